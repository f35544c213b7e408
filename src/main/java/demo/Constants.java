/*
 * Groups the vivo ad placement IDs, the media and app IDs, and the Umeng app key and channel as
 * public string constants.
 */
package demo;

/**
 * These literal-initialized static final Strings are compile-time constants that javac inlines
 * into referencing classes, so changing one means recompiling those classes.
 */
public class Constants {

    public static final String MEDIA_ID = "YOUR_MEDIA_ID"; //vivo广告平台分配的媒体ID
    public static final String SPLASH_ID = "YOUR_SPLASH_ID"; //开屏广告广告位ID
    /**
     * Native ad position ID, separate from AD_NATIVE_POSID below.
     */
    public static final String NATIVE_POSID = "YOUR_NATIVE_POSID";
    /**
     * Ad slot ID for rewarded ads.
     */
    public static final String REWARD_ID = "YOUR_REWARD_ID";
    public static final String AD_NATIVE_POSID = ""; //原生视频广告广告位ID
    public static final String AD_BANNER_POSID = "YOUR_AD_BANNER_POSID"; //Banner广告广告位ID
    public static final String INTERSTITIAL_VIDEO = ""; //插屏视频广告广告位ID
    public static final String INTERSTITIAL_ID = " ";
    public static final String APP_ID = "YOUR_APP_ID";
    public static final String UMENG_CODE = "YOUR_UMENG_APPKEY"; //友盟代码
    public static final String UMENG_CHANNEL = "vivo"; //友盟渠道号
}
