/*
 * Extracts the bundled asset archive into persistent storage, then shows a privacy statement
 * dialog before launching the Unity activity. onCreate checks two empty flag files in the
 * persistent data path. If both exist, it goes straight to Unity. Otherwise it shows a progress
 * bar and starts UnzipWithProgress, whose callbacks run on the main thread. On success the
 * callback writes the unzip flag and reveals the dialog. Agreeing writes the accept flag and
 * enters Unity, and disagreeing just finishes. Each SetFlag call also rewrites v.bin with the
 * app's version name.
 */
package com.talnevex.il.tapsdk;

import android.app.ActionBar;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/// TapSDK隐私声名界面
public class TapPrivacyStatementActivity extends Activity {

    final String UnzipFlag = "Android.uzf";                     // 解压标记文件
    final String AcceptTapPrivacyFlag = "Android.atpf";         // 同意TapSDKPrivacy标记文件
    final String TAG = "TapPrivacyStatementActivity";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // AssetsHelper and ApplicationPaths are initialized with this activity before the
        // persistent path and asset bundle lookups further down.
        AssetsHelper.initialize(this);
        //设置ApplicationPaths
        ApplicationPaths.initialize(this);

        setContentView(R.layout.tap_privacystatement);

        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_FULLSCREEN);
        //隐藏ActionBar
        ActionBar actionBar = getActionBar();
        if(actionBar!=null){
            actionBar.hide();
        }

        //初始化WebView
        WebView AgreementContentWebview = this.findViewById(R.id.AgreementContent);
        // Software rendering plus a white background with alpha 1 of 255 leaves each WebView
        // almost fully transparent over the layout behind it.
        AgreementContentWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        AgreementContentWebview.setBackgroundColor(Color.argb(1, 255, 255, 255));

        WebView AgreementEndWebview = this.findViewById(R.id.AgreementEnd);
        AgreementEndWebview.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        AgreementEndWebview.setBackgroundColor(Color.argb(1, 255, 255, 255));
        // Only the closing WebView gets wide viewport and overview mode, which scale its page to
        // fit the view width.
        WebSettings ws = AgreementEndWebview.getSettings();
        ws.setUseWideViewPort(true);
        ws.setLoadWithOverviewMode(true);

        Resources resources = this.getResources();
        SetHtml(AgreementContentWebview, resources.getString(R.string.aggrentment_content));
        SetHtml(AgreementEndWebview, resources.getString(R.string.aggrentment_end));

        // The archive is extracted into an AssetBundles folder beside the flag files.
        String storagePath = ApplicationPaths.getPersistentDataPath() + "/AssetBundles";
        final TextView _progressLabel = this.findViewById(R.id.progressLabel);
        final ProgressBar _progressBar = this.findViewById(R.id.progressBar);

        // Both flags are required. A launch where the unzip succeeded but the statement was never
        // accepted still takes the else branch and extracts again.
        if(HasFlag(UnzipFlag) && HasFlag(AcceptTapPrivacyFlag))
        {
            EnterUnityActivity();
        }else{
            LinearLayout progress_LinearLayout = this.findViewById(R.id.progress_LinearLayout);
            progress_LinearLayout.setVisibility(View.VISIBLE);
            try {
                CustomUnzipCallback callback = new CustomUnzipCallback(_progressLabel,_progressBar){
                    @Override
                    public void onProgressUpdate(String fileName, double unzippedBytesProgress){
                        // 进度条以万分比显示
                        int progress = (int) (unzippedBytesProgress * 10000.0);
                        if (progress > 9999) {
                            progress = 10000;
                        }
                        if (progress < 0) {
                            progress = 0;
                        }
                        _progressBar.setProgress(progress);
                        _progressLabel.setText(String.format("解压中：%.2f%%", progress / 100.0));
                    }

                    @Override
                    public void onZipSuccess(){
                        Log.d(TAG, "onZipSuccess: 解压成功");
                        // The unzip flag is written before the dialog appears, but later launches
                        // skip extraction only once the accept flag also exists.
                        SetFlag(UnzipFlag);
                        ShowPrivacy();
                    }

                    @Override
                    public void onZipFailure(IOException e){
                        // No flag is written, so the next launch unzips again.
                        _progressLabel.setText("解压失败：" + e.getMessage());
                    }
                };
                UnzipWithProgress unzipWithProgress =
                        new UnzipWithProgress(storagePath, ApplicationPaths.getAssetBundles(), callback);
                // Returns at once and extraction runs on a background thread. A failure there is
                // not caught by this catch block; it comes back to onZipFailure instead.
                unzipWithProgress.unzip();
            } catch (IOException e) {
                // An IOException raised while building the unzipper or calling unzip() is rethrown
                // unchecked and ends onCreate.
                throw new RuntimeException(e);
            }
        }
    }

    //显示隐私声明界面
    void ShowPrivacy(){
        // Hides the progress area and shows the background image and the dialog in its place.
        GridLayout progressLayout = this.findViewById(R.id.progressLayout);
        progressLayout.setVisibility(View.INVISIBLE);
        findViewById(R.id.imageView_bg).setVisibility(View.VISIBLE);
        LinearLayout dialog = this.findViewById(R.id.dialog);
        dialog.setVisibility(View.VISIBLE);
    }

    //检测指定名称的flag文件是否存在
    boolean HasFlag(String flagName){
        // Only the file's existence counts; its content is never read.
        String path = ApplicationPaths.getPersistentDataPath() +  "/" + flagName;
        File file = new File(path);
        return file.exists();
    }

    //创建指定名称的flag文件
    void SetFlag(String flagName){
        // Write errors are only printed, so the caller carries on and the missing flag makes the
        // next launch repeat this step.
        String path = ApplicationPaths.getPersistentDataPath() + "/" + flagName;
        try {
            // 创建标识文件
            File file = new File(path);
            if(!file.exists()){
                file.createNewFile();
            }
            //写入空内容
            FileOutputStream outputStream = new FileOutputStream(file);
            outputStream.write("".getBytes());
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        //写入版本号到文件
        String vPath = ApplicationPaths.getPersistentDataPath() + "/v.bin";
        try {
            // 创建版本号文件
            File file = new File(vPath);
            if(!file.exists()){
                file.createNewFile();
            }
            FileOutputStream outputStream = new FileOutputStream(file);
            byte[] buf = getApplicationContext().getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName.getBytes();
            outputStream.write(buf);
            outputStream.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 点击不同意
     * @param v View
     */
    public void onButtonDisagree(View v){
        // No flag is written, so the statement is shown again on the next launch.
        finish();
    }

    /**
     * 点击同意
     * @param v View
     */
    public void onButtonAgree(View v){
        //标记TapSDKPrivacy已同意
        SetFlag(AcceptTapPrivacyFlag);
        //进入Unity
        EnterUnityActivity();
    }

    private void EnterUnityActivity()
    {
        Log.d(TAG, "EnterUnityActivity!!!");
        Intent intent = new Intent();
        // The target activity is named by a string, so a renamed class is only caught at run time.
        intent.setClassName(this, "com.talnevex.il.UnityPlayerActivity");
        startActivity(intent);
        // This activity is closed 3000 ms after starting the new one rather than at once. The
        // Handler is bound to the thread running this method.
        new Handler().postDelayed(new Runnable() {  // 延迟关闭当前页面
            @Override
            public void run() {
                finish();   // 关闭页面
            }
        }, 3000);
    }

    //设置HTML
    void SetHtml(WebView webView,String html){
        // The HTML string is loaded with a null base URL as UTF-8 text.
        webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
    }

    //屏蔽返回按键
    @Override
    public void onBackPressed(){
    }
}
