/*
 * Robolectric tests of the ad slots against AdPrefs' remote config and counters. They cover the
 * per-day show limit, the retry limit on failed loads, show counting, paid-event revenue reporting
 * to analytics and the Adjust queue, and a level gate that keeps a slot idle. Each test installs a
 * one-ad config, requests a load and advances the main looper.
 */
package app.ads2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Looper;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.adjust.sdk.ActivityKind;
import com.adjust.sdk.ActivityPackage;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import analytics.Analytics;
import app.launch.UserChecker;
import app.measurement.MeasurementHost;
import com.google.android.gms.internal.measurement.p44Ny_2;
import gpt.zimindar.vpn.moneymoney.gpt.Ad;
import gpt.zimindar.vpn.moneymoney.gpt.AdRemote;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import storage.RevenueStore;

/** The slots keep their state for the whole run, so each test uses a slot of its own. */
@RunWith(RobolectricTestRunner.class)
public class AdSlotsTest {
    /**
     * Unit id for the tests that expect a load to succeed; the retry test passes a blank id
     * instead.
     */
    private static final String UNIT = "ca-app-pub-3940256099942544/1033173712";

    @Before
    public void setUp() {
        // Show counters live in AdPrefs.prefs under date-and-tag keys, so clearing them keeps one
        // test's shows from limiting another's.
        AdPrefs.prefs.edit().clear().commit();
    }

    /**
     * Replaces the remote config with a single ad entry for the tag; display is the day's show
     * limit, which the cap test sets to 2.
     */
    private static void config(String tag, int display, String level, String ids) {
        Ad ad = new Ad(tag);
        ad.setDisplay(display);
        ad.setLevel(level);
        ad.setIds(ids);
        AdRemote remote = new AdRemote();
        remote.setAds(Arrays.asList(ad));
        AdPrefs.remoteConfig = remote;
    }

    /**
     * Advances the main looper by 2 s, running the loads, retries and callbacks due by then.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    /** The ad revenue package in the queue that Adjust keeps on disk for its servers, once it is there. */
    @SuppressWarnings("unchecked")
    private static ActivityPackage queuedAdRevenue() throws Exception {
        // Polls Adjust's on-disk package queue up to 100 times, 100 ms apart, giving up with null
        // after about 10 s. Each pass reads the whole serialized list and returns its first
        // AD_REVENUE package.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "AdjustIoPackageQueue");
        for (int i = 0; i < 100; i++) {
            if (file.exists()) {
                try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(file))) {
                    for (ActivityPackage queued : (List<ActivityPackage>) in.readObject()) {
                        if (queued.getActivityKind() == ActivityKind.AD_REVENUE) {
                            return queued;
                        }
                    }
                } catch (IOException e) {
                    // Adjust is still writing the file.
                }
            }
            Thread.sleep(100);
        }
        return null;
    }

    @Test
    public void capStopsRequestsUntilTheDateKeyChanges() {
        config("I_DIS", 2, "L1", UNIT);
        // Show counts are keyed as date + tag + "Show"; this builds yesterday's date key from 24 h
        // ago.
        String yesterday = AdPrefs.dateFormat.format(System.currentTimeMillis() - 86_400_000L);
        // Yesterday's count already equals the limit of 2, yet today's load must still succeed.
        AdPrefs.prefs.edit().putInt(yesterday + "I_DISShow", 2).commit();
        InterstitialAd slot = AdPrefs.getFullscreenAd();

        slot.requestAd();
        idle();
        assertNotNull("yesterday's shows do not cap today", slot.loadedAd);

        // Two shows reach today's limit, so the next request is refused at once: loading never
        // turns true and no ad is there after idling.
        slot.recordShow();
        slot.recordShow();
        slot.requestAd();
        assertFalse(slot.loading);
        idle();
        assertNull(slot.loadedAd);
    }

    @Test
    public void twoFailedLoadsStopTheRetries() {
        // A blank id makes the loads fail; after idling, the slot has counted two retries and
        // stopped, with nothing loading.
        config("I_CON", 15, "L1", " ");
        InterstitialAd slot = AdPrefs.getInterstitialAd();

        slot.requestAd();
        idle();

        assertEquals(2, slot.retryCount);
        assertFalse(slot.loading);
        assertNull(slot.loadedAd);
    }

    @Test
    public void shownInterstitialCountsOneShowAndCallsOnDone() {
        config("I_IN", 15, "L1", UNIT);
        InterstitialAd slot = AdPrefs.getBannerAd();
        slot.requestAd();
        idle();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        int[] done = {0};
        Function0<Unit> onDone = () -> {
            done[0]++;
            return Unit.INSTANCE;
        };

        // After the show, onDone has run once, the tag's and the all-tags daily counters are each
        // 1, and the used ad is released.
        slot.showAd(activity, onDone);
        idle();

        assertEquals(1, done[0]);
        assertEquals(1, AdPrefs.prefs.getInt(AdPrefs.today() + "I_INShow", 0));
        assertEquals(1, AdPrefs.prefs.getInt(AdPrefs.today() + "allShow", 0));
        assertNull(slot.loadedAd);
    }

    @Test
    public void paidEventReportsAnalyticsTotalAndAdjust() throws Exception {
        config("N_RESULT", 15, "L1", UNIT);
        NativeAdHolder slot = AdPrefs.getNativeAdE();
        // 0.0095 already stands; the impression's 1000 micros (0.001 USD) brings the total past 0.01.
        RevenueStore.prefs.edit().putFloat("gpts", 0.0095f).commit();
        // Blocks up to 5 s until the client's executor has run an empty task; a timeout fails the
        // test.
        p44Ny_2 client = Analytics.getInstance().client;
        client.executor.submit(() -> { }).get(5, SECONDS);
        MeasurementHost host = client.service.WXJ6;
        List<String> events = new CopyOnWriteArrayList<>();
        List<Double> values = new CopyOnWriteArrayList<>();
        // Records each event's name and "value" param at matching positions, so an event's value
        // sits at its name's index.
        host.eventController.eventListeners.add((origin, name, params, time) -> {
            events.add(name);
            values.add(((Bundle) params).getDouble("value"));
        });
        slot.requestAd();
        idle();
        // A paid event comes while a screen is up, and Adjust counts its session from the screen's resume.
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);

        slot.populateAdView(container);
        client.executor.submit(() -> { }).get(5, SECONDS);
        // Each round posts a countdown to the host and waits for it, so what was queued there
        // before has run. Three rounds also cover work that earlier work queued.
        for (int i = 0; i < 3; i++) {
            CountDownLatch done = new CountDownLatch(1);
            host.appContext.post(done::countDown);
            assertTrue(done.await(5, SECONDS));
        }

        assertEquals(1, container.getChildCount());
        // The impression must precede the total, with 1000 micros = 0.001 USD. The total is 0.0095
        // + 0.001 = 0.0105, past 0.01, so it is sent and the stored "gpts" drops back to 0.
        int impression = events.indexOf("Ad_Impression_Revenue");
        int total = events.indexOf("Total_Ads_Revenue_001");
        assertTrue(impression >= 0 && total > impression);
        assertEquals(0.001, values.get(impression), 1e-9);
        assertEquals(0.0105, values.get(total), 1e-6);
        assertEquals(0f, RevenueStore.prefs.getFloat("gpts", -1f), 0f);
        // The same 0.001 USD also lands in Adjust's queue as an ad revenue package with source
        // "admob_sdk".
        ActivityPackage revenue = queuedAdRevenue();
        assertEquals("/ad_revenue", revenue.getPath());
        assertEquals("admob_sdk", revenue.getParameters().get("source"));
        assertEquals(0.001, Double.parseDouble(revenue.getParameters().get("revenue")), 1e-9);
        assertEquals("USD", revenue.getParameters().get("currency"));
    }

    @Test
    public void failingLevelKeepsSlotIdleAndClearsBackground() {
        config("N_SERVERS", 15, "L2", UNIT);
        // With the SIM marked not ready, level L2 is not met, so the request below is refused at
        // once and loading stays false.
        UserChecker.prefs.edit().putBoolean(UserChecker.SIM_READY, false).commit();
        NativeAdHolder slot = AdPrefs.getNativeAdF();
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        LinearLayout container = new LinearLayout(activity);
        // Red first, so the null background at the end shows that showInLayout cleared it when
        // there was no ad to place.
        container.setBackgroundColor(Color.RED);

        slot.requestAd();
        assertFalse(slot.loading);
        idle();
        slot.showInLayout(activity.getLifecycle(), container, false);

        assertNull(slot.loadedAd);
        assertNull(container.getBackground());
    }
}
