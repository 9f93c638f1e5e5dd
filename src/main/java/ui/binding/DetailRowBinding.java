package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;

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

  @NonNull
  public static DetailRowBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_desc, null, false);
    int id;
    missingId: {
      id = R.id.ad_view;
      LinearLayout leftLayout = ViewBindings.findChildViewById(root, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView labelText = ViewBindings.findChildViewById(root, id);
      if (labelText == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView valueText = ViewBindings.findChildViewById(root, id);
      if (valueText == null) {
        break missingId;
      }

      return new DetailRowBinding((LinearLayout) root, leftLayout, labelText, valueText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
