/*
 * Receives WeChat SDK callbacks for the Unity layer: onCreate registers the app with WeChat and
 * hands the launch intent to the SDK, which calls back onReq or onResp on this activity. onResp
 * turns the response into JSON, sends it to Unity through AndroidUnityBridge.CallUnity under a
 * method name chosen by response type, then finishes the activity. The static
 * AndroidUnityBridge.wxEntryActivity points at the live instance from onCreate until onDestroy
 * clears it.
 */
package com.talnevex.il.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONObject;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    /**
     * Created in regToWx during onCreate, so onNewIntent and the refresh receiver may only use it
     * after onCreate has run.
     */
    private IWXAPI api;
    private static final String TAG = "UnityWXLogin";
    private BroadcastReceiver receiver;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        Log.d(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        regToWx();
        // Published only after registration and handleIntent have run; onDestroy resets it to
        // null.
        AndroidUnityBridge.wxEntryActivity = this;
    }

    private void regToWx() {
        //通过WXAPIFactory工厂，获取IWXAPI的实例
        api = WXAPIFactory.createWXAPI(this, AndroidUnityBridge.WeChatAppID, true);

        //将该app注册到微信
        api.registerApp(AndroidUnityBridge.WeChatAppID);

        //Re-register the app whenever WeChat broadcasts a refresh
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Runs on each refresh broadcast, so the app stays registered with WeChat while
                // this activity lives.
                api.registerApp(AndroidUnityBridge.WeChatAppID);
            }
        };

        // The three-argument overload taking a flags value exists from API 26. RECEIVER_EXPORTED
        // lets broadcasts sent by other apps reach this receiver.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            registerReceiver(receiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP), RECEIVER_EXPORTED);
        } else {
            registerReceiver(receiver, new IntentFilter(ConstantsAPI.ACTION_REFRESH_WXAPP));
        }

        // Parses the launch intent and, for a WeChat result, calls onReq or onResp on this
        // handler.
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Log.d(TAG, "onNewIntent");
        // Replaces the stored intent, so a later getIntent returns this one rather than the launch
        // intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        Log.d(TAG, "WXEntryActivity onDestroy");
        super.onDestroy();
        // Balances the single registerReceiver call made in regToWx for this instance.
        unregisterReceiver(receiver);
        AndroidUnityBridge.wxEntryActivity = null;
    }

    @Override
    public void onReq(BaseReq req) {
        // Requests coming from WeChat are only logged, and the activity is not finished here.
        Log.d(TAG, "onReq");
    }

    @Override
    public void onResp(BaseResp resp) {
        Log.d(TAG, "WXEntry Resp, errCode = " + resp.errCode + ", WXAPICommandType = " + resp.getType() + ", errMsg = " + resp.errStr);
        try {
            switch (resp.getType()) {
                case ConstantsAPI.COMMAND_SENDAUTH:
                    JSONObject loginResult = new JSONObject();
                    // The cast holds only because the type is COMMAND_SENDAUTH; code is the field
                    // a login result carries beyond the common ones.
                    SendAuth.Resp auth = (SendAuth.Resp) resp;

                    loginResult.put("errCode", auth.errCode);
                    loginResult.put("errStr", auth.errStr);
                    loginResult.put("code", auth.code);
                    loginResult.put("state", auth.state);
                    loginResult.put("lang", auth.lang);
                    loginResult.put("country", auth.country);

                    AndroidUnityBridge.CallUnity("WeChatSDK", "LoginResult", loginResult);
                    break;
                case ConstantsAPI.COMMAND_SENDMESSAGE_TO_WX:
                    JSONObject shareResult = new JSONObject();

                    shareResult.put("errCode", resp.errCode);
                    shareResult.put("errStr", resp.errStr);
                    shareResult.put("transaction", resp.transaction);
                    shareResult.put("openId", resp.openId);

                    AndroidUnityBridge.CallUnity("WeChatSDK", "ShareResult", shareResult);
                    break;
                // Every other response type gets the same fields as a share result, under
                // DefaultResult.
                default:
                    JSONObject otherResult = new JSONObject();

                    otherResult.put("errCode", resp.errCode);
                    otherResult.put("errStr", resp.errStr);
                    otherResult.put("transaction", resp.transaction);
                    otherResult.put("openId", resp.openId);

                    AndroidUnityBridge.CallUnity("WeChatSDK", "DefaultResult", otherResult);
                    break;
            }
        } catch (Exception e) {
            // If building the JSON throws, Unity receives nothing for this response, but the
            // finally block still finishes the activity.
            e.printStackTrace();
        } finally {
            //结束此Activity
            finish();
        }
    }
}
