/*
 * Parses an already fetched JSON string into an instance of the given class, using one shared
 * Gson.
 */
package com.lormetia.zbp.lib.utils;

import com.google.gson.Gson;

public class SHXGson {

    private static final Gson gson = new Gson();

    /**
     * 把已拿到的 json 字符串解析成实体
     */
    public static <T> T fromLocalJson(String json, Class<T> clazz) {
        return gson.fromJson(json, clazz);
    }
}
