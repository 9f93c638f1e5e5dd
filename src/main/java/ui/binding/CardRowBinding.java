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

  public CardRowBinding(@NonNull LinearLayout rootView, @NonNull TextView labelText,
      @NonNull ImageView icon, @NonNull TextView valueText) {
    this.rootView = rootView;
    this.labelText = labelText;
    this.icon = icon;
    this.valueText = valueText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }
}
