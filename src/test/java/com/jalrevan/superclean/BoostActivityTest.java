/*
 * Robolectric tests of the boost screen: refused device-admin requests, the first boost with its
 * guide and countdown, the boost after the guide, and back-key handling when launched from a
 * popup. startBoost can mark the admin active, pauses frame timing so that animations follow the
 * test's clock, and builds the activity. runFor then moves time forward in 50 ms steps. The waits
 * in each test, such as 3000 ms for the result and 1300 ms more for the guide, are matched to the
 * screen's animation durations, so changing those durations breaks these tests.
 */
package com.jalrevan.superclean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.admin.DevicePolicyManager;
import android.content.ComponentName;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;
import com.jalrevan.superclean.view.activity.optimization.BoostActivity;
import com.jalrevan.superclean.view.activity.optimization.CpuCoolResultNewActivity;
import com.jalrevan.superclean.view.activity.optimization.VirusScanActivity;
import com.mdldjj.games.lib_pops.activity.LockReceiver;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoostActivityTest {

    /**
     * The App that Robolectric creates from the manifest; it serves as the Context for the admin
     * component.
     */
    private final App app = (App) RuntimeEnvironment.getApplication();
    /**
     * The admin component whose activation the screen requests; the requests' extra is compared
     * against it.
     */
    private final ComponentName admin = new ComponentName(app, LockReceiver.class);

    /** A null intent carries no popup flag. */
    private ActivityController<BoostActivity> startBoost(boolean adminActive, Intent intent) {
        if (adminActive) {
            // Marking the admin active before setup takes the path with no service dialog, as the
            // first-boost test checks.
            shadowOf(app.getSystemService(DevicePolicyManager.class)).setActiveAdmin(admin);
        }
        // Frames wait for the test's clock, so the animations take their real time.
        ShadowChoreographer.setPaused(true);
        ActivityController<BoostActivity> controller = Robolectric.buildActivity(BoostActivity.class, intent).setup();
        // 100 ms lets posted start-up work run, such as showing the first dialog.
        runFor(100);
        return controller;
    }

    /** In steps, as idleFor jumps the clock past an animation's first frame. */
    private static void runFor(long millis) {
        // Rounds up to whole steps: runFor(130) idles 50, 100 and 150 ms, so 150 ms in total.
        for (long step = 0; step < millis; step += 50) {
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(50));
        }
    }

    private static View dialogView(BoostActivity activity, String tag, int id) {
        DialogFragment dialog = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
        // Fails with the tag as the message when the dialog is not showing. A missing fragment
        // throws NullPointerException instead.
        assertTrue(tag, dialog.getDialog().isShowing());
        return dialog.getDialog().findViewById(id);
    }

    @Test
    public void inactiveAdminIsRequestedTwiceMoreThenNotActivatedDialogCancelStartsBoost() {
        BoostActivity activity = startBoost(false, null).get();
        // Pressing grant starts the admin request. The loop then expects three requests, refuses
        // each one and expects no fourth.
        dialogView(activity, "SuperBoostServiceDialog", R.id.grant).performClick();
        runFor(100);
        ShadowActivity shadow = shadowOf(activity);
        for (int refusal = 0; refusal < 3; refusal++) {
            ShadowActivity.IntentForResult request = shadow.getNextStartedActivityForResult();
            assertEquals(DevicePolicyManager.ACTION_ADD_DEVICE_ADMIN, request.intent.getAction());
            assertEquals(admin, request.intent.getParcelableExtra(DevicePolicyManager.EXTRA_DEVICE_ADMIN));
            // Every request uses request code 2 and names the same admin component.
            assertEquals(2, request.requestCode);
            // Returning RESULT_CANCELED stands for the user refusing activation.
            shadow.receiveResult(request.intent, Activity.RESULT_CANCELED, null);
            runFor(100);
        }
        assertNull(shadow.getNextStartedActivityForResult());

        // Cancel on the not-activated dialog starts the boost; 3100 ms covers the 3000 ms rocket,
        // after which the rocket is gone and the result is visible.
        dialogView(activity, "SuperBoostNotActivateDialog", R.id.btn_cancel).performClick();
        runFor(3100);
        assertEquals(View.GONE, activity.boost_new_rocket_view.getVisibility());
        assertEquals(View.VISIBLE, activity.boostNewResultView.getVisibility());
    }

    @Test
    public void firstBoostShowsGuideAndOpensVirusScanWhenCountdownEnds() {
        BoostActivity activity = startBoost(true, null).get();
        // With the admin active, no dialog fragment appears at start.
        assertTrue(activity.getSupportFragmentManager().getFragments().isEmpty());
        // A full back press, down and up, during the boost must not finish the activity.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertFalse(activity.isFinishing());

        // 3000 ms, the length of the rocket animation, brings up the result text.
        runFor(3000);
        assertTrue(activity.boostNewResultView.getText().toString().startsWith("已为您释放内存"));
        // 1300 ms more covers the one-second fade and shows the guide with the freed size and the
        // label "立即杀毒".
        runFor(1300);
        assertEquals(View.VISIBLE, activity.layout_guide.getVisibility());
        assertTrue(activity.tv_guide_size.getText().toString().matches("成功释放内存[0-9.]+MB"));
        assertEquals("立即杀毒", activity.tv_clean_now.getText().toString());
        runFor(1000);
        // One second into the countdown its text starts with a digit from 1 to 3.
        assertTrue(activity.tv_time.getText().toString().matches("[1-3]秒后自动\\S+"));

        // 2100 ms more ends the countdown, which opens VirusScanActivity and finishes this
        // activity.
        runFor(2100);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(VirusScanActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void boostAfterGuideOpensCpuCoolResult() {
        // Marking the guide finished beforehand takes the branch that skips the guide.
        UserData.saveFinishNewGuide();
        BoostActivity activity = startBoost(true, null).get();
        // 4500 ms covers the boost and the fade. The result screen then receives a title, a
        // resource text and a two-digit percentage from 10% to 39%.
        runFor(4500);
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CpuCoolResultNewActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("手机加速", next.getStringExtra("commontransition_title_text"));
        assertEquals(app.getString(R.string.process_clean_sub_1), next.getStringExtra("commontransition_context"));
        assertTrue(next.getStringExtra("cpuTemp").matches("[1-3][0-9]%"));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void popupLaunchIsLoggedAndBackDuringCountdownOpensNothing() {
        // A launch from a popup is marked by the isFromPopup extra.
        ActivityController<BoostActivity> controller = startBoost(true,
                new Intent(app, BoostActivity.class).putExtra("isFromPopup", true));
        // Setup must log page_start first, in UMEventCollecter's exact format.
        assertEquals("page_start BoostActivity isFromPopup=true",
                ShadowLog.getLogsForTag("UMEventCollecter").get(0).msg);

        // 4400 ms is enough for the guide to be showing.
        runFor(4400);
        BoostActivity activity = controller.get();
        assertEquals(View.VISIBLE, activity.layout_guide.getVisibility());
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        // Unlike during the boost, back during the guide countdown finishes the activity.
        assertTrue(activity.isFinishing());
        // Destroying the activity and then waiting past the countdown checks that the pending
        // countdown opens nothing.
        controller.pause().stop().destroy();
        runFor(3100);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
