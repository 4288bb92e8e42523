/*
 * Tests the Alipay activity in three ways. Creating it registers the app with the SDK's register
 * service. A real pay call in the test environment ends in a non-success alert. The result handler
 * maps each resultStatus to its alert, and only status 9000 sends the result to Unity. Each test
 * restarts the game screen and builds a fresh activity, while the registration intent is captured
 * once and kept.
 */
package com.talnevex.alipay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.talnevex.il.UnityHost;
import com.unity3d.player.UnityPlayer;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AliSDKActivityTest {
    /** The SDK binds its register service once a process: the first onCreate's binding, kept. */
    private static Intent registration;

    private AliSDKActivity alipay;

    @Before
    public void startGame() throws Exception {
        UnityHost.startGame();
        alipay = Robolectric.buildActivity(AliSDKActivity.class).setup().get();
        // Only the first test's onCreate leaves a started service to read; later tests would get
        // null, so the static field is filled only while it is still null.
        if (registration == null) {
            registration = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        }
    }

    /**
     * Fails unless the latest alert is showing, then gives its message text.
     */
    private static String alertText() {
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        return shadowOf(alert).getMessage().toString();
    }

    /**
     * Sets a private String field by reflection, so the handler test can name the Unity target
     * without making a pay call.
     */
    private void setField(String name, String value) throws ReflectiveOperationException {
        Field field = AliSDKActivity.class.getDeclaredField(name);
        field.setAccessible(true);
        field.set(alipay, value);
    }

    @Test
    public void onCreateRegistersTheAppWithTheSdk() {
        assertFalse(alipay.isFinishing());
        assertEquals("com.eg.android.AlipayGphone", registration.getPackage());
        assertEquals("com.eg.android.AlipayGphone.CashierSDKRegister", registration.getAction());
        assertEquals("YOUR_ALIPAY_APP_ID", registration.getStringExtra("appId"));
    }

    @Test
    public void payRunsThroughTheSdkAndAnOfflineFailureShowsItsAlert() throws Exception {
        alipay.AliPay("app_id=2021000000000000&biz_content=%7B%7D&sign=x", "Shop", "OnPaid");
        assertEquals("正在使用支付宝支付", ShadowToast.getTextOfLatestToast());
        // The alert comes only after the call has returned, so the main looper is run until one
        // exists.
        assertTrue(UnityHost.idleUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null));
        // Any non-success prefix passes, because which failure an offline run gives is not fixed;
        // the alert text doubles as the assertion message.
        assertTrue(alertText(), alertText().matches("(支付宝正在处理订单|订单已取消|网络异常|订单结果查询失败|重复请求|支付失败)：.*"));
        assertTrue(UnityPlayer.sentMessages.isEmpty());
    }

    @Test
    public void eachResultStatusShowsItsOutcomeAndOnly9000ReachesUnity() throws Exception {
        // The activity's private handler, so that results can be fed to it directly.
        Field field = AliSDKActivity.class.getDeclaredField("mHandler");
        field.setAccessible(true);
        Handler handler = (Handler) field.get(alipay);
        setField("CallAliObjName", "Shop");
        setField("CallAliFuncName", "OnPaid");
        Map<String, String> outcomes = new HashMap<>();
        outcomes.put("9000", "支付成功：");
        outcomes.put("8000", "支付宝正在处理订单：");
        outcomes.put("6001", "订单已取消：");
        outcomes.put("6002", "网络异常：");
        outcomes.put("6004", "订单结果查询失败：");
        outcomes.put("5000", "重复请求：");
        outcomes.put("4000", "支付失败：");
        for (Map.Entry<String, String> outcome : outcomes.entrySet()) {
            UnityPlayer.sentMessages.clear();
            Map<String, String> result = new HashMap<>();
            result.put("resultStatus", outcome.getKey());
            result.put("result", "{\"status\":\"" + outcome.getKey() + "\"}");
            result.put("memo", "memo " + outcome.getKey());
            // Message code 1 carries a raw result map of the shape PayResult reads; the asserts
            // below show how the handler treats it.
            handler.sendMessage(Message.obtain(handler, 1, result));
            // The message is handled only when the main looper runs.
            shadowOf(Looper.getMainLooper()).idle();

            // Each alert is the status prefix followed by the memo, e.g. 6001 gives 订单已取消：memo
            // 6001.
            assertEquals(outcome.getValue() + "memo " + outcome.getKey(), alertText());
            if (outcome.getKey().equals("9000")) {
                // For 9000 only the result string reaches Unity, as Shop.OnPaid with that JSON.
                assertEquals("[Shop.OnPaid({\"status\":\"9000\"})]", UnityPlayer.sentMessages.toString());
            } else {
                assertTrue(UnityPlayer.sentMessages.isEmpty());
            }
        }
    }
}
