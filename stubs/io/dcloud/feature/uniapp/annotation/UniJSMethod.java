// Stand-in for DCloud's uni-app runtime.
package io.dcloud.feature.uniapp.annotation;

public @interface UniJSMethod {}
