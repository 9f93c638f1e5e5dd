/*
 * Pairs an outer ConstraintLayout, returned by getRoot, with a second ConstraintLayout held in
 * innerLayout.
 */
package ui.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ContainerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout innerLayout;

  /**
   * Both arguments are stored as given; nothing here requires innerLayout to be a child of
   * rootView.
   */
  public ContainerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout innerLayout) {
    this.rootView = rootView;
    this.innerLayout = innerLayout;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
