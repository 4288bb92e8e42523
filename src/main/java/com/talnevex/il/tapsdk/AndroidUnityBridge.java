/*
 * Bridges a Unity game and the TapTap SDK on Android. Unity calls InvokeFromUnity with a
 * "name:json" string; the name picks a handler from a lazily built table, and the handler runs on
 * the activity's UI thread. Handlers call TapTap login, compliance, update and review APIs. They
 * report results back through CallUnity, which reflectively calls UnityPlayer.UnitySendMessage
 * with a JSON envelope. The Unity activity and the reflected Unity method are cached in static
 * fields shared by all handlers.
 */
package com.talnevex.il.tapsdk;

import android.app.Activity;
import android.util.Log;

import com.taptap.sdk.compilance.TapTapCompliance;
import com.taptap.sdk.compilance.TapTapComplianceCallback;
import com.taptap.sdk.compilance.option.TapTapComplianceOptions;
import com.taptap.sdk.core.TapTapSdk;
import com.taptap.sdk.core.TapTapSdkOptions;
import com.taptap.sdk.kit.internal.TapTapKit;
import com.taptap.sdk.kit.internal.callback.TapTapCallback;
import com.taptap.sdk.kit.internal.exception.TapTapException;
import com.taptap.sdk.login.TapTapAccount;
import com.taptap.sdk.login.TapTapLogin;
import com.taptap.sdk.review.TapTapReview;
import com.taptap.sdk.update.TapTapUpdate;
import com.taptap.sdk.update.TapTapUpdateCallback;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidUnityBridge
{
    /**
     * These values go into the "ErrorCode" field of replies; OnUserVerify can also carry raw
     * compliance codes, which need not match these.
     */
    static final int ERRCODE_OK = 0;
    static final int ERRCODE_NEED_LOGIN_FIRST = 1;
    static final int ERRCODE_LOGIN_FAIL = 100;
    /**
     * Maps lowercase method names to handlers; it is filled on the first InvokeFromUnity call and
     * reused afterwards.
     */
    static Map<String, _InvokeAction> actions;
    /**
     * The reflected UnityPlayer class and its UnitySendMessage method are resolved by CallUnity
     * and reused on later calls.
     */
    static Class<?> classType;
    static Method callUnityMethod;
    public static final String SDKType = "TapTapSDK";
    private static String __clientId;
    private static Activity _unityActivity;
    /**
     * Returns the cached activity, or on first use reads UnityPlayer's static currentActivity
     * field by reflection. Any reflection failure is printed and null is returned, and the lookup
     * is tried again on the next call.
     */
    static Activity getActivity()
    {
        if (_unityActivity == null)
        {
            try
            {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                Field activity = classtype.getDeclaredField("currentActivity");
                // The field is static, so the object argument passed to get is ignored.
                _unityActivity = (Activity) activity.get(classtype);
            }
            catch (ClassNotFoundException e)
            {
                e.printStackTrace();
            }
            catch (IllegalAccessException e)
            {
                e.printStackTrace();
            }
            catch (NoSuchFieldException e)
            {
                e.printStackTrace();
            }
        }
        return _unityActivity;
    }
    /**
     * Lets the caller supply the activity directly, replacing any cached one, and then dispatches
     * the same way InvokeFromUnity does.
     */
    public static void InvokeFromUnityWithActivity(Activity activity, String method) throws JSONException
    {
        _unityActivity = activity;
        InvokeFromUnity(method);
    }
    public static void InvokeFromUnity(String method) throws JSONException
    {

        if (actions == null)
        {
            actions = new HashMap<>();
            actions.put("init", params -> Init(params));
            actions.put("login", params -> Login(params));
            actions.put("logout", params -> Logout(params));
            actions.put("checkloginstate", params -> CheckLoginState(params));
            actions.put("forceupdate", params -> ForceUpdate(params));
            actions.put("userverify", params -> UserVerify(params));
            actions.put("openreview", params -> OpenReview(params));
            actions.put("fetchprofile", params -> FetchProfile(params));
        }
        Log.d(SDKType,  "Invoke From Unity With Parameter: " + method);
        // Input format is "methodName:params"; without a colon the whole string is the method name
        int splitterIndex = method.indexOf(":");
        String methodName;
        if (splitterIndex == -1) {
            methodName = method.toLowerCase();
        } else {
            methodName = method.substring(0, splitterIndex).toLowerCase();
        }
        // With no colon, splitterIndex is -1 and this yields the whole string: "Login" gives
        // method "login" and params "Login", which the handlers that take no input ignore.
        // "Init:{...}" gives "init" and "{...}".
        String params = method.substring(splitterIndex + 1);
        _InvokeAction action = actions.get(methodName);
        if (action != null) {
            // Handlers run later on the UI thread, so this method returns before they finish, and
            // a JSONException they throw is only printed, never passed back to Unity.
            getActivity().runOnUiThread(() -> {
                try {
                    Log.d(SDKType, "methodName = " + methodName + " , params = " + params);
                    action.Action(params);
                } catch (JSONException e1) {
                    e1.printStackTrace();
                }
            });
        } else {
            Log.e(SDKType, "TapSDK WrongMethodName, methodName = " + methodName);
        }
    }

    /**
     * Expects JSON with string fields ClientID and ClientToken; if either is missing,
     * JSONException is thrown before the SDK is initialised, so OnInit is not sent.
     */
    private static void Init(String jsonInit) throws JSONException
    {
        JSONObject json = new JSONObject(jsonInit);
        String clientId = json.getString("ClientID");
        String clientToken = json.getString("ClientToken");

        TapTapSdkOptions options = new TapTapSdkOptions(clientId, clientToken, 0);
        options.setEnableLog(false);

        TapTapComplianceOptions complianceOptions = new TapTapComplianceOptions(true, true);
        TapTapSdk.init(TapTapKit.context, options, complianceOptions);
        Log.d(SDKType, "Init Sucess");
        // OnInit is sent as soon as TapTapSdk.init returns, with an empty payload.
        CallUnity(SDKType, "OnInit", new JSONObject());
    }
    /**
     * Reports ErrorCode 1 with no Data when no account is logged in; otherwise it reports
     * ErrorCode 0 with the account's user info.
     */
    private static void CheckLoginState(String unused)
    {
        Log.d(SDKType, "CheckLoginState");
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        JSONObject resp = new JSONObject();
        try
        {
            if (account == null)
            {
                resp.put("ErrorCode", ERRCODE_NEED_LOGIN_FIRST);
            }
            else
            {
                resp.put("ErrorCode", ERRCODE_OK);
                // Data holds the user info as a JSON string rather than a nested object, because
                // AccountToJsonUserInfo returns a String.
                resp.put("Data", AccountToJsonUserInfo(account));
            }
        } 
        catch (JSONException | NullPointerException e)
        {
            throw new RuntimeException(e);
        }
        Log.d(SDKType, "CheckLoginState=" + resp.toString());
        CallUnity(SDKType, "OnCheckLoginState", resp);
    }
    private static void Logout(String unused)
    {
        TapTapLogin.logout();
    }
    /**
     * Starts a login that asks only for public_profile; the result arrives asynchronously through
     * the callbacks below, and each of them sends its own Unity message.
     */
    private static void Login(String unused)
    {
        Log.d(SDKType, "Login");
        String[] permiss = {"public_profile"};
        TapTapLogin.loginWithScopes(getActivity(), permiss, new TapTapCallback<TapTapAccount>()
            {
                @Override
                public void onSuccess(TapTapAccount account)
                {
                    JSONObject resp = new JSONObject();
                    try
                    {
                        resp.put("ErrorCode", ERRCODE_OK);
                        resp.put("Data", AccountToJsonUserInfo(account));
                    } 
                    catch (JSONException E)
                    {
                        throw new RuntimeException(E);
                    }
                    Log.d(SDKType, "TapTap OnLoginSuccess " + resp.toString());
                    CallUnity(SDKType, "OnLoginSuccess", resp);
                }

                @Override
                public void onFail(TapTapException exception)
                {
                    Log.d(SDKType, "TapTap OnLoginError. cause: " + exception.getMessage());
                    JSONObject resp = new JSONObject();
                    try
                    {
                        // A failed login reports ErrorCode 100 together with the exception's
                        // message.
                        resp.put("ErrorCode", ERRCODE_LOGIN_FAIL);
                        resp.put("ErrorMsg", exception.getMessage());
                    } 
                    catch (JSONException E)
                    {
                        throw new RuntimeException(E);
                    }
                    CallUnity(SDKType, "OnLoginError", resp);
                }

                @Override
                public void onCancel()
                {
                    Log.d(SDKType, "TapTap OnLoginCancel, account=" + TapTapLogin.getCurrentTapAccount());
                    // A cancelled login sends an empty payload.
                    CallUnity(SDKType, "OnLoginCancel", new JSONObject());

                } 
            }
        );
    }
    /**
     * Builds the same reply shape as CheckLoginState, sent as OnFetchProfile; a JSON error here
     * propagates to the dispatcher instead of being wrapped.
     */
    private static void FetchProfile(String unused) throws JSONException
    {
        Log.d(SDKType, "FetchProfile");
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        JSONObject resp = new JSONObject();
        if (account == null) {
            resp.put("ErrorCode", ERRCODE_NEED_LOGIN_FIRST);
        } else {
            resp.put("ErrorCode", ERRCODE_OK);
            resp.put("Data", AccountToJsonUserInfo(account));
        }
        CallUnity(SDKType, "OnFetchProfile", resp);
    }
    /**
     * Registers the compliance callback before calling startup, so a result produced by startup
     * has a listener. The callback captures the reply object and the account read here. Without a
     * logged-in account, startup is skipped and Unity gets ErrorCode 1 at once.
     */
    private static void UserVerify(String unused) throws JSONException
    {
        JSONObject respJsonObj = new JSONObject();
        TapTapAccount account = TapTapLogin.getCurrentTapAccount();
        TapTapCompliance.registerComplianceCallback(new TapTapComplianceCallback() {
            @Override
            public void onComplianceResult(int code, Map<String, ?> extra) {
                Log.d(SDKType, "TapTap UserVerify Result, code=" + code + ", extra=" + extra);
                try {
                    // The SDK's result code is passed through unchanged as ErrorCode.
                    respJsonObj.put("ErrorCode", code);
                } catch (JSONException e) {
                    throw new RuntimeException(e);
                }
                // Account info is added as Data only when the code is 500; any other code is sent
                // with ErrorCode alone.
                if (code == 500) {
                    Log.d(SDKType, "TapTap UserVerify Succeed: " + TapTapCompliance.getCurrentAccessToken());
                    try {
                        respJsonObj.put("Data", AccountToJsonUserInfo(account));
                    } catch (JSONException e) {
                        throw new RuntimeException(e);
                    }
                    CallUnity(SDKType, "OnUserVerify", respJsonObj);
                    return;
                }
                Log.d(SDKType, "TapTap UserVerify, Without TapTapLogin");
                CallUnity(SDKType, "OnUserVerify", respJsonObj);
            }
        });
        if (account != null) {
            Log.d(SDKType, "TapTap UserVerify Startup");
            // The account's union ID is the user identifier passed to compliance startup.
            TapTapCompliance.startup(getActivity(), account.getUnionId());
        } else {
            Log.d(SDKType, "TapTap UserVerify, Without TapTapLogin");
            respJsonObj.put("ErrorCode", ERRCODE_NEED_LOGIN_FIRST);
            CallUnity(SDKType, "OnUserVerify", respJsonObj);
        }
    }

    private static void OpenReview(String unused) {
        TapTapReview.openReview();
    }

    /**
     * Builds the user-info object by hand as a JSON string with the fields name, avatar, openid
     * and unionid, each escaped and quoted by JSONObject.quote. Callers store the result as a
     * string value, so Unity receives it double-encoded.
     */
    private static String AccountToJsonUserInfo(TapTapAccount account)
    {
        String resp = "{";
        resp += "\"name\":" + JSONObject.quote(account.getName()) + ",";
        resp += "\"avatar\":" + JSONObject.quote(account.getAvatar()) + ",";
        resp += "\"openid\":" + JSONObject.quote(account.getOpenId()) + ",";
        resp += "\"unionid\":" + JSONObject.quote(account.getUnionId());
        resp += "}";
        return resp;
    }

    /**
     * This is the common signature for every entry in the actions table; each handler receives the
     * text after the colon.
     */
    private interface _InvokeAction
    {
        void Action(String param) throws JSONException;
    }


    /**
     * Only the cancel event of the update flow is reported to Unity, as onCancelForceUpdate.
     */
    private static void ForceUpdate(String unused) {
        TapTapUpdate.updateGame(getActivity(), new TapTapUpdateCallback() {
            @Override
            public void onCancel() {
                CallUnity(SDKType, "onCancelForceUpdate", new JSONObject());
            }
        });
    }

    /**
     * Sends a message to the Unity GameObject HotFixManager, method InvokedFromAndroid, as an
     * envelope {SDKName, MethodName, data} in which data is the payload serialised to a string.
     * Returns true if the call went through, or false if reflection or JSON building threw, in
     * which case the exception is printed.
     */
    public static boolean CallUnity(String SDKName, String methodName, JSONObject param)
    {
        try
        {
            // Both are looked up lazily and cached, so after one successful lookup later calls
            // skip the reflection.
            if (callUnityMethod == null || classType == null)
            {
                classType = Class.forName("com.unity3d.player.UnityPlayer");
                callUnityMethod = classType.getMethod("UnitySendMessage", String.class, String.class, String.class);
            }

            JSONObject json = new JSONObject();
            json.put("SDKName", SDKName);
            json.put("MethodName", methodName);
            json.put("data", param.toString());

            String data = json.toString();
            Log.d(SDKType, "Call Unity With Parameter: " + data);
            // UnitySendMessage is static, so the first argument to invoke is ignored.
            callUnityMethod.invoke(classType, "HotFixManager", "InvokedFromAndroid", data);
            return true;
        }
        catch (ClassNotFoundException e)
        {
            e.printStackTrace();
        }
        catch (NoSuchMethodException e)
        {
            e.printStackTrace();
        }
        catch (InvocationTargetException e)
        {
            e.printStackTrace();
        }
        catch (IllegalAccessException e)
        {
            e.printStackTrace();
        }
        catch (JSONException e)
        {
            e.printStackTrace();
        }
        return false;
    }
}
