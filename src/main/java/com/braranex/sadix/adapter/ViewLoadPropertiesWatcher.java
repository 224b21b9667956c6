/*
 * Stores every keystroke of a customer property field through the outer adapter's view model,
 * keyed by CustId and the option's CiId. Non-empty text goes through both saveValue overloads,
 * while cleared text saves an empty string with the flag set.
 */
package com.braranex.sadix.adapter;

import android.text.Editable;
import android.text.TextWatcher;

import com.braranex.sadix.database.roomdb.customer.CustIndexPro;

class ViewLoadPropertiesWatcher implements TextWatcher {

    final ViewLoadProperties outer;
    final CustIndexPro opt;

    ViewLoadPropertiesWatcher(ViewLoadProperties outer, CustIndexPro opt) {
        this.outer = outer;
        this.opt = opt;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        if (!s.toString().equals("")) {
            outer.viewModel.saveValue(outer.CustId, opt.CiId, s.toString());
            outer.viewModel.saveValue(outer.CustId, opt.CiId, s.toString(), true);
        } else {
            outer.viewModel.saveValue(outer.CustId, opt.CiId, "", true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
