// Stand-in for DCloud's uni-app runtime: a module's page.
package io.dcloud.feature.uniapp;

import android.content.Context;
import android.content.ContextWrapper;

public class UniSDKInstance extends ContextWrapper {
    public UniSDKInstance(Context page) {
        super(page);
    }

    public Context getContext() {
        return getBaseContext();
    }
}
