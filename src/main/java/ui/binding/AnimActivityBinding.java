/*
 * Inflates the animation screen's layout and holds typed references to its root and four child
 * views, so callers reach them through fields instead of repeated lookups. The static inflate
 * method is the only code here that builds an instance from a layout. It finds each child by id,
 * stops at the first one that is absent, and hands the found views to the constructor.
 */
package ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;

public final class AnimActivityBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout adView;

  @NonNull
  public final ImageView anim;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView progressText;

  public AnimActivityBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout adView,
      @NonNull ImageView anim, @NonNull Toolbar toolbar, @NonNull TextView progressText) {
    this.rootView = rootView;
    this.adView = adView;
    this.anim = anim;
    this.toolbar = toolbar;
    this.progressText = progressText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the layout's own root comes back unattached, so
    // the caller must add getRoot() to a window or parent itself.
    View root = inflater.inflate(R.layout.activity_anim, null, false);
    int id;
    // Each step stores the id before its lookup, so a break leaves id naming the first view not
    // found; ids after it are never checked.
    missingId: {
      id = R.id.ad_view;
      LinearLayout adView = ViewBindings.findChildViewById(root, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.anim;
      ImageView anim = ViewBindings.findChildViewById(root, id);
      if (anim == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(root, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView progressText = ViewBindings.findChildViewById(root, id);
      if (progressText == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ConstraintLayout; any other root type
      // throws ClassCastException here instead of the missing-view error.
      return new AnimActivityBinding((ConstraintLayout) root, adView, anim, toolbar, progressText);
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
