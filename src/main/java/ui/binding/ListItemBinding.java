package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;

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

  @NonNull
  public static ListItemBinding inflate(@NonNull LayoutInflater inflater) {
    View root = inflater.inflate(R.layout.dialog_add_time, null, false);
    int id;
    missingId: {
      id = R.id.ad_view;
      LinearLayout leftLayout = ViewBindings.findChildViewById(root, id);
      if (leftLayout == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      TextView titleText = ViewBindings.findChildViewById(root, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.tv_add;
      TextView subtitleText = ViewBindings.findChildViewById(root, id);
      if (subtitleText == null) {
        break missingId;
      }

      return new ListItemBinding((LinearLayout) root, leftLayout, titleText, subtitleText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
