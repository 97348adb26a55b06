package com.dorvodor.counter.common;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.KeyEvent;
import android.widget.TextView;

import com.dorvodor.common.CommonResources;
import com.dorvodor.common.NetworkStateReceiver;
import com.dorvodor.utils.UpdateChecker;
import com.sun.net.httpserver.HttpServer;

import java.net.ServerSocket;
import java.time.Duration;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowToast;

import updateserver.UpdateServer;

/** The start-up update check and the two-step exit, against the loopback update server. */
@RunWith(RobolectricTestRunner.class)
public class UpdateAndExitTest {
    private final Map<String, UpdateServer.Entry> data = new HashMap<String, UpdateServer.Entry>();
    private String savedUrl;
    private HttpServer server;
    private AdvCounter activity;

    @Before
    public void startServer() throws Exception {
        server = UpdateServer.start(0, data);
        savedUrl = UpdateChecker.serverUrl;
        UpdateChecker.serverUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    @After
    public void stopServer() {
        UpdateChecker.serverUrl = savedUrl;
        server.stop(0);
    }

    private void serve(String line) {
        data.putAll(UpdateServer.parse(Collections.singletonList("com.dorvodor.counter " + line)));
    }

    private void startAndWaitForCheck() {
        activity = Robolectric.buildActivity(AdvCounter.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
    }

    // The answer arrives on a background thread; waits for a dialog other than the one given.
    private AlertDialog awaitDialog(AlertDialog previous) throws InterruptedException {
        for (int i = 0; i < 800; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
            if (dialog != null && dialog != previous && dialog.isShowing()) {
                return dialog;
            }
            Thread.sleep(25);
        }
        throw new AssertionError("no dialog");
    }

    private static void click(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void back() {
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void optionalUpgradeOnStartThenExitAnswerWithDialogKeepsActivity() throws Exception {
        serve("2.0 optional none");
        startAndWaitForCheck();
        AlertDialog upgrade = awaitDialog(null);
        assertEquals("Version 2.0 is available. You have 1.0.", shadowOf(upgrade).getMessage().toString());
        click(upgrade, AlertDialog.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());

        back();
        assertEquals(activity.getString(CommonResources.toast_prompt_exit), ShadowToast.getTextOfLatestToast());
        back();
        assertNotSame(upgrade, ShadowAlertDialog.getLatestAlertDialog());
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void rateAnswerStoresRatedThenEmptyExitAnswerFinishes() throws Exception {
        serve("1.0 optional rate");
        startAndWaitForCheck();
        AlertDialog rate = awaitDialog(null);
        assertEquals("Rate this app", shadowOf(rate).getTitle().toString());
        click(rate, AlertDialog.BUTTON_POSITIVE);
        assertTrue(PreferenceManager.getDefaultSharedPreferences(activity).getBoolean("Rated", false));
        assertFalse(activity.isFinishing());

        serve("1.0 optional none");
        back();
        back();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void noAnswerFromTheServerClearsTheStatusLine() throws Exception {
        ServerSocket closed = new ServerSocket(0);
        closed.close();
        UpdateChecker.serverUrl = "http://127.0.0.1:" + closed.getLocalPort() + "/";
        startAndWaitForCheck();
        TextView status = (TextView) activity.findViewById(ViewIds.status);
        for (int i = 0; i < 400 && status.getText().length() > 0; i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("", status.getText().toString());
    }

    @Test
    public void noNetworkTapAndConnectivityBroadcastCheckAgain() throws Exception {
        serve("2.0 optional none");
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = cm.getActiveNetworkInfo();
        shadowOf(cm).setActiveNetworkInfo(null);
        startAndWaitForCheck();
        TextView status = (TextView) activity.findViewById(ViewIds.status);
        assertEquals(activity.getString(CommonResources.no_network_connection), status.getText().toString());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        shadowOf(cm).setActiveNetworkInfo(network);
        status.performClick();
        AlertDialog first = awaitDialog(null);
        click(first, AlertDialog.BUTTON_NEGATIVE);

        activity.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION)
                .putExtra(ConnectivityManager.EXTRA_NO_CONNECTIVITY, false));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        awaitDialog(first);
    }

    @Test
    public void closingWithinThreeSecondsLeavesNoReceiver() {
        Robolectric.buildActivity(AdvCounter.class).setup().pause().stop().destroy();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        for (ShadowApplication.Wrapper w : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            assertFalse(w.getBroadcastReceiver() instanceof NetworkStateReceiver);
        }
    }
}
