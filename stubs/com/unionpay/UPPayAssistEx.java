// Stand-in for UnionPay's payment service: it opens the payment for a result; it never pays.
package com.unionpay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public class UPPayAssistEx {
    public static void startPay(Context context, String spId, String sysProvider, String tn, String serverMode) {
        ((Activity) context).startActivityForResult(new Intent().putExtra("spId", spId)
                .putExtra("sysProvider", sysProvider).putExtra("tn", tn).putExtra("serverMode", serverMode), 10);
    }
}
