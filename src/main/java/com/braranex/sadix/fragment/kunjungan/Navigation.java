/*
 * Two callbacks a host implements, one of them taking a boolean flag.
 */
package com.braranex.sadix.fragment.kunjungan;

public interface Navigation {
    public void backToTakingOrder(boolean isBack);
    public void gotoTakingOrder3();
}
