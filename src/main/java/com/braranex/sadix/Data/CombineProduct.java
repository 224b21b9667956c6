/*
 * Pairs an Integer ID with a list of TakingOrderModel entries.
 */
package com.braranex.sadix.Data;

import java.util.ArrayList;

public class CombineProduct {
	public Integer ID;
	public ArrayList<TakingOrderModel> data;
}
