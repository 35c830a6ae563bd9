/*
 * The order of steps matters. The server starts and the phone-state permission, IMEI and stored
 * user info are in place before the activity is built. The looper is then idled so deferred work
 * settles before the screen is read. printTexts walks the decor view depth-first, and the same
 * laid-out view is drawn into a bitmap and saved as PNG.
 */
package com.mitavel.mdabali;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.mitavel.mdabali.Helper.GlobalState;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import stubserver.CoopStubServer;

/**
 * The start command (see README), not a test: Robolectric launches the manifest's launcher activity
 * on a registered device with the stub server running, prints the texts the screen shows and writes
 * target/screen.png. The system properties mdabali.user and mdabali.name choose the registered
 * member (by default a customer of stubs/server/stub-data.json).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        CoopStubServer server = CoopStubServer.start();
        Application context = RuntimeEnvironment.getApplication();
        // Grants the permission up front, so telephony reads made by the app are not refused.
        shadowOf(context).grantPermissions(Manifest.permission.READ_PHONE_STATE);
        // Gives slot 0 a fixed IMEI so telephony lookups return a value under Robolectric.
        shadowOf(context.getSystemService(TelephonyManager.class)).setImei(0, "356938035643809");
        // Stores a JSON object with username and mobile under the entry that GenerateQrActivity
        // parses into RegisterReturn. commit writes synchronously, so the entry exists before
        // launch.
        context.getSharedPreferences(GlobalState.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString(GlobalState.PREFS_VALID_USER_INFO, "{\"username\":\"" + System.getProperty("mdabali.name", "Sita Sharma")
                        + "\",\"mobile\":\"" + System.getProperty("mdabali.user", "9841000001") + "\"}")
                .commit();

        // Resolves the launcher from the manifest instead of naming a class, so whichever activity
        // the manifest marks as launcher is started. The call returns null if none is declared.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // setup() drives the activity through create, start, post-create, resume and visible.
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // Runs main-looper tasks posted within one second of simulated time, such as the fragment
        // transaction and scheduled rebinds, before the screen is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));

        View root = activity.getWindow().getDecorView();
        printTexts(root);
        // The size comes from the laid-out decor view; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The path is resolved against the working directory, and the target folder must already
        // exist.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            // PNG is lossless, so the quality value 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen written to target/screen.png");
        server.stop();
    }

    private static void printTexts(View view) {
        // Skips a hidden view and its whole subtree; isShown is false when the view or any
        // ancestor is not visible.
        if (!view.isShown()) {
            return;
        }
        // Buttons and edit texts are TextView subclasses, so their text prints too; empty texts
        // are skipped.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        // Children are visited in index order, so the output follows the tree depth-first.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
