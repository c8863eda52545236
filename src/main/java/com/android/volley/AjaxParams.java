/*
 * Collects string form parameters in a HashMap that getParamMap returns itself, so a repeated key
 * keeps only its last value.
 */
package com.android.volley;

import java.util.HashMap;
import java.util.Map;

/**
 * Form parameters of a FinalHttp POST.
 */
public class AjaxParams {
    private final Map<String, String> paramMap = new HashMap<String, String>();

    public void put(String key, String value) {
        paramMap.put(key, value);
    }

    public Map<String, String> getParamMap() {
        return paramMap;
    }
}
