/*
 * Exposes Alipay and UnionPay payment to uni-app JavaScript. Alipay requests go to the singleton
 * manager, which answers the caller's callback itself. UnionPay requests are parsed and launched
 * here, and their result comes back through onActivityResult to the callback saved by the latest
 * ysfPay call. destroy drops that callback and clears the manager's shared plugin state.
 */
package cn.solmevo.tmpay;

import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.unionpay.UPPayAssistEx;

import io.dcloud.feature.uniapp.annotation.UniJSMethod;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

/**
 * 支付
 */
public class PayModule extends UniDestroyableModule {

    private UniJSCallback ysfJsCallback;

    /**
     * 支付宝支付
     */
    @UniJSMethod
    public void aliPay(JSONObject object, UniJSCallback callback) {
        Boolean log = object.getBoolean("log");
        String appRequest = object.getString("appRequest");

        if (log != null && log) {
            Logger.i("【支付宝】：参数：" + appRequest);
        }

        TMPayManager.getInstance().aliPay(mUniSDKInstance.getContext(), appRequest, callback);
    }

    /**
     * 云闪付支付
     */
    @UniJSMethod
    public void ysfPay(JSONObject object, UniJSCallback ysfJsCallback) {
        // Stored before the request is checked, so even an empty request replaces the previously
        // saved callback.
        this.ysfJsCallback = ysfJsCallback;

        Boolean log = object.getBoolean("log");
        String appRequest = object.getString("appRequest");

        if (log != null && log) {
            Logger.i("【云闪付】：参数：" + appRequest);
        }

        // An empty or missing request returns here without invoking the callback, so JavaScript
        // receives no answer.
        if (appRequest == null || "".equals(appRequest)) {
            return;
        }

        JSONObject jsonObject = JSON.parseObject(appRequest);
        // ----------- 云闪付请求 -----------
        String spId = jsonObject.getString("spId");
        String sysProvider = jsonObject.getString("sysProvider");
        String tn = jsonObject.getString("tn");

        String serverMode = jsonObject.getString("serverMode");
        // A missing or empty serverMode falls back to "00" before launching.
        if (serverMode == null || "".equals(serverMode)) {
            serverMode = "00";
        }

        // ----------- 调起 -----------
        UPPayAssistEx.startPay(mUniSDKInstance.getContext(), spId, sysProvider, tn, serverMode);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only intents carrying a "pay_result" extra are answered; for example "Cancel" reaches
        // JavaScript as resultCode "cancel" after lowercasing.
        String str = data == null ? null : data.getStringExtra("pay_result");
        if (str != null) {
            JSONObject ret = new JSONObject();
            ret.put("resultCode", str.toLowerCase());
            if (ysfJsCallback != null) {
                ysfJsCallback.invoke(ret);
            }
        }
    }

    @Override
    public void destroy() {
        ysfJsCallback = null;

        TMPayManager.getInstance().clean();
    }

}
