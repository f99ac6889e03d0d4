/*
 * Drives MainActivity under Robolectric through the first-launch agreement dialog, the boost tips
 * dialog and the start of BoostActivity. Every test builds the activity with launch. Every button
 * press goes through click. Both helpers drain the main looper, so fragment transactions and
 * dismissals posted by the app have run before any assertion. Dialogs are looked up by fragment
 * tag, so the tests depend on the tags "AppStatementDialog" and "TipsDialog". Agreement stored
 * through UserData carries over to later launches within the same test.
 */
package com.jalrevan.superclean;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.jalrevan.superclean.jdql.R;
import com.jalrevan.superclean.model.UserData;
import com.jalrevan.superclean.view.activity.MainActivity;
import com.jalrevan.superclean.view.activity.ToWebViewActivity;
import com.jalrevan.superclean.view.activity.optimization.BoostActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The start: the agreement, the tips dialog and the way to the boost screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private static MainActivity launch() {
        // setup() takes the activity through create, start, post-create and resume, so whatever
        // onCreate or onResume shows is already requested.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the tasks queued on the main looper, such as the pending commit from
        // DialogFragment.show, so the fragment can be found by tag.
        shadowOf(getMainLooper()).idle();
        return activity;
    }

    private static DialogFragment dialog(MainActivity activity, String tag) {
        // Gives null when no fragment holds the tag, which the tests use to prove a dialog was
        // dismissed.
        return (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(tag);
    }

    private static void click(DialogFragment dialog, int id) {
        // Looks in the dialog's own window, not the activity layout, because the buttons live in
        // the dialog.
        dialog.getDialog().findViewById(id).performClick();
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void firstLaunchAgreeThenConfirmOpensBoostAndLaterLaunchSkipsStatement() {
        MainActivity activity = launch();
        DialogFragment statement = dialog(activity, "AppStatementDialog");
        assertTrue(statement.getDialog().isShowing());

        click(statement, R.id.btn_agree);
        // Agreeing both removes the statement fragment and stores the agreement.
        assertNull(dialog(activity, "AppStatementDialog"));
        assertTrue(UserData.isAgree(activity));
        // Agreeing leads straight to the boost tips dialog without any button press in the
        // activity.
        DialogFragment tips = dialog(activity, "TipsDialog");
        assertEquals(activity.getString(R.string.tips_boost_title), ((TextView) tips.getDialog().findViewById(R.id.tv_title)).getText().toString());
        assertEquals(activity.getString(R.string.tips_boost_content), ((TextView) tips.getDialog().findViewById(R.id.tv_tips_content)).getText().toString());
        assertEquals(activity.getString(R.string.tips_boost_button), ((TextView) tips.getDialog().findViewById(R.id.tv_clean)).getText().toString());

        click(tips, R.id.tv_clean);
        assertNull(dialog(activity, "TipsDialog"));
        // getNextStartedActivity pops the earliest intent started from this activity.
        assertEquals(BoostActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh launch in the same test reads the stored agreement, so neither the statement nor
        // the tips dialog is added.
        assertTrue(launch().getSupportFragmentManager().getFragments().isEmpty());
    }

    @Test
    public void disagreeFinishesAndLeavesStatementOpen() {
        MainActivity activity = launch();
        click(dialog(activity, "AppStatementDialog"), R.id.btn_disagree);
        // Disagreeing only marks the activity as finishing; the statement dialog is not dismissed
        // first.
        assertTrue(activity.isFinishing());
        assertTrue(dialog(activity, "AppStatementDialog").getDialog().isShowing());
        assertFalse(UserData.isAgree(activity));
    }

    @Test
    public void statementLinksOpenAgreementAndPrivacyPages() {
        MainActivity activity = launch();
        TextView detail = dialog(activity, "AppStatementDialog").getDialog().findViewById(R.id.tv_detail);
        Spanned text = (Spanned) detail.getText();
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        // The loop pairs spans with URLs by index, so it relies on the agreement link coming
        // before the privacy link.
        assertEquals(2, links.length);
        String[] urls = {"https://docs.example/user_agreement.html", "https://docs.example/privacy_policy.html"};
        for (int i = 0; i < 2; i++) {
            // Calls the span directly instead of simulating a touch on the text.
            links[i].onClick(detail);
            // Each link starts exactly one activity, and popping it here leaves the queue ready
            // for the next link.
            Intent page = shadowOf(activity).getNextStartedActivity();
            assertEquals(ToWebViewActivity.class.getName(), page.getComponent().getClassName());
            assertEquals(urls[i], page.getStringExtra("url"));
        }
    }

    @Test
    public void tipsCloseOnlyDismisses() {
        // A throwaway launch only supplies a context for storing the agreement, so the next launch
        // skips the statement dialog.
        UserData.setIsAgree(launch(), true);
        MainActivity activity = launch();
        activity.findViewById(R.id.btn_boost).performClick();
        shadowOf(getMainLooper()).idle();
        click(dialog(activity, "TipsDialog"), R.id.iv_close);
        assertNull(dialog(activity, "TipsDialog"));
        // Null means the close icon started nothing, unlike tv_clean, which opens BoostActivity.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }
}
