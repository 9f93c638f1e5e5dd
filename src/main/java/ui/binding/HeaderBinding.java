/*
 * Holds a header with a toolbar and three text views, and exposes the three texts again under the
 * names used by a menu screen, so each of those views has two fields.
 */
package ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class HeaderBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Toolbar toolbar;

  // The names the menu screen uses for the same views.
  @NonNull
  public final TextView btnPolicy;

  @NonNull
  public final TextView btnRate;

  @NonNull
  public final TextView btnShare;

  /**
   * The aliases follow parameter order: captionText becomes btnPolicy, titleText becomes btnRate
   * and subtitleText becomes btnShare. Passing the texts in another order moves those names onto
   * other views without any error. toolbar keeps a single name.
   */
  public HeaderBinding(@NonNull ConstraintLayout rootView, @NonNull TextView captionText,
      @NonNull TextView titleText, @NonNull TextView subtitleText, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.captionText = captionText;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.btnPolicy = captionText;
    this.btnRate = titleText;
    this.btnShare = subtitleText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
