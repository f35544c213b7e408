// Stand-in for the vivo ad SDK: init checks what it is given and answers on the main looper.
package com.vivo.mobilead.manager;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.VivoAdError;

public class VivoAdManager {
    private static final VivoAdManager instance = new VivoAdManager();
    private boolean initialised;

    public static VivoAdManager getInstance() {
        return instance;
    }

    public boolean isInitialised() {
        return initialised;
    }

    public void init(Application application, String mediaId, VInitCallback callback) {
        String fault = application == null ? "no Application"
                : mediaId == null || mediaId.isEmpty() ? "empty media id" : null;
        initialised = fault == null;
        new Handler(Looper.getMainLooper()).post(() -> {
            if (fault == null) {
                callback.suceess();
            } else {
                callback.failed(new VivoAdError(fault));
            }
        });
    }
}
