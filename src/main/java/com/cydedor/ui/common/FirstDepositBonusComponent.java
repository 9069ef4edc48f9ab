/*
 * Manages a first-deposit bonus choice made with three checkboxes (betting, casino, none) that act
 * as a single choice, since checking one unchecks the other two. Checking casino also reveals a
 * voucher input. setFragment binds all views and listeners, so it must run before the other
 * methods. areFieldsValid then blocks an empty voucher when casino is chosen inside a visible
 * bonus block.
 */
package com.cydedor.ui.common;

import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.cydedor.R;
import com.cydedor.ui.features.StartApplicationFeature;

public class FirstDepositBonusComponent {

    private View bonusHolder;

    private StartApplicationFeature startApplicationFeature;

    private CheckBox bonusBetting;
    private CheckBox bonusCasino;
    private CheckBox bonusNone;

    private View casinoVoucherHolder;
    private EditText casinoBonusVoucher;

    private Fragment fragment;

    public FirstDepositBonusComponent(StartApplicationFeature startApplicationFeature) {
        this.startApplicationFeature = startApplicationFeature;
    }

    /**
     * Looks up every widget in the given view and wires the listeners; the fragment is kept only
     * for the toast's context.
     */
    public void setFragment(Fragment fragment, View view) {
        this.fragment = fragment;

        bonusHolder = view.findViewById(R.id.bonus_holder);
        bonusBetting = view.findViewById(R.id.bonus_betting_chk);
        bonusCasino = view.findViewById(R.id.bonus_casino_chk);
        bonusNone = view.findViewById(R.id.wont_activate_chk);

        casinoVoucherHolder = view.findViewById(R.id.casino_bonus_voucher);
        casinoBonusVoucher = view.findViewById(R.id.bonus_casino_voucher_input);

        bonusCasino.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            // The voucher row follows the casino box's checked state, so unchecking casino hides
            // it again.
            casinoVoucherHolder.setVisibility(compoundButton.isChecked() ? View.VISIBLE : View.GONE);

            // Clearing only happens on check. The setChecked(false) calls fire the other listeners
            // with isChecked false, so they do not cascade.
            if (isChecked) {
                bonusBetting.setChecked(false);
                bonusNone.setChecked(false);
            }

        });

        bonusNone.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked) {
                bonusBetting.setChecked(false);
                bonusCasino.setChecked(false);
            }
        });

        bonusBetting.setOnCheckedChangeListener((compoundButton, isChecked) -> {
            if(isChecked) {
                bonusNone.setChecked(false);
                bonusCasino.setChecked(false);
            }
        });
    }

    /**
     * Returns true when the bonus block is hidden or casino is not chosen. It returns false, with
     * a toast, only when the voucher input is visible and empty.
     */
    public boolean areFieldsValid() {
        if(bonusHolder.getVisibility() == View.VISIBLE) {
            if(!bonusCasino.isChecked()) {
                return true;
            }
            if (casinoBonusVoucher.getVisibility() == View.VISIBLE && TextUtils.isEmpty(casinoBonusVoucher.getText().toString())) {
                Toast.makeText(fragment.getContext(), R.string.fields_can_not_be_empty, Toast.LENGTH_SHORT).show();
                return false;
            }
        }

        return true;
    }

    /**
     * Returns the typed voucher, or null for empty text; it does not check which box is selected.
     */
    public String getVoucherCodeIfAvailable() {
        return !TextUtils.isEmpty(casinoBonusVoucher.getText().toString()) ? casinoBonusVoucher.getText().toString() : null;
    }

    /**
     * A hidden bonus block also skips the voucher check in areFieldsValid.
     */
    public void setVisibility(int visibility) {
        bonusHolder.setVisibility(visibility);
    }
}
