/*
 * Holds a screen's root and twelve child views, and gives four of those children the names a
 * result screen uses: contentLayout as adView, footerLayout as btnAdd30, headerLayout as btnAdd5
 * and cardView as layoutFail. The other children, including the toolbar and the three texts, have
 * only their generic field.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final ImageView avatar;

  @NonNull
  public final LinearLayout footerLayout;

  @NonNull
  public final LinearLayout headerLayout;

  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout secondaryLayout;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView summaryText;

  @NonNull
  public final TextView valueText;

  // The names the result screen uses for the same views.
  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final LinearLayout btnAdd30;

  @NonNull
  public final LinearLayout btnAdd5;

  /**
   * Same object as cardView, so showing or hiding layoutFail does the same to cardView.
   */
  @NonNull
  public final CardView layoutFail;

  /**
   * The mapping differs from MainBinding, where btnAdd30 is bodyLayout and btnAdd5 is
   * footerLayout. Here footerLayout becomes btnAdd30 and headerLayout becomes btnAdd5, so the same
   * alias name does not point to the same generic field in both bindings.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout contentLayout,
      @NonNull ImageView avatar, @NonNull LinearLayout footerLayout,
      @NonNull LinearLayout headerLayout, @NonNull ImageView badge, @NonNull ImageView icon,
      @NonNull CardView cardView, @NonNull LinearLayout secondaryLayout, @NonNull Toolbar toolbar,
      @NonNull TextView titleText, @NonNull TextView summaryText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.avatar = avatar;
    this.footerLayout = footerLayout;
    this.headerLayout = headerLayout;
    this.badge = badge;
    this.icon = icon;
    this.cardView = cardView;
    this.secondaryLayout = secondaryLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
    this.summaryText = summaryText;
    this.valueText = valueText;
    this.adView = contentLayout;
    this.btnAdd30 = footerLayout;
    this.btnAdd5 = headerLayout;
    this.layoutFail = cardView;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
