/*
 * Receives WeChat SDK callbacks after a payment and passes the result to Unity. onCreate builds an
 * IWXAPI from the app id set by AndroidUnityBridge. It registers a receiver that registers the app
 * again on the SDK's refresh broadcast. It then hands the launching intent to the SDK, which calls
 * back onReq or onResp; onNewIntent does the same for later intents. onResp packs errCode and
 * errStr into JSON, sends it as WeChatSDK/PayResult and closes the activity.
 */
package com.talnevex.il.wxapi;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.util.Log;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import org.json.JSONException;
import org.json.JSONObject;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler{
	
	private static final String TAG = "UnityWXPay";
	
    private IWXAPI api;
    private BroadcastReceiver receiver;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		Log.d(TAG, "WXPayEntryActivity OnCreate");
		super.onCreate(savedInstanceState);

        // Reads the static id, so it is null unless WechatPayInit has already run in this process.
        api = WXAPIFactory.createWXAPI(this, AndroidUnityBridge.WeChatAppID);

        //将该app注册到微信
        registerReceiver(receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                api.registerApp(AndroidUnityBridge.WeChatAppID);
            }
        }, new IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP"));

        api.handleIntent(getIntent(), this);

        AndroidUnityBridge.WXPayActivity=this;
	}
	
    @Override
	protected void onDestroy() {
        Log.d(TAG, "WXPayEntryActivity OnDestroy");
		super.onDestroy();
        // Unregisters the receiver registered in onCreate so the activity does not leak it.
        unregisterReceiver(receiver);
        AndroidUnityBridge.WXPayActivity=null;
	}

    @Override
    protected void onNewIntent(Intent intent) {
        Log.d(TAG, "WXPayEntryActivity OnNewIntent");
        super.onNewIntent(intent);
        // setIntent keeps getIntent returning the newest intent.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
	public void onReq(BaseReq req) {
		Log.d(TAG, "onSendReq, WXAPICommandType = " + req.getType());
	}

	@Override
	public void onResp(BaseResp resp) {
		Log.d(TAG, "onPayFinish, errCode = " + resp.errCode + ", WXAPICommandType = " + resp.getType() +", errMsg = " + resp.errStr);
        JSONObject result = new JSONObject();
        try {
			result.put("errStr",resp.errStr);
			result.put("errCode",resp.errCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidUnityBridge.CallUnity("WeChatSDK","PayResult",result);
		finish();
	}
	
}
