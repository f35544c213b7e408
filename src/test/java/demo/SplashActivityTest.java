/*
 * Checks the splash screen's flow against the ad and payment classes on the test path. The first
 * test is a normal launch that opens Wel and hands it to VivoPaySDK. The second clears the static
 * Application: ad init then fails, yet the game screen still opens. The third pauses and returns,
 * and the game screen must open exactly once. AppStart's helpers idle the main looper, so the
 * posted init and ad callbacks have already run when the assertions are made.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import demo.sdk.VivoPaySDK;
import demo.ui.activity.Wel;
import demo.util.AppUtil;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
    @Test
    public void launchStartsSdksAndOpensGameScreen() throws Exception {
        Activity splash = AppStart.launch();
        Activity game = AppStart.openNext(splash);
        assertTrue(game instanceof Wel);
        assertSame(game, VivoPaySDK.mActivity);
        assertTrue(splash.isFinishing());
        // VivoAdManager.init reports success only for a non-null Application and a non-empty media
        // id, and the first SDKInit log must record that outcome.
        assertEquals("suceess", ShadowLog.getLogsForTag("SDKInit").get(0).msg);
    }

    @Test
    public void withoutApplicationTheAdFailsAndGameScreenStillOpens() throws Exception {
        // With no Application, VivoAdManager.init fails with "no Application" and stays
        // uninitialised, so VivoSplashAd.loadAd answers onNoAD.
        AppUtil._myapplication = null;
        Activity splash = AppStart.launch();
        assertTrue(AppStart.openNext(splash) instanceof Wel);
        assertTrue(ShadowLog.getLogsForTag("SDKInit").get(0).msg.startsWith("failed"));
        assertTrue(ShadowLog.getLogsForTag("SplashActivity").get(0).msg.startsWith("onNoAD"));
    }

    @Test
    public void returningAfterPauseOpensGameScreenOnce() throws Exception {
        ActivityController<SplashActivity> controller = Robolectric.buildActivity(SplashActivity.class).create().start().resume();
        assertFalse(controller.get().isFinishing());
        // A pause followed by a resume must by itself finish the splash.
        assertTrue(controller.pause().resume().get().isFinishing());
        assertTrue(AppStart.openNext(controller.get()) instanceof Wel);
        // openNext above already consumed the game intent, so null here means no second start was
        // queued.
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }
}
