/*
 * One list row for a bonus jackpot. It binds the row number, the payout-formatted bonus value and
 * an optional expiry label into a BonusJackpotViewHolder, and names item_bonus_jackpot as its
 * layout so the list can inflate the matching view.
 */
package com.cydedor.ui.acivities.bonus.adapter;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.bonus.BonusJackpot;

import java.util.Locale;

public class BonusJackpotItem implements BaseListItem<BonusJackpotViewHolder> {
    private final BonusJackpot bonusJackpot;
    private final MoneyInputFormat moneyInputFormat;

    public BonusJackpotItem(BonusJackpot bonusJackpot, MoneyInputFormat moneyInputFormat) {
        this.moneyInputFormat = moneyInputFormat;
        this.bonusJackpot = bonusJackpot;
    }

    @Override
    public void bindView(BonusJackpotViewHolder viewHolder, int position) {
        // Position is zero-based, so the first row reads "1." and the fifth reads "5."; Locale.US
        // keeps the digits Western whatever the device language.
        viewHolder.index.setText(String.format(Locale.US, "%d.", position + 1));
        viewHolder.bonusValue.setText(moneyInputFormat.formatPayout(bonusJackpot.getBonusValue()));
        // When there is no expiry date, the label is cleared, so a recycled holder does not keep
        // text from an earlier row.
        if (bonusJackpot.getExpireDate() != null) {
            // Fills bonus_item with the results of getDateFormatWithoutYearAndWithoutDate and
            // getHourMinute, joined by a single space.
            viewHolder.bonusExpirationLabel.setText(
                    viewHolder.itemView.getContext()
                            .getString(R.string.bonus_item, bonusJackpot.getExpireDate().getDateFormatWithoutYearAndWithoutDate() + " " + bonusJackpot.getExpireDate().getHourMinute())
            );
        } else {
            viewHolder.bonusExpirationLabel.setText("");
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_bonus_jackpot;
    }
}
