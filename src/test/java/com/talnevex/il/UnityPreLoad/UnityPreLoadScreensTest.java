/*
 * Tests this package's preload flow. PreloadActivity opens the privacy statement until an accept
 * flag file exists, and opens the game after that. The statement writes the flag on agree and
 * opens the game. The game and logo screens fade the logo in over 1500 ms. Screens are driven
 * through Robolectric controllers, and the main looper clock is advanced by hand to get past the
 * fade.
 */
package com.talnevex.il.UnityPreLoad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;

import com.talnevex.il.UnityHost;

import java.io.File;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UnityPreLoadScreensTest {

    private static File acceptFlag() {
        // The flag is a file named Android.atpf in the app's external files folder; only its
        // existence counts.
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), "Android.atpf");
    }

    private static void setAcceptFlag() throws Exception {
        // createNewFile returns false if the file already exists, so the assert also checks that
        // the test began without the flag.
        assertTrue(acceptFlag().createNewFile());
    }

    private static Intent nextStarted(Activity activity, Class<?> expected) {
        // Throws a NullPointerException if the activity started nothing.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        return next;
    }

    private static void idle(long millis) {
        // Advances the paused main looper's clock and runs every task due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void preloadOpensThePrivacyStatementUntilItIsAccepted() {
        PreloadActivity preload = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        nextStarted(preload, TapPrivacyStatementActivity.class);
        assertTrue(preload.isFinishing());
    }

    @Test
    public void preloadOpensTheGameWithTheLogoOnlyAsTaskRoot() throws Exception {
        setAcceptFlag();
        PreloadActivity root = Robolectric.buildActivity(PreloadActivity.class).setup().get();
        // A preload that is the task root passes playLogo true.
        assertTrue(nextStarted(root, UnityPlayerActivity.class).getBooleanExtra("playLogo", false));
        assertTrue(root.isFinishing());

        ActivityController<PreloadActivity> controller = Robolectric.buildActivity(PreloadActivity.class);
        // Set before setup, so onCreate already sees an activity that is not the task root.
        shadowOf(controller.get()).setIsTaskRoot(false);
        PreloadActivity inner = controller.setup().get();
        // A non-root preload passes no playLogo extra at all, rather than false.
        assertFalse(nextStarted(inner, UnityPlayerActivity.class).hasExtra("playLogo"));
    }

    @Test
    public void statementShowsAndAgreeWritesTheFlagAndOpensTheGame() {
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        assertEquals(View.VISIBLE, statement.findViewById(R.id.imageView_bg).getVisibility());
        assertEquals(View.VISIBLE, statement.findViewById(R.id.dialog).getVisibility());
        WebView content = statement.findViewById(R.id.AgreementContent);
        WebView end = statement.findViewById(R.id.AgreementEnd);
        // Both WebViews are loaded from string resources through loadDataWithBaseURL.
        assertEquals(statement.getString(R.string.aggrentment_content),
                shadowOf(content).getLastLoadDataWithBaseURL().data);
        assertEquals(statement.getString(R.string.aggrentment_end), shadowOf(end).getLastLoadDataWithBaseURL().data);
        // Nothing opens before the user makes a choice.
        assertNull(shadowOf(statement).getNextStartedActivity());

        statement.findViewById(R.id.btn_agree).performClick();

        assertTrue(acceptFlag().exists());
        // Agreeing also asks the game to play the logo.
        assertTrue(nextStarted(statement, UnityPlayerActivity.class).getBooleanExtra("playLogo", false));
        assertTrue(statement.isFinishing());
    }

    @Test
    public void disagreeClosesAndWritesNothing() {
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        statement.findViewById(R.id.btn_disagree).performClick();
        assertTrue(statement.isFinishing());
        assertFalse(acceptFlag().exists());
        assertNull(shadowOf(statement).getNextStartedActivity());
    }

    @Test
    public void statementGoesStraightToTheGameOnceAccepted() throws Exception {
        setAcceptFlag();
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        nextStarted(statement, UnityPlayerActivity.class);
        assertTrue(statement.isFinishing());
        // With the flag present, the dialog stays hidden and the statement goes straight on to the
        // game.
        assertEquals(View.INVISIBLE, statement.findViewById(R.id.dialog).getVisibility());
    }

    @Test
    public void gameHostsThePlayerAndFadesTheLogoInWhenAsked() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UnityPlayerActivity.class)
                .putExtra("playLogo", true);
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class, intent);
        // Only create runs here, so the logo is checked before its fade has started.
        UnityPlayerActivity game = controller.create().get();
        assertSame(game.findViewById(R.id.FrameLayoutUnity), game.mUnityPlayer.getView().getParent());
        View logoLayout = game.findViewById(R.id.logo_layout);
        assertEquals(View.VISIBLE, logoLayout.getVisibility());
        assertEquals(1500, game.findViewById(R.id.img_logo).getAnimation().getDuration());

        controller.start().resume().visible();
        // 2000 ms is past the 1500 ms fade, after which the logo layout is hidden.
        idle(2000);
        assertEquals(View.INVISIBLE, logoLayout.getVisibility());

        game.CloseBG();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.wide_bg).getVisibility());
    }

    @Test
    public void gameWithoutTheExtraKeepsTheLogoHiddenAndPassesEventsToThePlayer() {
        ActivityController<UnityPlayerActivity> controller = Robolectric.buildActivity(UnityPlayerActivity.class).setup();
        UnityPlayerActivity game = controller.get();
        assertEquals(View.INVISIBLE, game.findViewById(R.id.logo_layout).getVisibility());
        assertEquals(View.VISIBLE, game.findViewById(R.id.wide_bg).getVisibility());
        // Events are driven last, because the helper destroys the activity.
        UnityHost.assertEventsReachPlayer(controller, game.mUnityPlayer);
    }

    @Test
    public void logoFadesInThenClosesAndBackWaits() {
        ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class);
        LogoActivity logo = controller.create().get();
        View image = logo.findViewById(R.id.img_logo);
        assertEquals(View.VISIBLE, image.getVisibility());
        assertEquals(1500, image.getAnimation().getDuration());
        // Pressing back during the fade does not close the logo screen.
        logo.onBackPressed();
        assertFalse(logo.isFinishing());

        controller.start().resume().visible();
        idle(2000);
        assertEquals(View.INVISIBLE, image.getVisibility());
        // Once the fade ends, the image is hidden and the screen finishes.
        assertTrue(logo.isFinishing());
    }
}
