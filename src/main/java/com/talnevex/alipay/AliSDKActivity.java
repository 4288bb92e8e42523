/*
 * Connects a Unity game to the Alipay SDK. Unity calls AliPay with an order string plus the name
 * of a game object and method to call back. The payment runs on a new thread through
 * PayTask.payV2, and the result map is posted to mHandler. The handler shows a dialog chosen by
 * the result status and, only for status 9000, passes the result string back to Unity through
 * UnitySendMessage. The callback names live in fields that the handler reads later, so a second
 * AliPay call made before the first result arrives redirects both results to the newer target.
 */
package com.talnevex.alipay;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import com.alipay.sdk.app.AlipayApi;
import com.alipay.sdk.app.PayTask;

import java.lang.reflect.InvocationTargetException;
import java.util.Map;

public class AliSDKActivity extends Activity {
    /**
     * Tags messages that carry a payment result; handleMessage ignores any other what code.
     */
    private static final int SDK_PAY_FLAG = 1;

    private Activity _unityActivity;
    private String CallAliObjName;
    private String CallAliFuncName;


    /**
     * Reads the static UnityPlayer.currentActivity field by reflection and caches it. If the class
     * or field is missing, the exception is swallowed and null is returned, and the lookup runs
     * again on the next call because the cache is still null.
     */
    Activity getActivity(){
        if(_unityActivity == null){
            try {
                Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
                java.lang.reflect.Field f = classtype.getDeclaredField("currentActivity");
                // currentActivity is static, so the object passed to get is ignored.
                _unityActivity = (Activity)f.get(classtype);
            }catch (ClassNotFoundException e) {
            } catch (IllegalAccessException e) {
            } catch (NoSuchFieldException e){
            }
        }
        return _unityActivity;
    }

    /**
     * Calls the static UnitySendMessage(object, method, message) by reflection. It returns false
     * when the Unity class or method is absent or the call throws, and true otherwise;
     * handleMessage does not check this value.
     */
    boolean callUnity(String gameObjectName, String methodName, String message){
        try {
            Class<?> classtype = Class.forName("com.unity3d.player.UnityPlayer");
            java.lang.reflect.Method method = classtype.getMethod("UnitySendMessage",new Class[] { String.class, String.class, String.class});
            method.invoke(classtype,gameObjectName,methodName,message);
        }catch (ClassNotFoundException e) {
            return false;
        } catch (NoSuchMethodException e){
            return false;
        } catch (IllegalAccessException e){
            return false;
        } catch (InvocationTargetException e){
            return false;
        }
        return true;
    }

    /**
     * With no Looper argument, the Handler binds to the thread that constructs this activity, so
     * result dialogs are shown there rather than on the payment thread.
     */
    private Handler mHandler = new Handler() {
        @SuppressWarnings("unused")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    @SuppressWarnings("unchecked")
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    /**
                     * 对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultJson = payResult.getResult();// 同步返回需要验证的信息
                    // Status codes are compared as strings, so "6001" selects the cancelled
                    // dialog, and an unlisted code such as "4000" falls through to the generic
                    // failure dialog.
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        String resultInfo = payResult.getMemo();
                        showAlert(getActivity(), "支付成功：" + resultInfo);
                        // Only this branch reaches Unity; for every other status the game receives
                        // nothing and the user sees only a dialog.
                        callUnity(AliSDKActivity.this.CallAliObjName, AliSDKActivity.this.CallAliFuncName, resultJson);
                    } else {
                        String resultInfo = payResult.getMemo();
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        // "8000"代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                            showAlert(getActivity(), "支付宝正在处理订单：" + resultInfo);

                        } else if (TextUtils.equals(resultStatus, "6001")) {
                            // 该笔订单因为用户中途取消支付导致支付失败
                            showAlert(getActivity(), "订单已取消：" + resultInfo);
                        } else if (TextUtils.equals(resultStatus, "6002")) {
                            // 网络连接出错
                            showAlert(getActivity(), "网络异常：" + resultInfo);
                        } else if (TextUtils.equals(resultStatus, "6004")) {
                            // 支付结果未知（有可能已经支付成功），请查询商户订单列表中订单的支付状态
                            showAlert(getActivity(), "订单结果查询失败：" + resultInfo);
                        } else if (TextUtils.equals(resultStatus, "5000")) {
                            // 因为同一笔交易不能多次提交给支付宝，重复请求支付会导致支付宝端拦截
                            showAlert(getActivity(), "重复请求：" + resultInfo);
                        }else {
                            showAlert(getActivity(), "支付失败：" + resultInfo);
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    /**
     * Shows the dialog without a dismiss listener.
     */
    private static void showAlert(Context ctx, String info) {
        showAlert(ctx, info, null);
    }

    private static void showAlert(Context ctx, String info, DialogInterface.OnDismissListener onDismiss) {
        new AlertDialog.Builder(ctx)
                .setMessage(info)
                .setPositiveButton("确定", null)
                .setOnDismissListener(onDismiss)
                .show();
    }

    /**
     * Shows the toast on the Unity activity rather than on this one, and always returns true.
     */
    public boolean showToast(String info){
        Toast.makeText(getActivity(), info, Toast.LENGTH_SHORT).show();
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        AlipayApi.registerApp(this, "YOUR_ALIPAY_APP_ID"); // 支付宝APPID
    }

    /**
     * Stores the callback target first so the handler can read it once the worker thread posts the
     * result.
     */
    public void AliPay(final String orderInfo, String unityObjName, String unityFuncName) {
        showToast("正在使用支付宝支付");
        // 本地回调函数
        CallAliObjName = unityObjName;
        CallAliFuncName = unityFuncName;

        // 支付调用
        final Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // payV2 returns only after the payment flow ends, which blocks this worker thread
                // instead of the thread that owns mHandler.
                PayTask alipay = new PayTask(getActivity());
                Map<String, String> result = alipay.payV2(orderInfo, true);
                Log.i("msp", result.toString());

                // The raw result map travels in obj, and handleMessage casts it back to
                // Map<String, String>.
                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                mHandler.sendMessage(msg);
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

}
