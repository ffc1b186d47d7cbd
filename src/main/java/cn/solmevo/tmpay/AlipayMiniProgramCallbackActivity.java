/*
 * Receives the Alipay mini-program return URI, passes its errCode and errStr query values to the
 * shared payment manager's pending listener, then closes itself.
 */
package cn.solmevo.tmpay;

import android.net.Uri;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * 支付宝小程序回调
 * <p>
 * 从回调地址中读取 errCode 和 errStr，交给 TMPayManager 处理后关闭页面
 */
public class AlipayMiniProgramCallbackActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (getIntent() != null) {
            try {
                Uri uri = getIntent().getData();
                TMPayManager.getInstance().onAliMiniPayCallback(
                        uri.getQueryParameter("errCode"),
                        uri.getQueryParameter("errStr"));
            } catch (Exception e) {
                e.getStackTrace();
            }
        }

        // Runs after the try block whether or not forwarding succeeded, so this page does not stay
        // open.
        finish();
    }

}
