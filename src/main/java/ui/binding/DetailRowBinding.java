/*
 * Holds a row with a left-side LinearLayout and label and value texts, and also offers the label
 * and the left layout under the dialog's names.
 */
package ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class DetailRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout leftLayout;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final TextView valueText;

  // The names the dialog uses for the same views.
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final LinearLayout adContainer;

  /**
   * btnOk is set to labelText and adContainer to leftLayout, so each pair is one view; valueText
   * has no second name.
   */
  public DetailRowBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout leftLayout,
      @NonNull TextView labelText, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.leftLayout = leftLayout;
    this.labelText = labelText;
    this.valueText = valueText;
    this.btnOk = labelText;
    this.adContainer = leftLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
