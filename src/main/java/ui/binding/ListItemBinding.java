/*
 * Has the same shape as DetailRowBinding, but with title and subtitle texts: a left LinearLayout
 * and two TextViews, with the first text and the left layout also reachable under second names.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ListItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  // The names the dialog uses for the same views.
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * btnOk and titleText hold one view, as do adContainer and leftLayout; subtitleText keeps a
   * single name.
   */
  public ListItemBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull TextView titleText, @NonNull TextView subtitleText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.btnOk = titleText;
    this.adContainer = leftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
