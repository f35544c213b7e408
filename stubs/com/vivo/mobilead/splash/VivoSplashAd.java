// Stand-in for the vivo ad SDK: once it is initialised, a blank ad shown and closed.
package com.vivo.mobilead.splash;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.ad.model.AdError;
import com.vivo.ad.splash.SplashAdListener;
import com.vivo.mobilead.manager.VivoAdManager;

public class VivoSplashAd {
    private final SplashAdListener listener;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VivoSplashAd(Activity activity, SplashAdListener listener, SplashAdParams params) {
        this.listener = listener;
    }

    /**
     * Shows no ad view and never calls onADClicked, unlike the vivo SDK's splash ad.
     */
    public void loadAd() {
        handler.post(() -> {
            if (!VivoAdManager.getInstance().isInitialised()) {
                listener.onNoAD(new AdError("ad SDK not initialised"));
                return;
            }
            listener.onADPresent();
            listener.onADDismissed();
        });
    }

    public void close() {
        handler.removeCallbacksAndMessages(null);
    }
}
