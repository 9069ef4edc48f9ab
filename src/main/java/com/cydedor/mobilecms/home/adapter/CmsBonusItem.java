/*
 * List row for a single bonus. It binds the amount, formatted as a payout by the default
 * MoneyInputFormat, and the user-assigned date string into the item_cms_bonus layout. It uses only
 * the bonusAmount and date fields of the shared holder.
 */
package com.cydedor.mobilecms.home.adapter;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.mobilecms.R;
import com.cydedor.models.loyalty.BonusResponse;

public class CmsBonusItem extends CmsContentListItem {

    private final BonusResponse bonusResponse;

    public CmsBonusItem(BonusResponse bonusResponse) {
        this.bonusResponse = bonusResponse;
    }

    @Override
    public void bindView(CmsContentViewHolder viewHolder, int position) {
        MoneyInputFormat inputFormat = MoneyInputFormat.getDefaultInstance();
        viewHolder.bonusAmount.setText(inputFormat.formatPayout(bonusResponse.getAmount()));
        viewHolder.date.setText(bonusResponse.getUserAssignedDate());
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_cms_bonus;
    }
}
