/*
 * Holds the three text views of one bonus jackpot row, looked up once by id when the holder is
 * created so that each bind reuses them; BonusJackpotItem writes to them directly.
 */
package com.cydedor.ui.acivities.bonus.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class BonusJackpotViewHolder extends BaseViewHolder {
    public final TextView index;
    public final TextView bonusValue;
    public final TextView bonusExpirationLabel;


    public BonusJackpotViewHolder(View itemView) {
        super(itemView);
        index = itemView.findViewById(R.id.index);
        bonusValue = itemView.findViewById(R.id.bonus_value);
        bonusExpirationLabel = itemView.findViewById(R.id.bonus_expiration_label);
    }
}
