/*
 * Wraps one configuration entry whose value is JSON array text, turned into an org.json JSONArray
 * only when asked for.
 */
package me.jessyan.mvparms.arms.main.mvp.model.entity;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * 配置项: paramValue 为图片 JSON 数组, 如 [{"img":"http://..."}]
 */
public class BannerBean {
    private String paramKey;
    private String paramValue;

    /**
     * Null text and malformed text both give null, so callers cannot tell them apart. Each call
     * parses afresh and nothing is cached.
     */
    public JSONArray getParamValueJSONArray() {
        try {
            return paramValue == null ? null : new JSONArray(paramValue);
        } catch (JSONException e) {
            return null;
        }
    }
}
