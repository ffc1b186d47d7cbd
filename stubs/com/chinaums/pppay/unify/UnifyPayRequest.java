// Stand-in for ChinaUMS's pay plugin.
package com.chinaums.pppay.unify;

public class UnifyPayRequest {
    public String payChannel, payData;
}
