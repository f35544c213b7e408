// Stand-in for the payment server's trade address: an HTTP server on loopback that reads the POSTed
// order form and answers JSON: respCode "200" with a new order number for a whole order, else "400".
package payserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class TradeServer {
    private static final String[] FIELDS = {"notifyUrl", "orderAmount", "productDesc", "productName",
            "orderTime", "cpId", "appId", "cpOrderNumber", "version", "extInfo", "signature", "signMethod"};

    private final HttpServer server;
    public volatile Map<String, String> lastOrder;

    public TradeServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", this::trade);
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/vcoin/trade";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * The signature is only checked for presence here, while the vivo payment server verifies it.
     */
    private void trade(HttpExchange exchange) throws IOException {
        Map<String, String> form = new HashMap<>();
        for (String pair : new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).split("&")) {
            String[] kv = (pair + "=").split("=", 3);
            form.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
        }
        lastOrder = form;
        String answer = "{\"respCode\":\"200\",\"orderNumber\":\"" + UUID.randomUUID() + "\",\"orderAmount\":\"" + form.get("orderAmount") + "\"}";
        for (String field : FIELDS) {
            if (!form.containsKey(field)) {
                answer = "{\"respCode\":\"400\",\"respMsg\":\"missing " + field + "\"}";
            }
        }
        if (!form.getOrDefault("orderAmount", "").matches("[1-9][0-9]{0,9}")) {
            answer = "{\"respCode\":\"400\",\"respMsg\":\"orderAmount is not a positive whole number of fen\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(200, bytes.length);
        exchange.getResponseBody().write(bytes);
        exchange.close();
    }
}
