package gpt.zimindar.vpn.moneymoney.base;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.adjust.sdk.Adjust;

/**
 * The app's activity lifecycle callbacks (kind 2, registered by GptApp): Adjust 4.x counts
 * sessions only when it is told of each resume and pause.
 */
public final class AdjustLifecycleCallbacks implements Application.ActivityLifecycleCallbacks {
    /**
     * Both fields are only stored; no callback in this class reads kind or owner.
     */
    public final int kind;
    public final Object owner;

    public AdjustLifecycleCallbacks(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        // Every activity's resume is forwarded. Moving between the app's own activities sends the
        // old one's pause before the new one's resume.
        Adjust.onResume();
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Adjust.onPause();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
