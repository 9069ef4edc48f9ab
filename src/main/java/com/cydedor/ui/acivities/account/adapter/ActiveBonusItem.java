/*
 * Binds one active bonus response into its list row: the status label, money amounts formatted
 * through the shared MoneyInputFormat, wagering progress and the expiry date.
 */
package com.cydedor.ui.acivities.account.adapter;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.account.ActiveBonusResponse;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class ActiveBonusItem implements BaseListItem<ActiveBonusViewHolder> {

    private final MoneyInputFormat moneyInputFormat;
    private ActiveBonusResponse activeBonusResponse;
    /**
     * Each item has its own formatter, which writes day.month.year in the device's default locale.
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());

    public ActiveBonusItem(ActiveBonusResponse activeBonusResponse, MoneyInputFormat moneyInputFormat) {
        this.activeBonusResponse = activeBonusResponse;
        this.moneyInputFormat = moneyInputFormat;
    }

    @Override
    public void bindView(ActiveBonusViewHolder holder, int position) {
        // Only the exact status "ACTIVE" shows the active label. Any other value, null included,
        // gets the pending label, because equals is called on the constant.
        if ("ACTIVE".equals(activeBonusResponse.getStatus())) {
            holder.statusValue.setText(R.string.active_status);
        } else {
            holder.statusValue.setText(R.string.bonus_pending);
        }
        holder.bonusValue.setText(moneyInputFormat.formatPayout(activeBonusResponse.getBonusValue()));
        // Shows the wagered amount followed by the completion share to two decimals. For example,
        // 42.5 becomes "(42.50%)" after the formatted amount; the doubled % prints a literal
        // percent sign.
        holder.currentWageringValue.setText(String.format(Locale.getDefault(), "%s (%.2f%%)",
                moneyInputFormat.formatPayout(activeBonusResponse.getCurrentWageringValue()),
                activeBonusResponse.getCompletePercentage()));
        holder.wageringValue.setText(moneyInputFormat.formatPayout(activeBonusResponse.getWageringValue()));
        holder.expireDate.setText(dateFormat.format(new Date(activeBonusResponse.getExpireDate())));
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_account_active_bonus;
    }

    /**
     * Returns the raw bonus amount, unlike the formatted text bound into the row.
     */
    public double getBonusValue() {
        return activeBonusResponse.getBonusValue();
    }
}
