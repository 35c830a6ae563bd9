/*
 * Opens the scanner chooser sheet from the dashboard's eteller button and checks which scanner
 * options it offers and where Continue leads. The agent option and its divider show only for the
 * agent user, picking an option swaps its image and text color with those of the first option, and
 * Continue starts the matching activity and removes the sheet. The sheet must also survive a
 * recreate and still act on its default choice.
 */
package com.mitavel.mdabali;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.mitavel.mdabali.Activities.ScanQrActivity;
import com.mitavel.mdabali.new_design.dashboard.DashboardActivity;
import com.mitavel.mdabali.ui.AgentModule.GenerateQrActivity;
import com.mitavel.mdabali.ui.AgentModule.ScanQrByAgentActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

public class ChooseScannerDialogTest extends AppTestSupport {

    private ActivityController<DashboardActivity> controller;
    private DashboardActivity dashboard;

    /**
     * The chooser is found by its fragment tag. The test then waits for at least one log entry
     * under show_agent_qr before reading visibility, and the second settle lets the resulting
     * layout change apply.
     */
    private View openChooser() throws InterruptedException {
        controller = Robolectric.buildActivity(DashboardActivity.class).setup();
        dashboard = controller.get();
        dashboard.findViewById(R.id.eteller_btn).performClick();
        settle();
        View sheet = dashboard.getSupportFragmentManager().findFragmentByTag("choose_scanner").getView();
        await(() -> !ShadowLog.getLogsForTag("show_agent_qr").isEmpty());
        settle();
        return sheet;
    }

    @Test
    public void agentSeesScanQrByAgentAndContinueOpensIt() throws Exception {
        // Replaces the customer stored by the base setup with the agent number before the
        // dashboard is built.
        registerUser(AGENT_MOBILE, "Ram Khadka");
        View sheet = openChooser();

        assertTrue(sheet.findViewById(R.id.scanner_four_layout).isShown());
        assertTrue(sheet.findViewById(R.id.view36).isShown());

        // The chosen option shows its image and takes colorPrimary, while the first option loses
        // its image and falls back to textTertiary.
        sheet.findViewById(R.id.scanner_four_layout).performClick();
        assertTrue(sheet.findViewById(R.id.scanner_four_image).isShown());
        assertFalse(sheet.findViewById(R.id.scanner_one_image).isShown());
        int primary = ContextCompat.getColor(context, R.color.colorPrimary);
        assertEquals(primary, ((TextView) sheet.findViewById(R.id.scanner_four_text)).getCurrentTextColor());
        assertEquals(ContextCompat.getColor(context, R.color.textTertiary), ((TextView) sheet.findViewById(R.id.scanner_one_text)).getCurrentTextColor());

        sheet.findViewById(R.id.choose_scanner_continue_btn).performClick();
        settle();
        assertEquals(ScanQrByAgentActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
        // Continue is expected to dismiss the sheet as well as start the agent scanner.
        assertNull(dashboard.getSupportFragmentManager().findFragmentByTag("choose_scanner"));
    }

    @Test
    public void customerDoesNotSeeScanQrByAgentAndContinueOpensTheChosenScreen() throws Exception {
        View sheet = openChooser();

        // For the customer both the agent option and its divider stay hidden.
        assertFalse(sheet.findViewById(R.id.scanner_four_layout).isShown());
        assertFalse(sheet.findViewById(R.id.view36).isShown());

        sheet.findViewById(R.id.scanner_three_layout).performClick();
        assertTrue(sheet.findViewById(R.id.scanner_three_image).isShown());
        assertFalse(sheet.findViewById(R.id.scanner_one_image).isShown());

        sheet.findViewById(R.id.choose_scanner_continue_btn).performClick();
        assertEquals(GenerateQrActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theChooserComesBackAfterRotationAndStillOpensTheChosenScreen() throws Exception {
        openChooser();
        // recreate() returns the controller, so get() yields the new dashboard. The restored sheet
        // is fetched again by tag, and with no option picked Continue is expected to open
        // ScanQrActivity.
        dashboard = controller.recreate().get();
        settle();

        click(dashboard.getSupportFragmentManager().findFragmentByTag("choose_scanner").getView().findViewById(R.id.choose_scanner_continue_btn));
        assertEquals(ScanQrActivity.class.getName(), shadowOf(dashboard).getNextStartedActivity().getComponent().getClassName());
    }
}
