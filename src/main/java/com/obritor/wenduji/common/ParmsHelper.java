/*
 * Builds request parameter maps that always start with lan_id and token from Config, then add up
 * to three pairs. Each overload calls the one with one pair fewer.
 */
package com.obritor.wenduji.common;

import java.util.HashMap;
import java.util.Map;

public class ParmsHelper {
    public static Map<String, Object> create() {
        Map<String, Object> params = new HashMap<>();
        //添加基本参数
        params.put("lan_id", Config.getLanguageId());
        params.put("token", Config.getToken());
        return params;
    }

    public static Map<String, Object> create(String key1, Object value1) {
        Map<String, Object> params = create();
        // Later puts overwrite earlier ones, e.g. passing key "token" replaces the stored token
        // with the given value.
        params.put(key1, value1);
        return params;
    }

    public static Map<String, Object> create(String key1, Object value1, String key2, Object value2) {
        Map<String, Object> params = create(key1, value1);
        params.put(key2, value2);
        return params;
    }
    
    public static Map<String, Object> create(String key1, Object value1, String key2, Object value2, String key3, Object value3) {
        Map<String, Object> params = create(key1, value1, key2, value2);
        params.put(key3, value3);
        return params;
    }
}
