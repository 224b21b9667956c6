package com.braranex.sadix.database.roomdb.discount;

import android.text.TextUtils;

import androidx.recyclerview.widget.DiffUtil;

public class DiscountPromo {

	public int DiscountPromoId;
	public String RandomID;
	public String DiscountPromoName;
	public int DiscountPromoType;
	public int MinQty;
	public String principleId;
	public boolean isChecked;

	/**
	 * Items are matched by id; contents compare isChecked, the name, type and MinQty.
	 */
	public static final DiffUtil.ItemCallback<DiscountPromo> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscountPromo>() {
		@Override
		public boolean areItemsTheSame(
				DiscountPromo oldItem, DiscountPromo newItem) {
			// Identity is the id alone, so toggling isChecked is seen as a change.
			return oldItem.DiscountPromoId == newItem.DiscountPromoId;
		}

		@Override
		public boolean areContentsTheSame(
				DiscountPromo oldItem, DiscountPromo newItem) {
			return (oldItem.DiscountPromoId == newItem.DiscountPromoId && (oldItem.isChecked == newItem.isChecked))
					&& TextUtils.equals(oldItem.DiscountPromoName, newItem.DiscountPromoName)
					&& oldItem.DiscountPromoType == newItem.DiscountPromoType
					&& oldItem.MinQty == newItem.MinQty;
		}
	};

}
