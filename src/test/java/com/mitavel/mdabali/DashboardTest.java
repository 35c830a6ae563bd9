/*
 * Launches whatever activity the manifest names as the launcher and checks that it is the
 * dashboard as the registered customer sees it. Remit and eteller show, while the
 * bank-to-cooperative and agent settlement buttons stay hidden.
 */
package com.mitavel.mdabali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.mitavel.mdabali.Activities.EsewaRemit.EsewaRemitActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

public class DashboardTest extends AppTestSupport {

    @Test
    public void launcherShowsTheDashboardWhoseButtonsOpenRemitAndTheScannerChooser() throws Exception {
        // The class is resolved from the launch intent rather than named, so the test follows any
        // change to the manifest's launcher entry.
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        AppCompatActivity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(AppCompatActivity.class), launch).setup().get();
        settle();

        View remit = activity.findViewById(R.id.esewa_remit_btn);
        View eTeller = activity.findViewById(R.id.eteller_btn);
        assertTrue(remit.isShown());
        assertTrue(eTeller.isShown());
        assertFalse(activity.findViewById(R.id.bank_to_cooperative_btn).isShown());
        assertFalse(activity.findViewById(R.id.agent_settlement_btn).isShown());

        remit.performClick();
        assertEquals(EsewaRemitActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        eTeller.performClick();
        settle();
        // The eteller button is expected to add a ChooseScannerDialog under the tag
        // choose_scanner.
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("choose_scanner") instanceof ChooseScannerDialog);
    }
}
