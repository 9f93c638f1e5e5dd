/*
 * Bundles a ConstraintLayout root with an icon and a CheckedTextView, so callers can set the image
 * and toggle the checked text through fields.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckedTextView;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class CheckableBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final CheckedTextView checkedText;

  /**
   * Stores the given views as they are; nothing here checks that they sit inside rootView.
   */
  public CheckableBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iconView, @NonNull CheckedTextView checkedText) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.checkedText = checkedText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
