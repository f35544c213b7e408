// Stand-in for the Umeng analytics SDK.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {
    public static void preInit(Context context, String appKey, String channel) { }

    public static void setLogEnabled(boolean enabled) { }
}
