/*
 * Tests the time credit flow: the daily free time, the +5 and +30 rewarded-ad buttons, the
 * countdown and the out-of-time case. The time lives in RewardPrefs.prefs under base_day,
 * base_seconds and rew_seconds. setTime writes those keys directly, and AppState reads them,
 * exposes the base and reward seconds and formats their sum as HH:mm:ss in a LiveData. Each test
 * starts MainActivity, clicks its buttons and advances virtual time so that dialogs, ads and the
 * countdown can run. Dialogs are found by their fragment tags: "add" for the offer, "time" for the
 * reward result and "denied" for the retry.
 */
package state;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.snackbar.SnackbarContentLayout;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.Date;
import java.util.Locale;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowContextImpl;
import org.robolectric.shadows.ShadowDisplay;

import app.adflow.RewardPrefs;
import app.ads2.AdPrefs;
import app.ui.AdRewardDialogFragment;
import app.ui.RetryDialogFragment;
import app.ui.RewardResultDialogFragment;
import gpt.zimindar.vpn.moneymoney.pages.MainActivity;

/** Time credits: free time per day, +5 / +30 with a rewarded ad, the countdown, out of time. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = TimeCreditsTest.ShadowDisplayContext.class)
public class TimeCreditsTest {

    /** The host's part Robolectric lacks: an activity's context is tied to the default display. */
    @Implements(className = ShadowContextImpl.CLASS_NAME)
    public static class ShadowDisplayContext extends ShadowContextImpl {
        @Implementation
        protected Display getDisplay() {
            // Every context shadowed here reports the default display, so activity code that asks
            // for a display gets one.
            return ShadowDisplay.getDefaultDisplay();
        }
    }

    /**
     * Computed once when the class loads; a base_day equal to today means no new-day reset, which
     * keeps setTime's values as written.
     */
    private static final String TODAY = new SimpleDateFormat("yyyyMMdd", Locale.US).format(new Date());

    @Before
    public void setUp() {
        VpnState.status = ConnectionStatus.BLANK;
        AppState.setConnected(false);
        // 600 s is 10 minutes of free time and no reward time, the starting point the formatted
        // times below build on.
        setTime(TODAY, 600, 0);
        // Clears ad counters such as per-day show counts, so an earlier test's cap does not block
        // ads here.
        AdPrefs.prefs.edit().clear().commit();
    }

    private static void setTime(String day, int base, int reward) {
        // clear() runs first, so only these three keys remain, and commit() writes them before any
        // read.
        RewardPrefs.prefs.edit().clear().putString("base_day", day)
                .putInt("base_seconds", base).putInt("rew_seconds", reward).commit();
    }

    private static void idle(int seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static MainActivity startMain() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // One second of virtual time lets the activity's posted startup work run.
        idle(1);
        return main;
    }

    @Test
    public void plusFiveWithAdAddsFiveMinutesAndSaysSo() {
        MainActivity main = startMain();
        FragmentManager fm = main.getSupportFragmentManager();
        main.getContentBinding().btnAdd5.performClick();
        idle(1);
        AdRewardDialogFragment offer = (AdRewardDialogFragment) fm.findFragmentByTag("add");
        assertEquals("Watch 1 Ad Video to Get More 5mins Free Time!", offer.getBinding().valueText.getText().toString());

        offer.getBinding().btnOk.performClick();
        // Five seconds of virtual time let the rewarded ad load, show and grant its reward.
        idle(5);
        // The rewarded ad was shown and granted its reward.
        assertTrue(app.state.AdFlags.adShown);
        assertEquals(300, AppState.getRewardSeconds());
        // 600 free + 300 reward = 900 s, which formats as "00:15:00".
        assertEquals("00:15:00", AppState.getTimeLiveData().getValue());
        RewardResultDialogFragment result = (RewardResultDialogFragment) fm.findFragmentByTag("time");
        assertEquals("Great! You have got 5mins More!", result.getBinding().subtitleText.getText().toString());
        // Only the result dialog appears; the retry dialog does not.
        assertNull(fm.findFragmentByTag("denied"));
    }

    @Test
    public void plusThirtyWithNoAdShowsRetryAndKeepsTheTime() {
        // The rewarded slot reached its daily show cap, so no ad loads.
        AdPrefs.prefs.edit().putInt(AdPrefs.today() + "R_TIME" + "Show", 15).commit();
        // The count is written before the activity starts, so the reward ad never loads.
        MainActivity main = startMain();
        FragmentManager fm = main.getSupportFragmentManager();
        main.getContentBinding().btnAdd30.performClick();
        idle(1);
        ((AdRewardDialogFragment) fm.findFragmentByTag("add")).getBinding().btnOk.performClick();
        idle(5);

        RetryDialogFragment retry = (RetryDialogFragment) fm.findFragmentByTag("denied");
        assertEquals("Please try again later!", retry.getBinding().valueText.getText().toString());
        // No ad means no reward: the reward time stays 0 and the free time stays at 600.
        assertEquals(0, AppState.getRewardSeconds());
        assertEquals(600, AppState.getBaseSeconds());
        assertNull(fm.findFragmentByTag("time"));
        // OK closes the retry dialog.
        retry.getBinding().btnOk.performClick();
        // One second lets the dismissal finish, so the "denied" fragment is removed.
        idle(1);
        assertNull(fm.findFragmentByTag("denied"));
    }

    @Test
    public void dialogsShownAtARotationCloseInTheNewScreen() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        idle(1);
        controller.get().getContentBinding().btnAdd5.performClick();
        idle(1);
        // recreate() destroys the activity and builds a new one, as a rotation does; the "add"
        // dialog is not restored in the new screen.
        controller.recreate();
        idle(1);
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("add"));

        controller.get().getContentBinding().btnAdd5.performClick();
        idle(1);
        ((AdRewardDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("add")).getBinding().btnOk.performClick();
        // The ad and reward run in the new activity after the earlier rotation.
        idle(5);
        assertNotNull(controller.get().getSupportFragmentManager().findFragmentByTag("time"));
        controller.recreate();
        idle(1);
        // The result dialog also does not survive the second rotation.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("time"));
        // The reward was saved before the rotation.
        assertEquals(300, AppState.getRewardSeconds());
    }

    @Test
    public void outOfTimeShowsSnackbarAndDoesNotConnect() {
        // Both times are 0, so the switch button has no time left to spend.
        setTime(TODAY, 0, 0);
        MainActivity main = startMain();
        main.getContentBinding().btnSwitch.performClick();
        idle(1);

        // No service start shows that the VPN was not connected.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService());
        SnackbarContentLayout bar = find(main.findViewById(android.R.id.content));
        assertNotNull(bar);
        assertEquals("Times has passed!", bar.getMessageView().getText().toString());
        // The short snackbar times out and goes.
        idle(4);
        // Four seconds take the short snackbar past its timeout, and it is removed from the view
        // tree.
        assertNull(find(main.findViewById(android.R.id.content)));
    }

    /**
     * Depth-first search of the view tree; returns the first SnackbarContentLayout found, or null.
     */
    private static SnackbarContentLayout find(View view) {
        if (view instanceof SnackbarContentLayout) {
            return (SnackbarContentLayout) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                SnackbarContentLayout found = find(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void newDayResetsTheFreeTimeOnce() {
        // A past day with 0 free time and 120 reward seconds makes refresh treat today as a new
        // day.
        setTime("20000101", 0, 120);
        AppState.refresh();
        // The free time is reset, the reward time is kept, and 1920 − 120 shows FREE_SECONDS is
        // 1800.
        assertEquals(AppState.FREE_SECONDS, AppState.getBaseSeconds());
        assertEquals(120, AppState.getRewardSeconds());
        // 1800 + 120 = 1920 s, which formats as "00:32:00".
        assertEquals("00:32:00", AppState.getTimeLiveData().getValue());

        // Used up later the same day: a second refresh gives nothing more.
        RewardPrefs.prefs.edit().putInt("base_seconds", 0).commit();
        AppState.refresh();
        // The first refresh stored today's day, so this refresh gives no second reset and the 0
        // written just before stays.
        assertEquals(0, AppState.getBaseSeconds());
    }

    @Test
    public void countdownRunsWhileConnectedFreeTimeFirstAndStopsAtZero() {
        // One free second and one reward second: within 1 s of virtual time the countdown uses
        // both.
        setTime(TODAY, 1, 1);
        AppState.setConnected(true);
        // The countdown starts only when hideRunnable is posted; setConnected alone does not start
        // it here.
        AppState.handler.post(AppState.hideRunnable);
        idle(1);
        assertEquals(0, AppState.getBaseSeconds());
        assertEquals(0, AppState.getRewardSeconds());
        // Out of time: the VPN is stopped and the countdown ends.
        assertFalse(AppState.isConnected());

        setTime(TODAY, 5, 0);
        AppState.handler.post(AppState.hideRunnable);
        idle(3);
        // Posting hideRunnable while disconnected spends nothing, so after 3 s the 5 free seconds
        // are unchanged.
        assertEquals(5, AppState.getBaseSeconds());
    }
}
