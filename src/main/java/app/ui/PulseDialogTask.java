/*
 * Zero-argument callback for RetryDialogFragment whose result depends on a mode fixed at
 * construction. Mode 0 builds a pulsing scale animation of the thumbnail and returns it unstarted.
 * Mode 1 inflates the dialog_denined layout and wraps its three required child views in a
 * CardRowBinding. Any other mode passes the fragment to its listener and returns Unit.
 */
package app.ui;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBindings;

import gpt.zimindar.vpn.moneymoney.R;
import ui.binding.CardRowBinding;

public final class PulseDialogTask extends Lambda implements Function0 {
    public final int mode;
    public final RetryDialogFragment fragment;

    public PulseDialogTask(RetryDialogFragment retryDialogFragment, int i) {
        super(0);
        this.mode = i;
        this.fragment = retryDialogFragment;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                // Pulsing scale animation, reversed on each repeat
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(this.fragment.getBinding().thumbnail, "scaleX", 1.1f, 0.8f);
                ofFloat.setDuration(400L);
                ofFloat.setRepeatCount(ValueAnimator.INFINITE);
                ofFloat.setRepeatMode(ValueAnimator.REVERSE);
                ObjectAnimator ofFloat2 = ObjectAnimator.ofFloat(this.fragment.getBinding().thumbnail, "scaleY", 1.1f, 0.8f);
                ofFloat2.setDuration(400L);
                ofFloat2.setRepeatCount(ValueAnimator.INFINITE);
                ofFloat2.setRepeatMode(ValueAnimator.REVERSE);
                AnimatorSet animatorSet = new AnimatorSet();
                // Setting the duration on the set applies it to both children. At 400 ms this
                // matches their own durations, so the X and Y pulses stay in step.
                animatorSet.setDuration(400L);
                animatorSet.play(ofFloat).with(ofFloat2);
                return animatorSet;
            case 1:
                RetryDialogFragment retryDialogFragment = this.fragment;
                // The inflater is created at most once per fragment: the first call builds it with
                // a null argument and stores it, and later calls reuse it.
                LayoutInflater layoutInflater = retryDialogFragment.cachedInflater;
                if (layoutInflater == null) {
                    layoutInflater = retryDialogFragment.createLayoutInflater(null);
                    retryDialogFragment.cachedInflater = layoutInflater;
                }
                View inflate = layoutInflater.inflate(R.layout.dialog_denined, null, false);
                // i holds the id currently being checked, in the order btn_ok, iv_anim, tv_error.
                // The exception therefore names the first view that is missing.
                int i = R.id.btn_ok;
                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, R.id.btn_ok);
                if (textView != null) {
                    i = R.id.iv_anim;
                    ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, R.id.iv_anim);
                    if (imageView != null) {
                        i = R.id.tv_error;
                        TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, R.id.tv_error);
                        if (textView2 != null) {
                            // The layout's root view must be a LinearLayout, or this cast throws.
                            return new CardRowBinding((LinearLayout) inflate, textView, imageView, textView2);
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
            default:
                this.fragment.listener.invoke(this.fragment);
                return Unit.INSTANCE;
        }
    }
}
