// Stand-in for the vivo union (payment) SDK: takes no payment, so payV2 answers unpaid.
package com.vivo.unionsdk.open;

import android.app.Activity;
import android.content.Context;

public class VivoUnionSDK {
    // 0 means paid; only test code may change it
    private static int payResultCode = -1;

    public static void initSdk(Context context, String appId, boolean debug) { }

    public static void payV2(Activity activity, VivoPayInfo payInfo, VivoPayCallback callback) {
        callback.onVivoPayResult(payResultCode, new OrderResultInfo());
    }
}
