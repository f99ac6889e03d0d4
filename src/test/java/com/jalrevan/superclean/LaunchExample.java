/*
 * Finds the launcher activity through the package manager instead of naming a class, so a change
 * in the manifest is followed without editing this test. After setup and draining the main looper,
 * it walks the activity's view tree and then each dialog's, printing texts in tree order.
 */
package com.jalrevan.superclean;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app as Android does, from the manifest's MAIN/LAUNCHER activity, and prints the texts
 * on the screen, dialogs included. Run it with: mvn -B test -Dtest=LaunchExample
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchExample {

    @Test
    public void launch() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        // resolveActivity returns null when nothing matches, and the test then fails with a
        // NullPointerException.
        String name = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(intent, 0).activityInfo.name;
        // setup takes the activity through create, start, resume and visible.
        Activity activity = Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).setup().get();
        // Idling runs posted work, such as dialog fragment commits, so dialogs exist before
        // printing starts.
        shadowOf(getMainLooper()).idle();
        System.out.println("== " + name);
        print(activity.getWindow().getDecorView());
        // Expects a FragmentActivity whose fragments are all DialogFragments; any other kind
        // throws ClassCastException.
        for (Fragment fragment : ((FragmentActivity) activity).getSupportFragmentManager().getFragments()) {
            System.out.println("== " + fragment.getClass().getSimpleName());
            print(((DialogFragment) fragment).getDialog().getWindow().getDecorView());
        }
    }

    private static void print(View view) {
        // isShown needs the view and all its ancestors to be visible and attached, so hidden texts
        // are skipped.
        if (view instanceof TextView && view.isShown()) {
            System.out.println(((TextView) view).getText());
        }
        // Recurses depth-first in child order; a TextView is not a ViewGroup, so the walk stops at
        // it.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
