/*
 * Routes text commands from Unity to native handlers and sends results back to Unity.
 * InvokeFromUnity splits a command of the form name:param, lowercases the name and dispatches it.
 * WechatPayInit must run before WechatPay, because it sets the shared app id and the static IWXAPI
 * that paying uses. Results go back through CallUnity, which finds UnitySendMessage by reflection
 * and caches it.
 */
package com.talnevex.il.wxapi;

import android.app.Activity;
import android.util.Log;

import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidUnityBridge {

    public static String SDKType="wechat";

    /**
     * Set by WechatPayInit and read by WXPayEntryActivity when it builds its own API object; it is
     * null until init runs.
     */
    public static String WeChatAppID;

    public static WXPayEntryActivity WXPayActivity;

    public static WXEntryActivity wxEntryActivity;

    private static IWXAPI _wxapi;
    private static Activity _unityActivity;

    /**
     * CallUnity fills both on its first call and skips the reflection lookup only when both are
     * non-null.
     */
    static Class<?> classType = null;
    static Method callUnityMethod = null;

    private static final String AndroidUnityBridgeLogTag = "AndroidUnityBridge";

    /**
     * Reads the static UnityPlayer.currentActivity by reflection. On failure it prints the error
     * and returns null, and the lookup is tried again on the next call because nothing was cached.
     */
    static Activity getActivity() {
        if(_unityActivity == null) {
            try {
                Class classType = Class.forName("com.unity3d.player.UnityPlayer");
                _unityActivity = (Activity)classType.getDeclaredField("currentActivity").get(classType);
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
        }
        return _unityActivity;
    }

    public static void InvokeFromUnity(String op) throws JSONException {
        Log.d(AndroidUnityBridgeLogTag, "Invoke From Unity With Parameter: " + op);
        // Only the first colon splits the command, so the JSON param may contain colons; e.g.
        // WeChatPay:{"appId":"x"} gives the name "wechatpay" and the param {"appId":"x"}.
        int i=op.indexOf(":");
        Log.d(AndroidUnityBridgeLogTag, "First : @" + i);
        String methodName=null;
        if(i==-1){
            methodName=op.toLowerCase();
            Log.d(AndroidUnityBridgeLogTag, "No params and methodName = " + methodName);
        }else {
            methodName=op.substring(0,i).toLowerCase();
            Log.d(AndroidUnityBridgeLogTag, "methodName = " + methodName);
        }
        // With no colon, i+1 is 0, so param is the whole command.
        String param=op.substring(i+1);
        Log.d(AndroidUnityBridgeLogTag, "params = " + param);
        // Names are compared in lowercase, so Unity may send them in any case; unknown names fall
        // through and do nothing.
        switch (methodName){
            case "getsdktype":
                break;
            case "login":
                Login();
                break;
            case "switchaccount":
                SwitchAccount();
                break;
            case "recharge":
                Recharge(param);
                break;
            case "wechatpay":
                WechatPay(param);
                break;
            case "wechatpayinit":
                WechatPayInit(param);
                break;
            default:
                break;
        }
    }

    /**
     * Wraps data as a string inside {SDKName, MethodName, data} and sends it to
     * HotFixManager.InvokedFromAndroid. Returns true once sent; failures are only printed and
     * return false.
     */
    public static boolean CallUnity(String SDKName,String MethodName,JSONObject data) {
        try {
            if(callUnityMethod == null || classType == null) {
                classType = Class.forName("com.unity3d.player.UnityPlayer");
                callUnityMethod = classType.getMethod("UnitySendMessage",String.class,String.class,String.class);
            }
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("SDKName",SDKName);
            jsonObject.put("MethodName",MethodName);
            // data is stored as a string rather than a nested object, so Unity receives the
            // payload JSON escaped inside the outer JSON.
            jsonObject.put("data",data.toString());
            String datas= jsonObject.toString();
            Log.d(AndroidUnityBridgeLogTag, "Call Unity With Parameter: " + datas);
            // Calls the static UnitySendMessage, whose target argument is ignored, on game object
            // HotFixManager, method InvokedFromAndroid.
            callUnityMethod.invoke(classType,"HotFixManager","InvokedFromAndroid",datas);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return false;
    }

    private static void Login() {
    }

    private static void SwitchAccount(){
    }

    private static void Recharge(String param){
    }

    /**
     * A missing appId throws JSONException to the caller. WechatPay sends through the _wxapi
     * created here, so it depends on this call running first.
     */
    private static void WechatPayInit(String param) throws JSONException {
        JSONObject jsonObject = new JSONObject(param);
        WeChatAppID = jsonObject.getString("appId");
        _wxapi = WXAPIFactory.createWXAPI(getActivity(),WeChatAppID,true);
        _wxapi.registerApp(WeChatAppID);
    }

    /**
     * Copies seven required string fields into a PayReq. Any missing key throws JSONException
     * before anything is sent.
     */
    private static void WechatPay(String param) throws JSONException {
        JSONObject jsonObject = new JSONObject(param);
        PayReq request = new PayReq();

        String appId = jsonObject.getString("appId");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got appId = " + appId);
        request.appId = appId;

        String partnerId = jsonObject.getString("partnerId");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got partnerId = " + partnerId);
        request.partnerId = partnerId;

        String prepayId = jsonObject.getString("prepayId");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got prepayId = " + prepayId);
        request.prepayId = prepayId;

        // The JSON key is "package", but PayReq names the field packageValue.
        String packageValue = jsonObject.getString("package");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got package = " + packageValue);
        request.packageValue = packageValue;

        String nonceStr = jsonObject.getString("nonceStr");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got nonceStr = " + nonceStr);
        request.nonceStr = nonceStr;

        String timestamp = jsonObject.getString("timeStamp");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got timeStamp = " + timestamp);
        request.timeStamp = timestamp;

        String sign = jsonObject.getString("sign");
        Log.d(AndroidUnityBridgeLogTag, "WechatPay got sign = " + sign);
        request.sign= sign;

        _wxapi.sendReq(request);
    }
}
