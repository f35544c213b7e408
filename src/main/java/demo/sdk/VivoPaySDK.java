/*
 * Runs a two-step payment. pay builds a signed order and posts it to a payment server with Volley.
 * If the reply carries code "200", the same order goes to the union SDK's payV2, which reports
 * through mVivoPayCallback; that callback toasts the outcome and calls success_back on result code
 * 0. All UI and network work uses the static mActivity, so initActivity must run before pay, and
 * the single instance is shared through getInstance.
 */
package demo.sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.vivo.unionsdk.open.OrderResultInfo;
import com.vivo.unionsdk.open.VivoPayCallback;
import com.vivo.unionsdk.open.VivoPayInfo;
import com.vivo.unionsdk.open.VivoUnionSDK;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class VivoPaySDK {
    // 缓存Activity
    public static Activity mActivity;

    // 单例创建
    private static final VivoPaySDK single = new VivoPaySDK();
    public  static VivoPaySDK getInstance(){
        return single;
    }
    /**
     * Only logs each message it receives.
     */
    public static Handler payFailedHandler = new Handler(){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            Log.e("sbsbsbmili","==handler");
        }
    };
    // 缓存信息
    private VivoPayInfo mVivoPayInfo;

    /**
     * These identifiers feed both the signed form and the VivoPayInfo, so the posted order and the
     * SDK payment carry the same app.
     */
    private final String VIVO_CP_ID = "YOUR_VIVO_CP_ID";
    private final String VIVO_APP_ID = "YOUR_VIVO_APP_ID";
    private final String VIVO_APP_KEY = "YOUR_VIVO_APP_KEY";
    // 回调
    private VivoPayCallback mVivoPayCallback = new VivoPayCallback() {
        @Override
        public void onVivoPayResult(int resultCode, OrderResultInfo data) {
            if ( resultCode == 0) {
                Toast.makeText(mActivity, "支付成功", Toast.LENGTH_SHORT).show();
                success_back();
            } else {
                //支付失败回调
                Toast.makeText(mActivity, "支付失败", Toast.LENGTH_SHORT).show();
            }
        }
    };

    private VivoPaySDK() {
    }


    // 初始化 Activity
    public void initActivity(Activity activity){
        // Stored statically and shared by every later pay call, toast and payV2 call until
        // replaced.
        VivoPaySDK.mActivity = activity;
    }


    // 调用vivo支付
    public void pay(final String openId, final String orderAmount) {
        // Collects the order fields; everything put before the signing call is covered by the
        // signature, anything put after it is not.
        final Map<String, String> params = new HashMap<String, String>();
        // 异步通知地址
        params.put("notifyUrl", "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url");
        // 订单金额
        params.put("orderAmount", orderAmount);
        // 商品描述
        params.put("productDesc", "解锁全部关卡");
        // 商品名称
        params.put("productName", "解锁全部关卡");
        // 订单发起时间
        Date date = new Date();
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyyMMddHHmmss");
        String time = simpleDateFormat.format(date);
        // Local time when pay is called, written as 14 digits from year down to seconds.
        params.put("orderTime", time);

        params.put("cpId", VIVO_CP_ID);
        params.put("appId", VIVO_APP_ID);
        // CP订单号
        String cpOrderNumber = UUID.randomUUID().toString().replaceAll("-", "");
        // A random UUID with its hyphens removed gives a 32-character hex order number, new on
        // each call and reused later in VivoPayInfo.
        params.put("cpOrderNumber", cpOrderNumber);
        params.put("version", "1.0");
        // 透传参数
        params.put("extInfo", "extInfo_test");
        // 生成签名
        String signatureStr = VivoSignUtils.getVivoSign(params,
                VIVO_APP_KEY);
        params.put("signature", signatureStr);
        // 签名方式
        params.put("signMethod", "MD5");
        // Runs after signing, so the signature was computed over version "1.0" while the posted
        // form carries "1.0.0".
        params.put("version", "1.0.0");

        // A vivoPayUrl system property, if set, replaces the default endpoint.
        final String vivoPayUrl = System.getProperty("vivoPayUrl", "https://pay.vivo.com.cn/vcoin/trade");

        // A new request queue is created on each pay call with mActivity as its context.
        RequestQueue mQueue = Volley.newRequestQueue(mActivity);
        StringRequest stringRequest = new StringRequest(Request.Method.POST, vivoPayUrl,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        Log.e("VivoPay响应信息", response);

                        JSONObject jsonObject = null;
                        try {
                            // A parse failure is only printed, leaving jsonObject null for the
                            // lookup below.
                            jsonObject = new JSONObject(response);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        //判断是否允许支付
                        String respCode = JsonParser.getString(jsonObject, "respCode");
                        // The code is compared as the string "200"; any other value ends the flow
                        // with an error toast and no SDK payment.
                        if (respCode.equals("200")) {

                            // vivoPay

                            mVivoPayInfo = new VivoPayInfo("解锁全部关卡",
                                    "解锁全部关卡", orderAmount,
                                    signatureStr, VIVO_APP_ID, "", "",
                                    "http://gamecenter.wanyol.com:8080/gamecenter/callback_test_url",
                                    cpOrderNumber, "" , openId);

                            // Reuses the amount, signature, app id and order number from the
                            // posted request, so both steps describe one order.
                            VivoUnionSDK.payV2(mActivity, mVivoPayInfo, mVivoPayCallback);
                        } else {
                            Toast.makeText(mActivity, "获取订单错误", Toast.LENGTH_SHORT).show();
                        }
                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                // Network or HTTP errors end the flow here with a toast; nothing is retried.
                Toast.makeText(mActivity, "获取参数错误", Toast.LENGTH_SHORT).show();
            }
        }) {
            @Override
            protected Map<String ,String> getParams()throws AuthFailureError {
                // Volley sends this map form-encoded as the POST body.
                return params;
            }
        };
        mQueue.add(stringRequest);
        mQueue.start();
    }

    private void success_back() {
    }


}
