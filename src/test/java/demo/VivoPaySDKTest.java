/*
 * Tests the payment path end to end. Before each test, a local TradeServer starts, vivoPayUrl is
 * pointed at it, and the game screen is opened so VivoPaySDK holds an activity. Each test then
 * pays and reads the resulting toast. VivoUnionSDK answers unpaid unless its private result code
 * is set to 0 by reflection; the first test does this and then restores the code. The other tests
 * cover a refused order, an unreachable server, the signing rule and JsonParser's empty-string
 * fallback.
 */
package demo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.vivo.unionsdk.open.VivoUnionSDK;

import java.lang.reflect.Field;
import java.util.Map;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import demo.sdk.JsonParser;
import demo.sdk.VivoPaySDK;
import demo.sdk.VivoSignUtils;
import payserver.TradeServer;

@RunWith(RobolectricTestRunner.class)
public class VivoPaySDKTest {
    private TradeServer server;

    @Before
    public void openGameScreen() throws Exception {
        server = new TradeServer();
        System.setProperty("vivoPayUrl", server.url());
        // Runs the splash first, so Wel's onCreate gives its activity to VivoPaySDK before any pay
        // call.
        AppStart.openNext(AppStart.launch());
    }

    @After
    public void stopServer() {
        server.stop();
    }

    private String pay(String orderAmount) throws InterruptedException {
        // Clearing earlier toasts makes awaitToast wait for this payment's own toast rather than
        // return a stale one.
        ShadowToast.reset();
        VivoPaySDK.getInstance().pay("player1", orderAmount);
        return AppStart.awaitToast();
    }

    @Test
    public void signedOrderIsPaidOnlyWhenThePaymentSdkSaysSo() throws Exception {
        // With the default result code of -1, the order is still sent and signed, but the pay
        // result is failure.
        assertEquals("支付失败", pay("600"));
        Map<String, String> order = server.lastOrder;
        assertEquals("600", order.get("orderAmount"));
        assertEquals("MD5", order.get("signMethod"));
        assertTrue(order.get("signature").matches("[0-9a-f]{32}"));
        // payResultCode is private and static, so it is set through reflection; 0 makes payV2
        // report paid.
        Field paid = VivoUnionSDK.class.getDeclaredField("payResultCode");
        paid.setAccessible(true);
        paid.set(null, 0);
        try {
            assertEquals("支付成功", pay("600"));
        } finally {
            // Restored in finally because the static value would otherwise carry into later tests.
            paid.set(null, -1);
        }
    }

    @Test
    public void refusedOrderAndNetworkErrorAreToasted() throws Exception {
        // An empty orderAmount fails the server's positive-whole-number check, so the server
        // answers respCode 400.
        assertEquals("获取订单错误", pay(""));
        server.stop();
        // With the server stopped, the request cannot connect, which must give a different toast
        // from a refused order.
        assertEquals("获取参数错误", pay("600"));
    }

    @Test
    public void signatureFollowsTheMd5Rule() {
        // extInfo is empty and dropped, and signature and signMethod are excluded, so the signed
        // text is appId=a1&cpId=c1&orderAmount=600& followed by md5("key9").
        Map<String, String> params = Map.of("orderAmount", "600", "cpId", "c1", "appId", "a1",
                "extInfo", "", "signature", "zz", "signMethod", "MD5");
        assertEquals("01570ac721fa60524c3035749d3cc15c", VivoSignUtils.getVivoSign(params, "key9"));
    }

    @Test
    public void answerThatIsNotJsonOrLacksTheCodeReadsEmpty() {
        assertEquals("", JsonParser.getString(null, "respCode"));
        assertEquals("", JsonParser.getString(new JSONObject(), "respCode"));
    }
}
