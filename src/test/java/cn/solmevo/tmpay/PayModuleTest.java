/*
 * Checks PayModule through the runtime's entry points. Each payment test builds the module on a
 * fresh Robolectric page, starts a payment, answers it with PayExample.back, destroys the module
 * and answers again. The final contents of answers prove one reply per payment and none after
 * destroy. The last test reads the manifest for the WeChat callbacks and the app resources.
 */
package cn.solmevo.tmpay;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.*;
import android.content.pm.ApplicationInfo;

import cn.rensavex.mall.R;
import cn.rensavex.mall.wxapi.*;

import com.alibaba.fastjson.JSONObject;
import com.chinaums.pppay.unify.*;

import java.util.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PayModuleTest {
    /**
     * Collects every callback value in order, so comparing its string checks both the replies and
     * their count.
     */
    private final List<Object> answers = new ArrayList<>();
    private Activity page;
    private PayModule module;

    @Before
    public void setUp() throws Exception {
        page = Robolectric.setupActivity(Activity.class);
        module = (PayModule) PayExample.module(page);
    }

    @Test
    public void aliPayIsLoggedAndAnsweredByMiniProgramReturnUntilDestroyed() throws Exception {
        module.aliPay(new JSONObject().fluentPut("appRequest", "r").fluentPut("log", true), answers::add);
        assertEquals("【支付宝】：参数：r", ShadowLog.getLogsForTag("M-TMPAY").get(0).msg);
        // The stub plugin is one shared instance that keeps the last request sent, so this reads
        // what aliPay passed on.
        UnifyPayRequest request = UnifyPayPlugin.getInstance(page).request;
        assertEquals("04 r", request.payChannel + " " + request.payData);
        PayExample.back(page, module, "rensavexmall://pay?errCode=0000&errStr=ok");
        assertTrue(Robolectric.buildActivity(AlipayMiniProgramCallbackActivity.class).create().get().isFinishing());
        module.destroy();
        // errCode=0 differs from the first return, so any answer to it would show up in the list.
        PayExample.back(page, module, "rensavexmall://pay?errCode=0");
        assertEquals("[{\"resultCode\":\"0000\",\"resultInfo\":\"ok\"}]", answers.toString());
    }

    @Test
    public void ysfPayStartsUnionPayAndAnswersInLowerCaseUntilDestroyed() throws Exception {
        module.ysfPay(new JSONObject().fluentPut("appRequest", ""), answers::add);
        // An empty appRequest must start nothing and, as the final list shows, give no answer.
        assertNull(shadowOf(page).getNextStartedActivityForResult());
        module.ysfPay(new JSONObject().fluentPut("appRequest", "{'spId':'s','sysProvider':'p','tn':'t'}"), answers::add);
        assertEquals("Bundle[{serverMode=00, sysProvider=p, tn=t, spId=s}]",
                shadowOf(page).getNextStartedActivityForResult().intent.getExtras().toString());
        // Request code 1 is not UnionPay's 10, so this result must add no answer.
        module.onActivityResult(1, 0, new Intent());
        PayExample.back(page, module, "SUCCESS");
        module.destroy();
        PayExample.back(page, module, "FAIL");
        assertEquals("[{\"resultCode\":\"success\"}]", answers.toString());
    }

    @Test
    public void manifestRegistersWeChatCallbacksAndRResources() throws Exception {
        for (Class<?> type : List.of(WXEntryActivity.class, WXPayEntryActivity.class)) {
            assertTrue(page.getPackageManager().getActivityInfo(new ComponentName(page, type), 0).exported);
            // Passes only if onCreate, its own or an inherited one, calls finish.
            assertTrue(Robolectric.setupActivity(type.asSubclass(Activity.class)).isFinishing());
        }
        ApplicationInfo app = page.getApplicationInfo();
        assertEquals(List.of(R.drawable.icon, R.string.app_name, R.style.DCloudActivityTheme), List.of(app.icon, app.labelRes, app.theme));
    }
}
