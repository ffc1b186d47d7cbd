package cn.rensavex.mall.wxapi;

import io.dcloud.feature.payment.weixin.AbsWXCallbackActivity;

/**
 * 微信回调组件
 */
public class WXEntryActivity extends AbsWXCallbackActivity {}
