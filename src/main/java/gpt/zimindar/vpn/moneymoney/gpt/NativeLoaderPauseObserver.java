/*
 * One-shot observer: on the first ON_PAUSE it unregisters itself from the lifecycle it was given
 * and, when removeOnPause is set, has the native ad holder apply its background to the container.
 */
package gpt.zimindar.vpn.moneymoney.gpt;

import android.widget.LinearLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import app.ads2.NativeAdHolder;

public final class NativeLoaderPauseObserver implements LifecycleEventObserver {
    public final LinearLayout $container;
    public final NativeAdHolder $holder;
    public final Lifecycle $owner;
    public final boolean removeOnPause;

    public NativeLoaderPauseObserver(Lifecycle lifecycleRegistry, boolean removeOnPause, NativeAdHolder nativeAdHolder, LinearLayout linearLayout) {
        this.$owner = lifecycleRegistry;
        this.removeOnPause = removeOnPause;
        this.$holder = nativeAdHolder;
        this.$container = linearLayout;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_PAUSE) {
            // Removing itself first means later pauses do nothing; the lifecycle passed in must be
            // the one this observer was added to, or the removal has no effect.
            this.$owner.removeObserver(this);
            // When removeOnPause is false, the container is left untouched.
            if (this.removeOnPause) {
                this.$holder.applyBackground(this.$container);
            }
        }
    }
}
