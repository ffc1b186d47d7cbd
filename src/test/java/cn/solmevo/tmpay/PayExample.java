/*
 * Runs one payment call by hand, standing in for the uni-app runtime. module builds the first
 * plugin named in the app's dcloud_uniplugins.json asset and attaches it to a Robolectric page.
 * run calls the method named by the method system property with the JSON from args, then back
 * feeds the back property to the module as the payment's return, and the module is destroyed last.
 * PayModuleTest reuses module and back.
 */
package cn.solmevo.tmpay;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.fastjson.*;

import io.dcloud.feature.uniapp.UniSDKInstance;
import io.dcloud.feature.uniapp.bridge.UniJSCallback;
import io.dcloud.feature.uniapp.common.UniDestroyableModule;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

/** The start: plays the uni-app runtime (README). */
@RunWith(RobolectricTestRunner.class)
public class PayExample {

    static UniDestroyableModule module(Activity page) throws Exception {
        String plugins = new String(page.getAssets().open("dcloud_uniplugins.json").readAllBytes());
        Object name = JSONPath.eval(plugins, "$.nativePlugins[0].plugins[0].class");
        // The class needs a public no-argument constructor and must extend UniDestroyableModule,
        // or the cast throws.
        UniDestroyableModule module = (UniDestroyableModule) Class.forName((String) name).newInstance();
        module.mUniSDKInstance = new UniSDKInstance(page);
        return module;
    }

    // A URL opens what it resolves to; else it is UnionPay's pay_result.
    static void back(Activity page, UniDestroyableModule module, String back) throws Exception {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(back));
        if (back.contains(":")) {
            String name = page.getPackageManager().resolveActivity(intent, 0).activityInfo.name;
            Robolectric.buildActivity(Class.forName(name).asSubclass(Activity.class), intent).create();
        } else {
            // Code 10 is the request code the UPPayAssistEx stub starts payments with.
            module.onActivityResult(10, Activity.RESULT_OK, intent.putExtra("pay_result", back));
        }
    }

    @Test
    public void run() throws Exception {
        Activity page = Robolectric.setupActivity(Activity.class);
        UniDestroyableModule module = module(page);
        module.getClass().getMethod(System.getProperty("method"), JSONObject.class, UniJSCallback.class)
                .invoke(module, JSON.parseObject(System.getProperty("args")), (UniJSCallback) System.out::println);
        back(page, module, System.getProperty("back"));
        module.destroy();
    }
}
