/*
 * Builds an MD5 signature for a parameter map and app key, returned as lowercase hex.
 */
package demo.sdk;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Map;
import java.util.TreeMap;

public class VivoSignUtils {
    // MD5签名: 排序后的非空参数(不含signature、signMethod) + md5(appKey)
    public static String getVivoSign(Map<String, String> params, String appKey) {
        StringBuilder sb = new StringBuilder();
        // The TreeMap copy puts keys in ascending order, so the result does not depend on the
        // caller's map order; a null key would throw here.
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            String key = entry.getKey();
            String value = entry.getValue();
            if (!key.equals("signature") && !key.equals("signMethod") && value != null && !value.isEmpty()) {
                sb.append(key).append('=').append(value).append('&');
            }
        }
        // The last '&' is not stripped: md5(appKey) follows it directly. With no kept parameters,
        // the hashed text is just md5(appKey).
        return md5(sb.append(md5(appKey)).toString());
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            // The positive BigInteger and %032x keep leading zeros, so the result is always 32 hex
            // characters.
            return String.format("%032x", new BigInteger(1, digest));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
