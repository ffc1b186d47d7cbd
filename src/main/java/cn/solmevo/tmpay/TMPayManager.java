/*
 * Holds one lazily created payment plugin and the listener for the current Alipay request, shared
 * by the JavaScript module and the mini-program callback page. aliPay installs a fresh listener
 * that forwards the result code and info to the JavaScript callback; onAliMiniPayCallback feeds
 * that same listener from the return URI; clean releases both.
 */
package cn.solmevo.tmpay;

import android.content.Context;

import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.UnifyPayListener;
import com.chinaums.pppay.unify.UnifyPayPlugin;
import com.chinaums.pppay.unify.UnifyPayRequest;

import io.dcloud.feature.uniapp.bridge.UniJSCallback;

/**
 * 支付管理器
 */
public class TMPayManager {

    private static TMPayManager instance;

    /**
     * Created on first use; the synchronized re-check keeps two threads from each creating an
     * instance.
     */
    public static TMPayManager getInstance() {
        if (instance == null) {
            synchronized (TMPayManager.class) {
                if (instance == null) {
                    instance = new TMPayManager();
                }
            }
        }

        return instance;
    }

    // ----------- 支付宝 -----------
    private UnifyPayPlugin mUnifyPayPlugin = null;
    private UnifyPayListener mUnifyPayListener = null;

    public void aliPay(Context context, String appRequest, UniJSCallback callback) {
        // Fetched once with the first caller's context and reused until clean() resets it.
        if (mUnifyPayPlugin == null) {
            mUnifyPayPlugin = UnifyPayPlugin.getInstance(context);
        }

        UnifyPayRequest unifyPayRequest = new UnifyPayRequest();
        unifyPayRequest.payChannel = "04";  // 支付宝支付渠道
        unifyPayRequest.payData = appRequest;

        //接收支付结果回调
        mUnifyPayListener = new UnifyPayListener() {
            @Override
            public void onResult(String resultCode, String resultInfo) {
                if (callback != null) {
                    JSONObject ret = new JSONObject();
                    ret.put("resultCode", resultCode);
                    ret.put("resultInfo", resultInfo);
                    callback.invoke(ret);
                }
            }
        };

        mUnifyPayPlugin.setListener(mUnifyPayListener);
        mUnifyPayPlugin.sendPayRequest(unifyPayRequest);
    }

    public void onAliMiniPayCallback(String resultCode, String resultInfo) {
        if (mUnifyPayListener != null) {
            mUnifyPayListener.onResult(resultCode, resultInfo);
        }
    }

    /**
     * 释放支付插件与回调
     */
    public void clean() {
        if (mUnifyPayPlugin != null) {
            mUnifyPayPlugin.setListener(null).clean();
        }

        mUnifyPayListener = null;
        mUnifyPayPlugin = null;
    }

}
