/*
 * Tests this package's startup screens. On first run the statement screen unzips the bundled
 * AssetBundles while showing progress, writes Android.uzf once that succeeds, then shows the
 * agreement. Agreeing writes Android.atpf and v.bin and opens the game, which lives outside this
 * package. The tests also cover the logo screen, the dialog-based privacy statement that stores
 * its answer in PlayerPrefs, and the empty activity that reads the WebView user agent. The flag
 * files sit in the app's external files folder, and tests wait for them or create them beforehand
 * to choose a path.
 */
package com.talnevex.il.tapsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.talnevex.il.UnityHost;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class TapSdkScreensTest {
    /**
     * The game screen, named by class name because it is not in this package.
     */
    private static final String GAME = "com.talnevex.il.UnityPlayerActivity";

    private static File dataFile(String name) {
        return new File(RuntimeEnvironment.getApplication().getExternalFilesDir(null), name);
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static Intent nextStarted(Activity activity, String expected) {
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected, next.getComponent().getClassName());
        return next;
    }

    /** Runs the main looper until the unzip's background thread has reported success. */
    private static TapPrivacyStatementActivity unzipped() throws InterruptedException {
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        // Android.uzf appears only after a successful unzip, so here its existence stands for
        // success.
        assertTrue(UnityHost.idleUntil(() -> dataFile("Android.uzf").exists()));
        return statement;
    }

    @Test
    public void logoFadesInThenOpensTheStatement() {
        ActivityController<LogoActivity> controller = Robolectric.buildActivity(LogoActivity.class);
        LogoActivity logo = controller.create().get();
        assertEquals(View.VISIBLE, logo.findViewById(R.id.img_logo).getVisibility());
        assertNull(shadowOf(logo).getNextStartedActivity());
        // Pressing back during the fade leaves the logo screen open.
        logo.onBackPressed();
        assertFalse(logo.isFinishing());

        controller.start().resume().visible();
        // 2000 ms carries the clock past the fade; the logo screen then opens the statement and
        // finishes.
        idle(2000);
        nextStarted(logo, TapPrivacyStatementActivity.class.getName());
        assertTrue(logo.isFinishing());
    }

    @Test
    public void firstRunUnzipsTheBundlesWithProgressThenShowsTheStatement() throws Exception {
        ActivityController<TapPrivacyStatementActivity> controller =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class);
        // Only create runs, so the unzip has begun but not finished.
        TapPrivacyStatementActivity statement = controller.create().get();
        assertEquals(View.VISIBLE, statement.findViewById(R.id.progress_LinearLayout).getVisibility());
        assertEquals(View.INVISIBLE, statement.findViewById(R.id.dialog).getVisibility());
        // The agreement text is loaded while the unzip is still running.
        assertEquals(statement.getString(R.string.aggrentment_content),
                shadowOf((WebView) statement.findViewById(R.id.AgreementContent)).getLastLoadDataWithBaseURL().data);

        // unzipped builds a new statement screen and waits on it, and the assertions below read
        // that one.
        statement = unzipped();
        File bundles = dataFile("AssetBundles");
        assertTrue(new File(bundles, "placeholder_a.txt").isFile());
        assertTrue(new String(Files.readAllBytes(new File(bundles, "bundles/placeholder_b.txt").toPath()),
                StandardCharsets.UTF_8).startsWith("Placeholder asset bundle B"));
        ProgressBar bar = statement.findViewById(R.id.progressBar);
        assertTrue(bar instanceof TwoToneProgressBar);
        // The bar's max is 10000, and the label shows the percentage with two decimals, e.g.
        // 解压中：43.21%.
        assertEquals(10000, bar.getMax());
        assertTrue(bar.getProgress() > 0);
        String label = ((TextView) statement.findViewById(R.id.progressLabel)).getText().toString();
        assertTrue(label, label.matches("解压中：\\d+\\.\\d\\d%"));
        // After success, the progress row is hidden and the background and dialog are shown.
        assertEquals(View.INVISIBLE, statement.findViewById(R.id.progressLayout).getVisibility());
        assertEquals(View.VISIBLE, statement.findViewById(R.id.imageView_bg).getVisibility());
        assertEquals(View.VISIBLE, statement.findViewById(R.id.dialog).getVisibility());
        assertNull(shadowOf(statement).getNextStartedActivity());
    }

    @Test
    public void agreeWritesTheFlagsAndOpensTheGameThenClosesLater() throws Exception {
        TapPrivacyStatementActivity statement = unzipped();
        statement.findViewById(R.id.btn_agree).performClick();

        assertTrue(dataFile("Android.atpf").exists());
        // v.bin holds the text 1.0.
        assertEquals("1.0", new String(Files.readAllBytes(dataFile("v.bin").toPath()), StandardCharsets.UTF_8));
        nextStarted(statement, GAME);
        // The game starts at once, but the statement finishes only after the clock has moved on by
        // up to 3000 ms.
        assertFalse(statement.isFinishing());
        idle(3000);
        assertTrue(statement.isFinishing());
    }

    @Test
    public void disagreeClosesWithoutTheAcceptFlag() throws Exception {
        TapPrivacyStatementActivity statement = unzipped();
        statement.findViewById(R.id.btn_disagree).performClick();
        assertTrue(statement.isFinishing());
        assertFalse(dataFile("Android.atpf").exists());
        assertNull(shadowOf(statement).getNextStartedActivity());
    }

    @Test
    public void bothFlagsGoStraightToTheGameWithoutUnzipping() throws Exception {
        assertTrue(dataFile("Android.uzf").createNewFile());
        assertTrue(dataFile("Android.atpf").createNewFile());
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        nextStarted(statement, GAME);
        assertEquals(View.INVISIBLE, statement.findViewById(R.id.progress_LinearLayout).getVisibility());
        // No AssetBundles folder exists, which shows that no unzip ran.
        assertFalse(dataFile("AssetBundles").exists());
    }

    @Test
    public void aFailedUnzipIsShownAndWritesNoFlag() throws Exception {
        // A plain file named AssetBundles occupies the place where the target folder must go, so
        // the unzip fails.
        assertTrue(dataFile("AssetBundles").createNewFile());
        TapPrivacyStatementActivity statement =
                Robolectric.buildActivity(TapPrivacyStatementActivity.class).setup().get();
        TextView label = statement.findViewById(R.id.progressLabel);
        // On failure the label starts with 解压失败：; no flag is written and the dialog stays hidden.
        assertTrue(UnityHost.idleUntil(() -> label.getText().toString().startsWith("解压失败：")));
        assertFalse(dataFile("Android.uzf").exists());
        assertEquals(View.INVISIBLE, statement.findViewById(R.id.dialog).getVisibility());
    }

    private static AlertDialog privacyDialog() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void privacyDialogShowsTheStatementAndAgreeIsRemembered() {
        PrivacyStatementActivity first = Robolectric.buildActivity(PrivacyStatementActivity.class).setup().get();
        AlertDialog dialog = privacyDialog();
        assertEquals("温馨提示", shadowOf(dialog).getTitle().toString());
        WebView statement = (WebView) shadowOf(dialog).getView();
        // The dialog's WebView holds the activity's htmlStr, loaded with loadData.
        assertEquals(first.htmlStr, shadowOf(statement).getLastLoadData().data);
        assertNull(shadowOf(first).getNextStartedActivity());

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Dialog button clicks are handled through the main looper, so it runs once before the
        // checks.
        idle(0);
        nextStarted(first, GAME);
        // Agreeing stores PrivacyAccepted true in the PlayerPrefs preferences.
        assertTrue(first.getSharedPreferences("PlayerPrefs", 0).getBoolean("PrivacyAccepted", false));

        PrivacyStatementActivity again = Robolectric.buildActivity(PrivacyStatementActivity.class).setup().get();
        nextStarted(again, GAME);
        // With the answer stored, the second screen opens the game without a new dialog, so the
        // latest dialog is still the first one.
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void privacyDialogRefuseClosesAndLinksOpenOutside() {
        PrivacyStatementActivity activity = Robolectric.buildActivity(PrivacyStatementActivity.class).setup().get();
        AlertDialog dialog = privacyDialog();
        WebView statement = (WebView) shadowOf(dialog).getView();
        String link = "https://m.studio.example/privacy_policy.html";
        // Returning true keeps the link out of the WebView, and an ACTION_VIEW intent for it is
        // started instead.
        assertTrue(shadowOf(statement).getWebViewClient().shouldOverrideUrlLoading(statement, link));
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(Uri.parse(link), view.getData());

        dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        idle(0);
        assertTrue(activity.isFinishing());
        // Refusing writes no PrivacyAccepted key at all, not even false.
        assertFalse(activity.getSharedPreferences("PlayerPrefs", 0).contains("PrivacyAccepted"));
    }

    @Test
    public void emptyActivityReadsTheUserAgentAndCloses() {
        EmptyActivity activity = Robolectric.buildActivity(EmptyActivity.class).setup().get();
        // The empty activity finishes during setup and keeps itself as the static instance.
        assertTrue(activity.isFinishing());
        assertSame(activity, EmptyActivity.getInstance());
        assertNotNull(activity.getUserAgent());
        // Its user agent is the string from its own WebView's settings.
        assertEquals(activity.getWebView().getSettings().getUserAgentString(), activity.getUserAgent());
    }
}
