/*
 * Binds one voucher into its list row: the product type as a readable label, the voucher value
 * through MoneyInputFormat, and the voucher's activeTo value shown as day.month.year.
 */
package com.cydedor.ui.acivities.account.vouchers;

import android.content.Context;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.dto.GlobalVoucher;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class GlobalVoucherItem implements BaseListItem<GlobalViewHolder> {

    private MoneyInputFormat moneyInputFormat;
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
    private GlobalVoucher voucher;

    public GlobalVoucherItem(MoneyInputFormat moneyInputFormat, GlobalVoucher voucher) {
        this.moneyInputFormat = moneyInputFormat;
        this.voucher = voucher;
    }

    @Override
    public void bindView(GlobalViewHolder holder, int position) {
        // The status view shows the product type. The label is resolved against the row's own
        // context, so its string resources match the view.
        holder.statusValue.setText(parseType(holder.itemView.getContext(), voucher.getProductType()));
        holder.bonusValue.setText(moneyInputFormat.formatPayout(voucher.getVoucherValue()));
        holder.expireDate.setText(dateFormat.format(new Date(voucher.getActiveTo().getDate())));
    }

    /**
     * Maps five known product-type codes to localized labels. Any other code, null included, is
     * returned unchanged. For example, "LOTTO" gives the lotto label, and an unknown "POKER" is
     * shown as "POKER".
     */
    private String parseType(Context context, String type) {
        if ("SPORT_BETTING".equals(type)) {
            return context.getString(R.string.common_sport_betting);
        } else if ("LOTTO".equals(type)) {
            return context.getString(R.string.common_lotto_betting);
        } else if ("LIVEBET".equals(type)) {
            return context.getString(R.string.common_live_betting);
        } else if ("VFL".equals(type)) {
            return context.getString(R.string.common_virtual_games);
        } else if ("LUCKY6".equals(type)) {
            return context.getString(R.string.common_lucky_six);
        }
        return type;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_account_voucher;
    }

}
