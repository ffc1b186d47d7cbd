// Stand-in for ChinaUMS's pay plugin: it keeps the listener and the request, and never pays.
package com.chinaums.pppay.unify;

import android.content.Context;

public class UnifyPayPlugin {
    private static final UnifyPayPlugin instance = new UnifyPayPlugin();
    public UnifyPayListener listener;
    public UnifyPayRequest request;

    public static UnifyPayPlugin getInstance(Context context) {
        return instance;
    }

    public UnifyPayPlugin setListener(UnifyPayListener listener) {
        this.listener = listener;
        return this;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        this.request = request;
    }

    public void clean() {
        request = null;
    }
}
