/*
 * Integer constants 0 to 3 under the names _all, item, number and viewModel.
 */
package com.braranex.sadix;

public class BR {
    public static final int _all = 0;
    public static final int item = 1;
    public static final int number = 2;
    public static final int viewModel = 3;
}
