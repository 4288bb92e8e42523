/*
 * Walks the launch chain. It starts the launcher activity, prints its class and visible view tree,
 * then follows the first activity that screen started, until a screen starts none. Views print
 * depth first, indented two spaces per level.
 */
package com.talnevex.il;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

/**
 * The app's start, with Robolectric as the host (run by the README's start command, not by the
 * tests): it launches the launcher activity, follows each activity that is started, and prints
 * each screen's class and the views that it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // This is null if the package declares no launcher activity, and then nothing is printed.
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        while (intent != null) {
            Class<? extends Activity> screen =
                    Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
            // Passing the intent lets each screen see the extras set by the screen that started
            // it.
            Activity activity = Robolectric.buildActivity(screen, intent).setup().get();
            // Screens that finish during setup are marked as closed.
            System.out.println("Screen " + screen.getName() + (activity.isFinishing() ? " (closed)" : ""));
            print(activity.getWindow().getDecorView(), "  ");
            intent = Shadows.shadowOf(activity).getNextStartedActivity();
        }
    }

    private static void print(View view, String indent) {
        // INVISIBLE and GONE views are skipped together with all their children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        String line = view.getClass().getSimpleName();
        if (view.getId() != View.NO_ID) {
            line += " " + view.getResources().getResourceEntryName(view.getId());
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            line += " \"" + ((TextView) view).getText() + "\"";
        }
        if (view instanceof WebView) {
            // Tags are stripped and whitespace runs collapsed, so <p>Hi\n  there</p> prints as Hi
            // there.
            line += " " + Shadows.shadowOf((WebView) view).getLastLoadDataWithBaseURL().data
                    .replaceAll("<[^>]*>", "").replaceAll("\\s+", " ").trim();
        }
        System.out.println(indent + line);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
