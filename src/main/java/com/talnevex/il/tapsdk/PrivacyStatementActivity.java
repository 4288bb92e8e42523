/*
 * Lets the player into the game activity only after a one-time privacy consent. onCreate reads a
 * boolean from the "PlayerPrefs" preferences. If it is set, the game activity starts at once;
 * otherwise a non-cancelable dialog shows the embedded HTML notice in a WebView. The activity is
 * the dialog's click listener: accepting stores the flag and enters the game, and refusing closes
 * the activity. Links in the notice are handed to an outside viewer instead of opening inside the
 * dialog.
 */
package com.talnevex.il.tapsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;

public class PrivacyStatementActivity extends Activity implements DialogInterface.OnClickListener {

    /**
     * Notice shown in the dialog's WebView, with its own UTF-8 charset meta and styling; its two
     * anchors lead to the full user agreement and privacy policy, which shouldOverrideUrlLoading
     * sends outside the app.
     */
    final String htmlStr = "<html>\n" +
            "<head>\n" +
            "  <meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\">\n" +
            "  <title>隐私政策及第三方信息共享清单</title>\n" +
            "  <meta name=\"renderer\" content=\"webkit|ie-comp|ie-stand\">\n" +
            "  <meta http-equiv=\"X-UA-Compatible\" content=\"IE=edge,chrome=1\">\n" +
            "  <meta http-equiv=\"Cache-Control\" content=\"no-siteapp\">\n" +
            "  <style>\n" +
            "\t@font-face {\n" +
            "\t\tfont-family: \"Times New Roman\";\n" +
            "\t}\n" +
            "\n" +
            "\t@font-face {\n" +
            "\t\tfont-family: \"宋体\";\n" +
            "\t}\n" +
            "\n" +
            "\t@font-face {\n" +
            "\t\tfont-family: \"Wingdings\";\n" +
            "\t}\n" +
            "\n" +
            "\t@font-face {\n" +
            "\t\tfont-family: \"Calibri\";\n" +
            "\t}\n" +
            "\n" +
            "\t@font-face {\n" +
            "\t\tfont-family: \"msyh\";\n" +
            "\t}\n" +
            "\n" +
            "\t@page {\n" +
            "\t\tpage-border-surround-header: no;\n" +
            "\t\tpage-border-surround-footer: no;\n" +
            "\t}\n" +
            "\n" +
            "\t.MsoNormal > span {\n" +
            "\t\tdisplay: block;\n" +
            "\t\tbox-sizing: border-box;\n" +
            "\t\tpadding: 0 15px;\n" +
            "\t\tcolor: rgb(62, 62, 62);\n" +
            "\t\tletter-spacing: 0.0000pt;\n" +
            "\t\ttext-transform: none;\n" +
            "\t\tfont-style: normal;\n" +
            "\t\tfont-size: 10.5000pt;\n" +
            "\t\tfont-kerning: 1.0000pt;\n" +
            "\t\tbackground: rgb(255, 255, 255);\n" +
            "\t\tshading: rgb(255, 255, 255);\n" +
            "\t\tline-height: 1.6;\n" +
            "\t}\n" +
            "  </style>\n" +
            "</head>\n" +
            "<body style=\"tab-interval:21pt;text-justify-trim:punctuation;\">\n" +
            " <div class=\"MsoNormal\">\n" +
            "   <span>欢迎您使用【<label>放置军团</label>】！我们非常重视保护您的个人信息和隐私。您可以通过《【<label>放置军团</label>】隐私政策及第三方信息共享清单》了解我们收集、使用、存储用户个人信息的情况，以及您所享有的相关权利。请您仔细阅读并充分理解相关内容：</span>\n" +
            "   <br>\n" +
            "   <span>1.为向您提供游戏服务，我们将依据《【<label>放置军团</label>】隐私政策及第三方信息共享清单》收集、使用、存储必要的信息。</span>\n" +
            "   <br>\n" +
            "   <span>2.基于您的明示授权，我们可能会申请开启您的【<label>短信</label>】，【<label>存储</label>】设备权限，您有权拒绝或取消授权。</span>\n" +
            "   <br>\n" +
            "   <span>3.您可以访问、更正、删除您的个人信息，还可以撤回授权同意、注销账号、投诉举报以及调整其他隐私设置。</span>\n" +
            "   <br>\n" +
            "   <span>4.我们已采取符合业界标准的安全防护措施保护您的个人信息。</span>\n" +
            "   <br>\n" +
            "   <span style=\"font-weight:bold\">5.如您是未成年人，请您和您的监护人仔细阅读本隐私政策，并在征得您的监护人授权同意的前提下使用我们的服务或向我们提供个人信息。</span>\n" +
            "   <br>\n" +
            "   <span>请您阅读完整版《【<label>放置军团</label>】用户协议》及《【<label>放置军团</label>】隐私政策及第三方信息共享清单》了解详细信息。</span>\n" +
            "   <br>\n" +
            "   <span>如您同意<a href=\"https://m.studio.example/user_agreement.html\" target=\"_blank\">《【<label>放置军团</label>】用户协议》</a>及<a href=\"https://m.studio.example/privacy_policy.html\" target=\"_blank\">《【<label>放置军团</label>】隐私政策及第三方信息共享清单》</a>，请您点击“同意”开始使用我们的产品和服务，我们将尽全力保护您的个人信息安全。</span>\n" +
            "   <br>\n" +
            "   <br>\n" +
            "   <span style=\"font-weight: bold\">更新日期：<label>2023年【 8 】月【 23 】日</label></span>\n" +
            "   <span style=\"font-weight: bold\">生效日期：<label>2023年【 8 】月【 23 】日</label></span>\n" +
            " </div>\n" +
            "</body>\n" +
            "</html>";

    /**
     * Read from this activity's manifest meta-data in onCreate; stays null when the key is absent
     * or the lookup throws.
     */
    String userTrackApi;
    /**
     * Kept as a field so SetPrivacyStatementDialogStyle can reach the dialog's window and buttons
     * after show().
     */
    AlertDialog privacyStatementDialog;
    boolean beginLoadingOnlineHtml = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        try {
            // GET_META_DATA is needed for metaData to be filled in; without that flag the Bundle
            // is null.
            ActivityInfo info =
                    getPackageManager().getActivityInfo(getComponentName(), PackageManager.GET_META_DATA);
            userTrackApi = info.metaData.getString("userTrackApi");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }


        // Checked on every launch, so once consent is stored the dialog is skipped on later
        // launches.
        if (GetPrivacyAccept()) {
            EnterUnityActivity();
        } else {
            ShowPrivacyDialog();
        }

    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // which is a DialogInterface button constant because this activity is registered for both
        // buttons; any other value falls through with no action.
        switch (which) {
            case AlertDialog.BUTTON_NEGATIVE://取消
                // Refusing stores nothing, so the dialog appears again on the next launch.
                finish();
                break;
            case AlertDialog.BUTTON_POSITIVE://同意
                // Stored before leaving so the next onCreate takes the GetPrivacyAccept branch
                // straight into the game.
                SetPrivacyAccept(true);
                EnterUnityActivity();
                break;
        }
    }

    private void ShowPrivacyDialog() {

        WebView webView = new WebView(this);
        WebSettings webSettings = webView.getSettings();
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);//关闭缓存
        webSettings.setJavaScriptEnabled(true);//开启js支持
        webSettings.setJavaScriptCanOpenWindowsAutomatically(true);//使用js自动开启窗口
        webSettings.setAllowFileAccess(true);//开启文件访问
        webSettings.setSupportMultipleWindows(false);//设置不被js创建新窗口


        // The notice comes from the in-memory string, so its text shows without a network request;
        // only its links reach the web.
        webView.loadData(htmlStr, "text/html", "UTF-8");

        webView.setWebViewClient(new WebViewClient() {
            // 点击网页链接时将事件交给浏览器处理
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each navigation from the notice, such as tapping a link, becomes an ACTION_VIEW
                // intent, and returning true keeps the WebView from loading it, so the dialog
                // keeps showing the notice.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));

                startActivity(intent);
                return true;
            }

            /**
             * 页面加载失败时刷新重新加载
             */
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // 刷新
                view.reload();

            }

            /**
             * 页面加载完成时
             */
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // Flips once on the first finished page load and is never reset afterwards.
                if (!beginLoadingOnlineHtml) {
                    beginLoadingOnlineHtml = true;
                }
            }
        });


        AlertDialog.Builder privacyDialogBuilder = new AlertDialog.Builder(PrivacyStatementActivity.this);
        // Not cancelable, so the back key and outside taps cannot dismiss it; the only exits are
        // the two buttons handled in onClick.
        privacyDialogBuilder.setCancelable(false);
        privacyDialogBuilder.setView(webView);//设置内容
        privacyDialogBuilder.setTitle("温馨提示");
        // Passing this activity routes both buttons to onClick; AlertDialog dismisses itself after
        // either button's handler runs.
        privacyDialogBuilder.setNegativeButton("拒绝", PrivacyStatementActivity.this);
        privacyDialogBuilder.setPositiveButton("同意", PrivacyStatementActivity.this);
        privacyStatementDialog = privacyDialogBuilder.create();

        privacyStatementDialog.show();
        // Called after show() because getButton may return null before the dialog is shown, and
        // the window's layout is set up by then.
        SetPrivacyStatementDialogStyle();
    }


    private void SetPrivacyStatementDialogStyle() {
        Window dialogWindow = privacyStatementDialog.getWindow();
        // The dialog's own attributes are kept; only the width is chosen here.
        WindowManager.LayoutParams layoutParams = dialogWindow.getAttributes();
        // 1800 pixels, or the screen's width where that is narrower.
        layoutParams.width = Math.min(1800, getResources().getDisplayMetrics().widthPixels);
        // Writing the params back is what applies the new width to the window; editing the object
        // alone does not resize it.
        dialogWindow.setAttributes(layoutParams);

        dialogWindow.setBackgroundDrawable(new ColorDrawable(Color.WHITE));
        // Both this and the previous line set a white window background; this resource-based call
        // is the one left in effect.
        privacyStatementDialog.getWindow().setBackgroundDrawableResource(android.R.color.white);
        //设置背景不透明度
        dialogWindow.setDimAmount(0.f);

        // The null check guards getButton; the grey text sets refusal apart from the accept
        // button.
        Button negativeButton = privacyStatementDialog.getButton(DialogInterface.BUTTON_NEGATIVE);
        if (negativeButton != null) {
            negativeButton.setTextColor(Color.LTGRAY);
        }
    }

    //启动游戏的Activity
    private void EnterUnityActivity() {
        Intent it = new Intent();
        // The target is named by a class-name string, so a wrong name only fails when
        // startActivity runs.
        it.setClassName(this, "com.talnevex.il.UnityPlayerActivity");
        startActivity(it);
        // Closed so that back from the game does not return to this empty screen.
        finish();
    }

    private void SetPrivacyAccept(boolean value) {
        // The private "PlayerPrefs" file and the "PrivacyAccepted" key must match those read in
        // GetPrivacyAccept.
        SharedPreferences sp = getSharedPreferences("PlayerPrefs", MODE_PRIVATE);
        SharedPreferences.Editor edit = sp.edit();
        edit.putBoolean("PrivacyAccepted", value);
        // apply updates the in-memory value at once and writes to disk in the background, so a
        // later read in this process sees it immediately.
        edit.apply();
    }

    private boolean GetPrivacyAccept() {
        SharedPreferences sp = getSharedPreferences("PlayerPrefs", MODE_PRIVATE);
        // Defaults to false, so a fresh install or cleared app data shows the dialog.
        return sp.getBoolean("PrivacyAccepted", false);
    }
}
