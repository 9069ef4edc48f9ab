/*
 * Looks up the five text views of an active bonus row once, when the holder is built, so binding
 * only has to set text on them.
 */
package com.cydedor.ui.acivities.account.adapter;

import android.view.View;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class ActiveBonusViewHolder extends BaseViewHolder {

    public TextView bonusValue;
    public TextView statusValue;
    public TextView wageringValue;
    public TextView currentWageringValue;
    public TextView expireDate;

    public ActiveBonusViewHolder(View view) {
        super(view);

        bonusValue = view.findViewById(R.id.bonus_value);
        statusValue = view.findViewById(R.id.status_value);
        // The field names differ from the view ids: wageringValue reads wagering_amount and
        // currentWageringValue reads placed_value. Keep these in step with the layout.
        wageringValue = view.findViewById(R.id.wagering_amount);
        currentWageringValue = view.findViewById(R.id.placed_value);
        expireDate = view.findViewById(R.id.expire_value);
    }

}
