/*
 * Writes info-level Android log lines under one fixed tag, from plain text or a JSON object's
 * serialized string.
 */
package cn.solmevo.tmpay;

import android.util.Log;

import com.alibaba.fastjson.JSONObject;

public class Logger {
    private static final String TAG_NAME = "M-TMPAY";

    public static void i(String msg) {
        Log.i(TAG_NAME, msg);
    }

    public static void i(JSONObject object) {
        Log.i(TAG_NAME, object.toJSONString());
    }

}
