package com.mitavel.mdabali;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.TextView;


import com.mitavel.mdabali.Helper.GlobalState;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;

import stubserver.CoopStubServer;

/**
 * Runs each test against a fresh stub server, on a device whose registered user is stored and that
 * has granted the permissions asked at registration.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestSupport {

    protected static final String CUSTOMER_MOBILE = "9841000001";
    protected static final String CUSTOMER_NAME = "Sita Sharma";
    protected static final String CUSTOMER_PIN = "1357";
    protected static final String AGENT_MOBILE = "9851000009";
    protected static final String IMEI = "356938035643809";

    protected CoopStubServer server;
    protected Application context;

    @Before
    public void startServer() throws Exception {
        server = CoopStubServer.start();
        context = RuntimeEnvironment.getApplication();
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        shadowOf(context.getSystemService(TelephonyManager.class)).setImei(0, IMEI);
        registerUser(CUSTOMER_MOBILE, CUSTOMER_NAME);
    }

    @After
    public void stopServer() {
        server.stop();
    }

    /** Stores the registered user as registration leaves it on the device. */
    protected void registerUser(String mobile, String name) {
        context.getSharedPreferences(GlobalState.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(GlobalState.PREFS_VALID_USER_INFO, "{\"username\":\"" + name + "\",\"mobile\":\"" + mobile + "\"}")
                .commit();
    }

    /** Lets the main looper run (frames included) until the condition holds, as server answers arrive. */
    protected static void await(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean()) {
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    /** The registered user's stored access codes and account numbers, as JSON arrays. */
    protected void storeAccounts(String codes, String numbers) {
        context.getSharedPreferences("MyPrefs", Context.MODE_PRIVATE).edit()
                .putString("accessCodeKey", codes).putString("accNumKey", numbers).commit();
    }

    protected static void click(View view) {
        assertTrue(view.performClick());
        settle();
    }

    protected static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    /** The dialog's view whose window shows the given id, the latest shown first. */
    protected static View dialogWith(int id) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && dialogs.get(i).findViewById(id) != null) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        return null;
    }

    protected static void settle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
    }
}
