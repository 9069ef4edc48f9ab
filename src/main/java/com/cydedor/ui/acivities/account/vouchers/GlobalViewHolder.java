/*
 * Looks up the bonus, status and expiry text views of a voucher row once, when the holder is
 * built, so GlobalVoucherItem can fill them in.
 */
package com.cydedor.ui.acivities.account.vouchers;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class GlobalViewHolder extends BaseViewHolder {

    public TextView bonusValue;
    public TextView statusValue;
    public TextView expireDate;

    public GlobalViewHolder(View view) {
        super(view);

        bonusValue = view.findViewById(R.id.bonus_value);
        statusValue = view.findViewById(R.id.status_value);
        expireDate = view.findViewById(R.id.expire_value);
    }

}
