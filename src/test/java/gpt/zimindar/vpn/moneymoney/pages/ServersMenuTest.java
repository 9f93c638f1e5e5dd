/*
 * Drives the server list (ServersActivity) and the menu (MenuActivity) through their real layouts
 * and clicks. There is no setUp, so every test works on the ServerHolder list loaded when the app
 * started and sets ServerHolder.selected and VpnState.status itself. openList lays the
 * RecyclerView out so that row() can reach each bound CheckedTextView. A tap on a new row sets the
 * selection and the CON status and closes the list, and MainActivity then starts V2RayVpnService.
 * The menu tests inspect the intents each header button starts.
 */
package gpt.zimindar.vpn.moneymoney.pages;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckedTextView;

import android.widget.ImageButton;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.CheckableViewHolder;

import com.vl.vlibrary.service.V2RayVpnService;

import gpt.zimindar.vpn.moneymoney.others.GptServer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowVpnService;

import state.ConnectionStatus;
import state.ServerHolder;
import state.VpnState;
import ui.binding.HeaderBinding;

@RunWith(RobolectricTestRunner.class)
public class ServersMenuTest {

    /**
     * Advances virtual time by ms and runs every main-looper task that falls due in that span.
     */
    private static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    private static CheckedTextView row(RecyclerView list, int i) {
        // findViewHolderForAdapterPosition returns a holder only for rows that are laid out, so
        // this needs openList's layout first; for a missing row the .binding access throws
        // NullPointerException.
        return ((CheckableViewHolder) list.findViewHolderForAdapterPosition(i)).binding.checkedText;
    }

    private static ServersActivity openList() {
        ServersActivity list = Robolectric.buildActivity(ServersActivity.class).setup().get();
        RecyclerView rv = list.getContentBinding().recyclerView;
        // Robolectric does not lay out the list by itself; without measure and layout no rows are
        // bound and row() finds no holders.
        rv.measure(0, 0);
        // The 4000 px height leaves room for every configured server's row.
        rv.layout(0, 0, 1080, 4000);
        idle(300);
        return list;
    }

    @Test
    public void listShowsConfiguredServersWithSelectedChecked() {
        // The test selects index 1, so it needs at least two servers.
        assertTrue("servers come from the bundled config", ServerHolder.servers.size() > 1);
        ServerHolder.selected = ServerHolder.servers.get(1);
        RecyclerView rv = openList().getContentBinding().recyclerView;

        assertEquals(ServerHolder.servers.size(), rv.getAdapter().getItemCount());
        for (int i = 0; i < ServerHolder.servers.size(); i++) {
            CheckedTextView text = row(rv, i);
            assertEquals(ServerHolder.servers.get(i).getName(), text.getText().toString());
            // Only the row of the selected server, index 1, is checked.
            assertEquals(i == 1, text.isChecked());
        }
    }

    @Test
    public void tapOnOtherRowSelectsItAndMainStartsTheConnect() {
        // Static state left by earlier tests is reset, because the class has no setUp.
        VpnState.status = ConnectionStatus.BLANK;
        ServerHolder.selected = ServerHolder.servers.get(0);
        ServersActivity list = openList();
        RecyclerView rv = list.getContentBinding().recyclerView;

        // A tap on the row that is already selected does nothing.
        row(rv, 0).performClick();
        // Tapping the row that is already selected neither closes the list nor changes the status.
        assertFalse(list.isFinishing());
        assertEquals(ConnectionStatus.BLANK, VpnState.status);

        row(rv, 1).performClick();
        GptServer picked = ServerHolder.servers.get(1);
        // assertSame: the selection is the list's own object, not a copy.
        assertSame(picked, ServerHolder.selected);
        assertEquals(ConnectionStatus.CON, VpnState.status);
        assertTrue(list.isFinishing());

        // Back on the main screen, onViewReady (200 ms after the resume) runs the pending connect;
        // the VPN consent was given before (the system's part).
        ShadowVpnService.setPrepareResult(null);
        // With prepare returning null, the main screen needs no consent screen and can start the
        // service directly.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        // 300 ms covers the 200 ms delay after resume before onViewReady runs.
        idle(300);
        Intent service = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("the VPN service is started", service);
        assertEquals(V2RayVpnService.class.getName(), service.getComponent().getClassName());
        // The main screen shows the server picked in the list.
        assertEquals(picked.getName(), main.get().getContentBinding().serverName.getText().toString());
    }

    @Test
    public void backFromTheListFinishesItAfterTheAdWait() {
        ServersActivity list = openList();
        list.getOnBackPressedDispatcher().onBackPressed();
        // The back press first waits for the ad, so the list is still open at this point.
        assertFalse("the list waits for the ad first", list.isFinishing());
        // 5000 ms of virtual time lets the ad wait end, after which the list finishes.
        idle(5000);
        assertTrue(list.isFinishing());
    }

    @Test
    public void menuButtonsFireRateShareAndPolicyIntents() {
        MenuActivity menu = Robolectric.buildActivity(MenuActivity.class).setup().get();
        HeaderBinding b = menu.getContentBinding();
        // The rate and share intents both carry this store URL, built from the app's package name.
        String store = "https://play.google.com/store/apps/details?id=" + menu.getPackageName();

        b.btnRate.performClick();
        Intent rate = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals(store, rate.getDataString());

        b.btnShare.performClick();
        Intent chooser = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser wraps the SEND intent in EXTRA_INTENT, so its action and text are read from
        // there.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(store));

        b.btnPolicy.performClick();
        Intent policy = shadowOf(menu).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals(menu.getString(gpt.zimindar.vpn.moneymoney.R.string.policy_url), policy.getDataString());

        // The toolbar's navigation button is an ImageButton child, so clicking every ImageButton
        // child reaches it.
        for (int i = 0; i < b.toolbar.getChildCount(); i++) {
            if (b.toolbar.getChildAt(i) instanceof ImageButton) b.toolbar.getChildAt(i).performClick();
        }
        assertTrue("toolbar navigation leaves the menu", menu.isFinishing());
    }
}
