/*
 * Holds the main screen's root and twelve child views, then exposes eleven of those children a
 * second time under the names the main screen's code uses. Each alias is the same object as its
 * generic field, so state set through one is seen through the other. Only titleText and rootView
 * have no second name.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final LinearLayout bodyLayout;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final ImageView banner;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ImageView thumbnail;

  @NonNull
  public final LinearLayout toolsLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // The names the main screen uses for the same views (ids ad_view ... tv_server).
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView bg;

  @NonNull
  public final LinearLayout btnAdd30;

  @NonNull
  public final LinearLayout btnAdd5;

  @NonNull
  public final ImageView btnMenu;

  @NonNull
  public final LinearLayout btnServer;

  @NonNull
  public final CardView btnSwitch;

  @NonNull
  public final ImageView serverIcon;

  @NonNull
  public final ImageView switchIcon;

  @NonNull
  public final LinearLayout timePanel;

  /**
   * Set from subtitleText, not from titleText.
   */
  @NonNull
  public final TextView serverName;

  /**
   * Aliasing goes purely by position: actionLayout is adView, badge is bg, bodyLayout is btnAdd30,
   * footerLayout is btnAdd5, banner is btnMenu, headerLayout is btnServer, cardView is btnSwitch,
   * icon is serverIcon, thumbnail is switchIcon, toolsLayout is timePanel and subtitleText is
   * serverName. Swapping two parameters of the same type at a call site still compiles, but it
   * moves those names onto the wrong views.
   */
  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout actionLayout,
      @NonNull ImageView badge, @NonNull LinearLayout bodyLayout,
      @NonNull LinearLayout footerLayout, @NonNull ImageView banner,
      @NonNull LinearLayout headerLayout, @NonNull CardView cardView, @NonNull ImageView icon,
      @NonNull ImageView thumbnail, @NonNull LinearLayout toolsLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.actionLayout = actionLayout;
    this.badge = badge;
    this.bodyLayout = bodyLayout;
    this.footerLayout = footerLayout;
    this.banner = banner;
    this.headerLayout = headerLayout;
    this.cardView = cardView;
    this.icon = icon;
    this.thumbnail = thumbnail;
    this.toolsLayout = toolsLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.adView = actionLayout;
    this.bg = badge;
    this.btnAdd30 = bodyLayout;
    this.btnAdd5 = footerLayout;
    this.btnMenu = banner;
    this.btnServer = headerLayout;
    this.btnSwitch = cardView;
    this.serverIcon = icon;
    this.switchIcon = thumbnail;
    this.timePanel = toolsLayout;
    this.serverName = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
