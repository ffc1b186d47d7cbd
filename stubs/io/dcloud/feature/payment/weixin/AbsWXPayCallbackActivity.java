// Stand-in for DCloud's WeChat pay callback: it closes.
package io.dcloud.feature.payment.weixin;

public class AbsWXPayCallbackActivity extends AbsWXCallbackActivity {}
