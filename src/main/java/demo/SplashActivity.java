/*
 * Shows a splash ad at launch, then hands off to the Wel screen. onCreate sets up the analytics,
 * ad and union SDKs. onStart builds the splash parameters and loads the ad, and the ad's listener
 * calls jump when the ad is dismissed or none arrives. The isForceMain flag links pause and
 * resume: after any pause, the next onResume closes the ad and moves straight on.
 */
package demo;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;
import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VInitCallback;
import com.vivo.mobilead.manager.VivoAdManager;
import com.vivo.mobilead.model.BackUrlInfo;
import com.vivo.mobilead.splash.SplashAdParams;
import com.vivo.mobilead.splash.VivoSplashAd;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.util.VOpenLog;
import com.vivo.unionsdk.open.VivoUnionSDK;

import demo.ui.activity.Wel;
import demo.util.AppUtil;

public class SplashActivity extends Activity {
    private String TAG="SplashActivity";

    private VivoSplashAd vivoSplashAd;
    private SplashAdParams adParams;
    private SplashAdListener mSplashAdListener = new SplashAdListener() {
        @Override
        public void onADDismissed() {
            Log.e(TAG, "onADDismissed: ");
            //广告跳出
            jump();
        }

        @Override
        public void onNoAD(AdError error) {
            Log.e(TAG, "onNoAD: "+error.getErrorMsg());
            // On the error path the ad object is closed before jumping; the dismissed path jumps
            // without closing.
            vivoSplashAd.close();
            //广告请求错误
            jump();
        }

        @Override
        public void onADPresent() {
            //广告展示成功
            Log.e(TAG, "onADPresent: ");
        }

        @Override
        public void onADClicked() {
            //广告点击
            Log.e(TAG, "onADClicked: ");
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //初始化sdk
        initSDK();
        Log.e("------>", "SplashActivity  onCreate");
    }

    /**
     * Stays false until the first onPause, so the first onResume lets the ad play; after any later
     * pause, the next resume skips ahead.
     */
    private boolean isForceMain = false;

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, not only the first, so each return from the background builds and
        // loads a fresh ad before onResume checks isForceMain.
        initProtraitParams();
        Log.e("------>", "SplashActivity  onStart");
    }

    private void initSDK(){
        //预初始化友盟
        UMConfigure.preInit(this,"YOUR_UMENG_APP_KEY",Constants.UMENG_CHANNEL);
        UMConfigure.setLogEnabled(false);
        Log.e("------>", "初始化广告SDK");
        //初始化广告sdk
        VivoAdManager.getInstance().init(AppUtil._myapplication, "YOUR_VIVO_MEDIA_ID", new VInitCallback() {
            @Override
            public void suceess() {
                VOpenLog.d("SDKInit", "suceess");
            }

            @Override
            public void failed(VivoAdError adError) {
                VOpenLog.e("SDKInit", "failed: " + adError.toString());
            }
        });
        VOpenLog.setEnableLog(true);
        //初始化vivo联运SDK
        Log.e("------>", "初始化联运SDK");
        // A failed union SDK init is logged and swallowed, so onCreate still returns normally.
        try {
            VivoUnionSDK.initSdk(this, "YOUR_VIVO_APP_ID", false);
        } catch (Exception e) {
            Log.e("------> ","SplashActivity -> "+e.toString());
        }

    }
    /**
     * Reassigns adParams and vivoSplashAd on each call, so later close calls act on the most
     * recently loaded ad.
     */
    private void initProtraitParams() {
        // 构建SplashAd的请求参数，SplashAdParams用来承载开屏相关设置
        SplashAdParams.Builder builder = new SplashAdParams.Builder(
                "YOUR_SPLASH_POSITION_ID");

        // 设置超时时间
        builder.setFetchTimeout(3000);

        // 设置应用名称
        builder.setAppTitle("明日之变形机器人");

        // 设置应用描述
        builder.setAppDesc("娱乐休闲首选游戏");

        // 设置跳转内容
        //跳转内容为deeplink
        String deeplink = "vivobrowser://browser.vivo.com?i=12";
        String backurl = "test";

        builder.setBackUrlInfo(new BackUrlInfo(deeplink, backurl));

        // 开屏方向
        builder.setSplashOrientation(2);

        // 根据设置的参数构建SplashAdParams对象
        adParams = builder.build();

        // 通过SplashAd组件以及SplashAdParams参数，构造SplashAd广告对象
        vivoSplashAd = new VivoSplashAd(this, mSplashAdListener
                , adParams
        );

        // 加载广告
        vivoSplashAd.loadAd();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When resuming after a pause, onStart has just loaded a new ad, and goToMainActivity
        // closes that ad and leaves without showing it.
        if (isForceMain) {
            // 从后台返回时直接进入游戏页
            goToMainActivity();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isForceMain = true;
    }

    private void goToMainActivity() {
        vivoSplashAd.close();
        jump();
    }

    private void jump(){
        Log.e("------> ", "SplashActivity -> jump");
        Intent intent = new Intent(SplashActivity.this, Wel.class);
        startActivity(intent);
        // Finishing removes this activity from the back stack, so going back from Wel does not
        // replay the splash.
        finish();
    }
}
