/*
 * Tests the basic plugin bridge's device facts: user agent, Android version, OAID delivery to
 * Unity, memory usage and whether one store installed the app. Each test gets a fresh game and
 * bridge. An @After hook resets the static OAID and the http.agent property so that neither leaks
 * into the next test.
 */
package com.talnevex.il.BasicPlugin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;

import com.bun.miitmdid.core.MdidSdkHelper;
import com.talnevex.il.UnityHost;
import com.talnevex.il.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DeviceFactsTest {
    private UnityPlayerActivity game;
    private AndroidUnityBridge bridge;

    @Before
    public void startGame() throws Exception {
        game = UnityHost.startGame();
        // startGame clears the cached instance, so this bridge is bound to this test's game.
        bridge = AndroidUnityBridge.instance(game);
    }

    @After
    public void forgetTheDevice() {
        MdidSdkHelper.deviceOaid = null;
        System.clearProperty("http.agent");
    }

    @Test
    public void userAgentAndAndroidVersionComeFromTheSystem() {
        System.setProperty("http.agent", "Dalvik/2.1.0 (Linux; U; Android 15)");
        assertEquals("Dalvik/2.1.0 (Linux; U; Android 15)", bridge.getUserAgent());
        System.clearProperty("http.agent");
        // With the property cleared the bridge returns null, not an empty string.
        assertNull(bridge.getUserAgent());
        assertEquals(Build.VERSION.SDK_INT, bridge.getAndroidVersion());
    }

    @Test
    public void oaidGoesToUnityOnlyWhenTheDeviceHasOne() throws Exception {
        MdidSdkHelper.deviceOaid = "0f1e2d3c-oaid";
        bridge.GetOAIDValue("https://project.example");
        JSONObject message = UnityHost.onlyMessage();
        assertEquals("MsaSDK", message.getString("SDKName"));
        assertEquals("GetAndroidOaidValue", message.getString("MethodName"));
        assertEquals("0f1e2d3c-oaid", message.getString("data"));

        UnityPlayer.sentMessages.clear();
        MdidSdkHelper.deviceOaid = null;
        bridge.GetOAIDValue("https://project.example");
        // With no OAID, no message reaches Unity at all.
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }

    @Test
    public void memoryUsageIsMeasured() {
        System.gc();
        long before = bridge.GetMemoryUsage();
        // 64 << 20 is 67,108,864 bytes (64 MiB). The test asks for only 32 << 20 (33,554,432
        // bytes) of growth, which leaves room for whatever the collector frees between the two
        // readings.
        byte[] held = new byte[64 << 20];
        System.gc();
        long after = bridge.GetMemoryUsage();
        assertTrue(before > 0);
        assertTrue(before + " -> " + after, after - before >= (32 << 20));
        // Using held after the second reading keeps the array reachable, so the collector cannot
        // reclaim it before it is measured.
        assertEquals(64 << 20, held.length);
    }

    /** An activity of a package that is not installed, so that looking up its installer fails. */
    public static class UninstalledActivity extends Activity {
        @Override
        public String getPackageName() {
            return "com.example.uninstalled";
        }
    }

    @Test
    public void installedByZytOnlyForItsStore() {
        String name = game.getPackageName();
        // Sets the installer the bridge accepts; the next two calls swap in another store and then
        // no installer, and both must give false.
        shadowOf(game.getPackageManager()).setInstallSourceInfo(name, "com.zhuoyi.appstore.lite", "com.zhuoyi.appstore.lite");
        assertTrue(bridge.IsInstalledByZYT());
        shadowOf(game.getPackageManager()).setInstallSourceInfo(name, "com.android.vending", "com.android.vending");
        assertFalse(bridge.IsInstalledByZYT());
        shadowOf(game.getPackageManager()).setInstallSourceInfo(name, null, null);
        assertFalse(bridge.IsInstalledByZYT());

        // The package manager does not know this package, and the bridge answers false instead of
        // throwing.
        Activity uninstalled = Robolectric.buildActivity(UninstalledActivity.class).setup().get();
        assertFalse(new AndroidUnityBridge(uninstalled).IsInstalledByZYT());
    }
}
