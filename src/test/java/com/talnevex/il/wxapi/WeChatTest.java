/*
 * Tests the WeChat path: a wechatpayinit command stores the app id and registers it with the
 * WeChat open SDK, and pay requests go through that SDK. Responses are built into the intent the
 * SDK's own MMessageActV2 channel starts, then launched into WXEntryActivity or
 * WXPayEntryActivity. The activity forwards the response to Unity under WeChatSDK and finishes
 * itself. While alive, WXEntryActivity is held in AndroidUnityBridge.wxEntryActivity and keeps a
 * receiver for ACTION_REFRESH_WXAPP. Both are gone once it is destroyed. In this environment the
 * SDK fails its signature checks and logs them under SDK_TAG, and the tests use those log lines to
 * prove that a call reached the SDK.
 */
package com.talnevex.il.wxapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.os.Bundle;

import com.talnevex.il.UnityHost;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelpay.PayResp;
import com.unity3d.player.UnityPlayer;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class WeChatTest {
    private static final String SDK_TAG = "MicroMsg.SDK.WXApiImplV10";

    @Before
    public void startGame() throws Exception {
        UnityHost.startGame();
        // Every test starts with the bridge initialised for this app id, so registration has
        // already been tried.
        AndroidUnityBridge.InvokeFromUnity("wechatpayinit:{\"appId\":\"wx0123456789\"}");
    }

    /** The intent with which WeChat opens entryClass to deliver resp, made by the SDK's own channel. */
    private static Intent fromWeChat(Class<? extends Activity> entryClass, BaseResp resp) {
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The same token goes into the bundle and the channel args.
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.targetClassName = entryClass.getName();
        args.token = "com.tencent.mm.openapi.token";
        args.bundle = bundle;
        // send starts the activity, and the shadow application records that start, so the next
        // line reads back the exact intent the SDK built.
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Collects receivers whose filter has the refresh action, so the tests can count those the
     * entry activity registered.
     */
    private static List<BroadcastReceiver> refreshReceivers() {
        List<BroadcastReceiver> receivers = new ArrayList<>();
        for (ShadowApplication.Wrapper wrapper : shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers()) {
            if (wrapper.getIntentFilter().hasAction(ConstantsAPI.ACTION_REFRESH_WXAPP)) {
                receivers.add(wrapper.getBroadcastReceiver());
            }
        }
        return receivers;
    }

    private static JSONObject deliver(Class<? extends Activity> entryClass, BaseResp resp, String method) throws JSONException {
        // Clears earlier messages so that only the one this delivery causes is read.
        UnityPlayer.sentMessages.clear();
        // setup() runs create, start and resume, so the response is handled before the finishing
        // check.
        Activity entry = Robolectric.buildActivity(entryClass, fromWeChat(entryClass, resp)).setup().get();
        assertTrue(entry.isFinishing());
        return UnityHost.onlyData("WeChatSDK", method);
    }

    @Test
    public void loginResponseGoesToUnityAndTheEntryCleansUp() throws Exception {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = 0;
        resp.errStr = "ok";
        resp.code = "auth-code";
        resp.state = "state-1";
        resp.lang = "zh_CN";
        resp.country = "CN";
        ActivityController<WXEntryActivity> controller =
                Robolectric.buildActivity(WXEntryActivity.class, fromWeChat(WXEntryActivity.class, resp)).setup();
        WXEntryActivity entry = controller.get();

        JSONObject data = UnityHost.onlyData("WeChatSDK", "LoginResult");
        assertEquals(0, data.getInt("errCode"));
        assertEquals("ok", data.getString("errStr"));
        assertEquals("auth-code", data.getString("code"));
        assertEquals("state-1", data.getString("state"));
        assertEquals("zh_CN", data.getString("lang"));
        assertEquals("CN", data.getString("country"));
        assertTrue(entry.isFinishing());
        assertSame(entry, AndroidUnityBridge.wxEntryActivity);
        // Exactly one refresh receiver is registered while the entry is alive.
        assertEquals(1, refreshReceivers().size());

        // Taking the activity through destroy must clear the bridge's reference and unregister the
        // receiver.
        controller.pause().stop().destroy();
        assertNull(AndroidUnityBridge.wxEntryActivity);
        assertTrue(refreshReceivers().isEmpty());
    }

    @Test
    public void shareAndOtherResponsesGoToUnityUnderTheirOwnNames() throws Exception {
        SendMessageToWX.Resp share = new SendMessageToWX.Resp();
        share.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        share.transaction = "share-7";
        JSONObject shared = deliver(WXEntryActivity.class, share, "ShareResult");
        assertEquals(BaseResp.ErrCode.ERR_USER_CANCEL, shared.getInt("errCode"));
        assertEquals("share-7", shared.getString("transaction"));

        PayResp other = new PayResp();
        other.errCode = BaseResp.ErrCode.ERR_COMM;
        other.transaction = "other-8";
        // A response of any other type, here a PayResp sent to the login entry, goes out as
        // DefaultResult with errCode and transaction.
        JSONObject rest = deliver(WXEntryActivity.class, other, "DefaultResult");
        assertEquals(BaseResp.ErrCode.ERR_COMM, rest.getInt("errCode"));
        assertEquals("other-8", rest.getString("transaction"));
    }

    @Test
    public void payResponseGoesToUnity() throws Exception {
        PayResp resp = new PayResp();
        resp.errCode = BaseResp.ErrCode.ERR_OK;
        resp.errStr = "paid";
        // Payments arrive through the separate pay entry activity and reach Unity as PayResult.
        JSONObject data = deliver(WXPayEntryActivity.class, resp, "PayResult");
        assertEquals(0, data.getInt("errCode"));
        assertEquals("paid", data.getString("errStr"));
    }

    @Test
    public void initRegistersWithTheAppIdAndPaySendsTheRequestThroughTheSdk() throws Exception {
        assertEquals("wx0123456789", AndroidUnityBridge.WeChatAppID);
        // Registration fails its signature check here, and this log line is the proof that init
        // called the SDK.
        assertTrue(sdkLogged("register app failed for wechat app signature check failed"));

        AndroidUnityBridge.InvokeFromUnity("WeChatPay:{\"appId\":\"wx0123456789\",\"partnerId\":\"p1\","
                + "\"prepayId\":\"pre2\",\"package\":\"Sign=WXPay\",\"nonceStr\":\"n3\",\"timeStamp\":\"1700000000\","
                + "\"sign\":\"s4\"}");
        // The bridge logs each pay field as "WechatPay got key = value", and stripping that prefix
        // leaves the pairs in logged order.
        List<String> got = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AndroidUnityBridge")) {
            if (item.msg.startsWith("WechatPay got ")) {
                got.add(item.msg.substring("WechatPay got ".length()));
            }
        }
        // Order matters: appId, partnerId, prepayId, package, nonceStr, timeStamp, sign.
        assertEquals(List.of("appId = wx0123456789", "partnerId = p1", "prepayId = pre2", "package = Sign=WXPay",
                "nonceStr = n3", "timeStamp = 1700000000", "sign = s4"), got);
        assertTrue(sdkLogged("sendReq failed for wechat app signature check failed"));
    }

    @Test
    public void payWithAMissingKeyThrowsBeforeSending() throws Exception {
        try {
            // The request lacks prepayId, so reading it throws JSONException out of
            // InvokeFromUnity, and the bridge does not catch it.
            AndroidUnityBridge.InvokeFromUnity("wechatpay:{\"appId\":\"wx0123456789\",\"partnerId\":\"p1\"}");
            fail("a pay request without prepayId was sent");
        } catch (JSONException expected) {
            // No sendReq failure was logged, so nothing reached the SDK.
            assertFalse(sdkLogged("sendReq failed for wechat app signature check failed"));
        }
    }

    /**
     * Looks for an exact match among all log lines under the SDK's tag.
     */
    private static boolean sdkLogged(String message) {
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(SDK_TAG)) {
            if (item.msg.equals(message)) {
                return true;
            }
        }
        return false;
    }

    @Test
    public void sendMsgDataWritesTheJsonThatCallUnitySends() throws Exception {
        JSONObject data = new JSONObject().put("errCode", 0);
        AndroidUnityBridge.CallUnity("WeChatSDK", "PayResult", data);
        UnitySendMsgData msg = new UnitySendMsgData();
        msg.SDKName = "WeChatSDK";
        msg.MethodName = "PayResult";
        msg.data = data.toString();
        // The message CallUnity sends must equal UnitySendMsgData.toJSON with data in its string
        // form.
        assertEquals(UnityHost.onlyMessage().toString(), msg.toJSON());
    }
}
