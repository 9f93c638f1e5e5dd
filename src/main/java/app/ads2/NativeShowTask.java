package app.ads2;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import formats.NativeAdView;
import formats.NativeContent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The block showInLayout launches in the lifecycle scope: it draws the loaded native ad into the
 * container and counts the show.
 */
public final class NativeShowTask implements Function2<Object, Object, Object> {
    public final Lifecycle lifecycle;
    public final NativeAdHolder holder;
    public final LinearLayout parent;

    /**
     * The continuation is not kept; only the lifecycle, holder and container are.
     */
    public NativeShowTask(Lifecycle lifecycle, NativeAdHolder holder, LinearLayout parent, Continuation continuation) {
        this.lifecycle = lifecycle;
        this.holder = holder;
        this.parent = parent;
    }

    /**
     * Scope and continuation are not read: the block finishes at once and never suspends.
     */
    @Override
    public final Object invoke(Object scope, Object continuation) {
        place(holder, parent);
        return Unit.INSTANCE;
    }

    /**
     * With no ad loaded (already shown, or none yet) the container keeps what applyBackground
     * left; recordShow empties the slot, so each loaded ad is drawn once.
     */
    public static void place(NativeAdHolder holder, LinearLayout parent) {
        if (!(holder.loadedAd instanceof NativeContent)) {
            return;
        }
        NativeContent content = (NativeContent) holder.loadedAd;
        Context context = parent.getContext();
        NativeAdView adView = new NativeAdView(context);
        LinearLayout column = new LinearLayout(context);
        column.setOrientation(LinearLayout.VERTICAL);
        column.setGravity(Gravity.CENTER_HORIZONTAL);
        TextView headline = new TextView(context);
        headline.setText(content.getHeadline());
        TextView body = new TextView(context);
        body.setText(content.getBody());
        Button action = new Button(context);
        action.setText(content.getCallToAction());
        // The button is part of the ad: its tap is the ad's click.
        action.setOnClickListener(v -> adView.performClick());
        column.addView(headline);
        column.addView(body);
        column.addView(action);
        adView.addView(column);
        // Whatever the container held, an earlier ad or the background, is cleared so only this ad
        // shows.
        parent.removeAllViews();
        parent.addView(adView);
        // The ad is bound only after its views are built and the view is in the container.
        adView.setNativeAd(content);
        // Counted only once the ad is in the container; the early return above counts nothing.
        holder.recordShow();
    }
}
