package com.braranex.sadix.database.roomdb.discount;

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
	 * Both callbacks compare only the id and isChecked. A change to the name, type or MinQty alone
	 * gives no difference.
	 */
	public static final DiffUtil.ItemCallback<DiscountPromo> DIFF_CALLBACK = new DiffUtil.ItemCallback<DiscountPromo>() {
		@Override
		public boolean areItemsTheSame(
				DiscountPromo oldItem, DiscountPromo newItem) {
			// Because isChecked is part of identity, toggling it makes DiffUtil see a removal plus
			// an insertion rather than a change.
			return (oldItem.DiscountPromoId == newItem.DiscountPromoId) && (oldItem.isChecked == newItem.isChecked);
		}

		@Override
		public boolean areContentsTheSame(
				DiscountPromo oldItem, DiscountPromo newItem) {
			return (oldItem.DiscountPromoId == newItem.DiscountPromoId && (oldItem.isChecked == newItem.isChecked));
		}
	};

}
