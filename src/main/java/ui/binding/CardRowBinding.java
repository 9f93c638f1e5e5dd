/*
 * Holds a row layout's root, two text views and an icon, and exposes the label and the icon under
 * a second pair of field names.
 */
package ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class CardRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView labelText;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView valueText;

  // The names the dialog uses for the same views.
  @NonNull
  public final TextView btnOk;

  @NonNull
  public final ImageView thumbnail;

  /**
   * btnOk ends up the same object as labelText and thumbnail the same as icon, so a change made
   * through either name affects one view.
   */
  public CardRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull ImageView icon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.icon = icon;
    this.valueText = valueText;
    this.btnOk = labelText;
    this.thumbnail = icon;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

}
