/*
 * Reads a string field from a JSON object, giving an empty string for a null object or a missing
 * key.
 */
package demo.sdk;

import org.json.JSONObject;

public class JsonParser {
    public static String getString(JSONObject jsonObject, String key) {
        if (jsonObject == null) {
            return "";
        }
        return jsonObject.optString(key, "");
    }
}
