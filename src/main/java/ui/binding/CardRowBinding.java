package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;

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

  @NonNull
  public static CardRowBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_denined, null, false);
    int id;
    missingId: {
      id = R.id.btn_ok;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.iv_anim;
      ImageView icon = ViewBindings.findChildViewById(root, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.tv_error;
      TextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      return new CardRowBinding((LinearLayout) root, labelText, icon, valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
