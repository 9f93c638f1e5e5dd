/*
 * Grants reward time. It adds the earned amount to the stored rew_seconds value, refreshes the
 * time LiveData with the new total, and shows a RewardResultDialogFragment tagged time with the
 * earned amount and the close callback.
 */
package app.ui;

import android.content.SharedPreferences;

import app.adflow.RewardPrefs;
import state.AppState;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import app.launch.BaseActivity;
import kotlin.jvm.internal.Lambda;

public final class SaveRewardTimeAction extends Lambda implements Function0 {
    public final long seconds;
    public final Function1 onClose;
    public final BaseActivity activity;

    public SaveRewardTimeAction(long seconds, Function1 onClose, BaseActivity activity) {
        super(0);
        this.seconds = seconds;
        this.onClose = onClose;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Lazy stateLazy = AppState.stateLazy;
        long seconds = this.seconds;
        int rewSeconds = AppState.getRewardSeconds();
        SharedPreferences sharedPreferences = RewardPrefs.prefs;
        // The int cast applies to seconds before the multiply: with seconds 30 and 100 already
        // stored, the new value is 30 * 60 + 100 = 1900. commit writes synchronously, so the value
        // is saved before the display is refreshed.
        RewardPrefs.prefs.edit().putInt("rew_seconds", (int) seconds * 60 + rewSeconds).commit();
        // setValue must run on the main thread. The text shown is base plus reward seconds,
        // formatted by AppState.
        AppState.getTimeLiveData().setValue(AppState.formatSeconds(AppState.getBaseSeconds() + AppState.getRewardSeconds()));
        int state = RewardResultDialogFragment.INITIAL_STATE;
        Function1 close = this.onClose;
        Intrinsics.checkNotNullParameter(close, "close");
        new RewardResultDialogFragment(seconds, close).show(this.activity.getSupportFragmentManager(), "time");
        return Unit.INSTANCE;
    }
}
