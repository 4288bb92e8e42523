/*
 * Exposes device queries to the Unity side and sends results back into Unity by reflection.
 * instance() creates one object and stores the Unity activity in a static field. The installer
 * check, the memory query and the OAID request all read that field, so instance() or the
 * constructor must run before them. GetOAIDValue hands this object to OAIDHelper as its
 * AppIdsUpdater. When onIdsValid is invoked, it forwards the identifier through CallUnity, which
 * wraps every message as JSON aimed at one fixed Unity object and method.
 */
package com.talnevex.il.BasicPlugin;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

public class AndroidUnityBridge implements OAIDHelper.AppIdsUpdater {
    private static final String AndroidUnityBridgeLogTag = "BasicPlugInAndroidUnityBridge";
    /**
     * Static, so it is shared across instances, and each constructor call replaces it.
     */
    private static Activity _unityActivity;
    /**
     * Reflection handles looked up on the first CallUnity and reused afterwards.
     */
    static Method callUnityMethod;
    static Class<?> classType;
    private static AndroidUnityBridge _instance = null;

    /**
     * Lazy singleton: only the first call's activity builds the instance, and later arguments do
     * not change which object is returned.
     */
    public static AndroidUnityBridge instance(Activity unityActivity) {
        if (_instance == null) {
            _instance = new AndroidUnityBridge(unityActivity);
        }
        return _instance;
    }

    public AndroidUnityBridge(Activity unityActivity) {
        _unityActivity = unityActivity;
    }

    public String getUserAgent() {
        // Reads the JVM system property, which is null if it is not set.
        String value = System.getProperty("http.agent");
        Log.d(AndroidUnityBridgeLogTag, "UA value is " + value);
        return value;
    }

    public int getAndroidVersion() {
        int value = Build.VERSION.SDK_INT;
        Log.d(AndroidUnityBridgeLogTag, "API Level is " + value);
        return value;
    }

    public void GetOAIDValue(String projectUrl) {
        new OAIDHelper(this, projectUrl).getDeviceIds(_unityActivity.getApplicationContext());
    }

    public long GetMemoryUsage() {
        Log.d(AndroidUnityBridgeLogTag, "GetMemoryUsage");
        return ProfileUtils.getCurrentAppMemoryUsage(_unityActivity.getApplicationContext());
    }

    public boolean IsInstalledByZYT() {
        String installerPackageName;
        try {
            PackageManager packageManager = _unityActivity.getPackageManager();
            String packageName = _unityActivity.getPackageName();
            // getInstallSourceInfo exists from API 30 (R), so older releases fall back to
            // getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                installerPackageName = packageManager.getInstallSourceInfo(packageName).getInstallingPackageName();
            } else {
                installerPackageName = packageManager.getInstallerPackageName(packageName);
            }
            Log.d(AndroidUnityBridgeLogTag, "Installer Package Name: " + installerPackageName);
            // The constant is the receiver, so a null installer name (none recorded) yields false
            // instead of throwing.
            return "com.zhuoyi.appstore.lite".equals(installerPackageName);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public static boolean CallUnity(String SDKName, String MethodName, String data) {
        try {
            // UnityPlayer is resolved by name at runtime, so the plugin needs no compile-time link
            // to it. The lookup runs on the first call and again after any lookup that left a
            // handle null.
            if (callUnityMethod == null || classType == null) {
                classType = Class.forName("com.unity3d.player.UnityPlayer");
                callUnityMethod = classType.getMethod("UnitySendMessage", String.class, String.class, String.class);
            }
            // For example, CallUnity("MsaSDK", "GetAndroidOaidValue", "abc") sends an object with
            // SDKName, MethodName and data set to those three strings; a null value is left out of
            // the object rather than written.
            JSONObject payload = new JSONObject();
            payload.put("SDKName", SDKName);
            payload.put("MethodName", MethodName);
            payload.put("data", data);
            String json = payload.toString();
            Log.d(AndroidUnityBridgeLogTag, "Call Unity With Parameter: " + json);
            // UnitySendMessage is static, so the receiver argument is ignored. Every message goes
            // to the HotFixManager object's InvokedFromAndroid method.
            callUnityMethod.invoke(classType, "HotFixManager", "InvokedFromAndroid", json);
            return true;
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
            return false;
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
            return false;
        } catch (InvocationTargetException e) {
            e.printStackTrace();
            return false;
        } catch (IllegalAccessException e) {
            e.printStackTrace();
            return false;
        } catch (JSONException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public void onIdsValid(String oaid) {
        CallUnity("MsaSDK", "GetAndroidOaidValue", oaid);
    }
}
