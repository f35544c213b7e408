/*
 * Drives the app inside Robolectric. It launches the package's launcher activity and follows the
 * next activity that one starts. When both system properties are given, it also runs a payment
 * against a local TradeServer. The other tests share its static helpers: launch and openNext both
 * go through open, which builds the activity to the resumed state and then drains the main looper,
 * so posted callbacks have run before the caller checks anything.
 */
package demo;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.velroren.mrzbxjqr.vivo.BuildConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import demo.sdk.VivoPaySDK;
import payserver.TradeServer;

// The start (no test): the phone's part, then with -DopenId and -DorderAmount the game's pay call.
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    /**
     * Uses the launcher intent for the build's application id. If the manifest declares no
     * launcher activity, the intent is null and open throws.
     */
    static Activity launch() throws Exception {
        return open(RuntimeEnvironment.getApplication().getPackageManager().getLaunchIntentForPackage(BuildConfig.APPLICATION_ID));
    }

    /**
     * Removes and returns the next intent that this activity started, so a second call for the
     * same start gives null.
     */
    static Activity openNext(Activity from) throws Exception {
        return open(shadowOf(from).getNextStartedActivity());
    }

    private static Activity open(Intent intent) throws Exception {
        // The class is loaded from the intent's component name, so only explicit intents work
        // here.
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(type, intent).setup().get();
        // Runs everything queued on the main looper, such as the ad SDK's posted init and ad
        // callbacks, before the activity is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    static String awaitToast() throws InterruptedException {
        // Polls at most 200 times, 50 ms apart (about 10 seconds). Each round idles the main
        // looper so work posted there can show its toast. Returns null if no toast appears.
        for (int i = 0; i < 200 && ShadowToast.getTextOfLatestToast() == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void start() throws Exception {
        // Sends android.util.Log output to stdout so that the SDK tags show in the run.
        ShadowLog.stream = System.out;
        Activity splash = launch();
        Activity game = openNext(splash);
        System.out.println("showing " + game.getClass().getName() + "; splash finishing: " + splash.isFinishing());
        String openId = System.getProperty("openId");
        String orderAmount = System.getProperty("orderAmount");
        // The payment runs only when both properties are set; otherwise only the launch happens.
        if (openId != null && orderAmount != null) {
            TradeServer server = new TradeServer();
            // Points vivoPayUrl at the local trade address before pay is called, as VivoPaySDKTest
            // also does.
            System.setProperty("vivoPayUrl", server.url());
            VivoPaySDK.getInstance().pay(openId, orderAmount);
            System.out.println("toast: " + awaitToast());
            server.stop();
        }
    }
}
