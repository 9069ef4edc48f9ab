/*
 * Lists voucher items in GlobalViewHolder rows and sets each row's width to 65% of the screen
 * width before its holder is made.
 */
package com.cydedor.ui.acivities.account.vouchers;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.utility.ScreenUtils;

import java.util.List;

public class ActiveVoucherAdapter extends CommonListAdapter<GlobalVoucherItem, GlobalViewHolder> {

    public ActiveVoucherAdapter(List<GlobalVoucherItem> data) {
        super(data);
    }

    @Override
    protected GlobalViewHolder createViewHolder(View v) {
        // For example, a 1440 px wide screen gives a row (int)(1440 × 0.65) = 936 px wide.
        v.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(v.getContext()) * 0.65);
        return new GlobalViewHolder(v);
    }


}
