/*
 * Lets the user split a bonus amount between betting and casino with a seek bar and two shortcut
 * buttons, then confirms the split in a second dialog before passing it to a FreebetListener. The
 * two amount labels start at half the bonus each. The shortcut buttons move the seek bar to its
 * ends, and the seek bar listener recolors the buttons, places the hint and rewrites both labels.
 * On accept, the amounts are read back by parsing the label texts rather than the seek bar, so the
 * labels decide what the listener receives.
 */
package com.cydedor.ui.dialogs;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.models.bonus.BonusJackpot;

import java.text.SimpleDateFormat;
import java.util.Date;

public class FreebetDialog extends AlertDialog {

    private MoneyInputFormat moneyInputFormat;
    private FreebetListener listener;
    private BonusJackpot jackpot;

    public FreebetDialog(Context context, MoneyInputFormat moneyInputFormat, FreebetListener listener, BonusJackpot jackpot) {
        super(context, android.R.style.Theme_DeviceDefault_Dialog);

        this.moneyInputFormat = moneyInputFormat;
        this.listener = listener;
        this.jackpot = jackpot;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        requestWindowFeature(Window.FEATURE_NO_TITLE);

        View view = LayoutInflater.from(getContext()).inflate(R.layout.dialog_freebet_confirmation, null);

        setView(view);

        // Not cancelable, so the dialog closes only through the accept or decline buttons.
        setCancelable(false);

        final View acceptButton = view.findViewById(R.id.accept);
        final View declineButton = view.findViewById(R.id.do_not_show_again);
        final View pullHint = view.findViewById(R.id.pull_hint);

        TextView valueView = (TextView) view.findViewById(R.id.value);
        valueView.setText(String.format("%s %s", moneyInputFormat.formatPayout(jackpot.getBonusValue()), getContext().getString(R.string.currency)));

        TextView dateExpire = (TextView) view.findViewById(R.id.date_expire);
        // The pattern keeps a literal dot after the year.
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd.MM.yyyy.");
        // With no expiry date the label keeps whatever text the layout gives it.
        if (jackpot.getExpireDate() != null)
            dateExpire.setText(getContext().getString(R.string.date_expire, dateFormat.format(new Date(jackpot.getExpireDate().getTimeInMillis()))));

        TextView bettingValue = (TextView) view.findViewById(R.id.betting_value);
        TextView casinoValue = (TextView) view.findViewById(R.id.casino_value);

        // Both sides start at an even split, e.g. a bonus of 200 shows 100 on each.
        bettingValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue() * 0.5));
        casinoValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue() * 0.5));

        SeekBar seekBar = (SeekBar) view.findViewById(R.id.progress);

        final Button allBetting = (Button) view.findViewById(R.id.all_betting);
        final Button allCasino = (Button) view.findViewById(R.id.all_casino);

        allBetting.setOnClickListener(v -> {
            allCasino.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));
            allBetting.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.medium_blue));

            // The labels are updated indirectly, through onProgressChanged, which fires when the
            // value changes.
            seekBar.setProgress(0);
        });

        allCasino.setOnClickListener(v -> {
            allBetting.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));
            allCasino.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.medium_blue));

            // Progress 100 is the other end: the whole bonus goes to casino.
            seekBar.setProgress(100);

            ((LinearLayout.LayoutParams) pullHint.getLayoutParams()).gravity = Gravity.RIGHT;
        });

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Progress 0 means all betting: the betting button is highlighted, the hint sits
                // on the left and casino gets 0.
                if (progress == 0) {
                    allCasino.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));
                    allBetting.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.medium_blue));
                    pullHint.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) pullHint.getLayoutParams()).gravity = Gravity.LEFT;

                    casinoValue.setText(moneyInputFormat.formatPayout(0.0));
                    bettingValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue()));

                } else if (progress == 100) {
                    allBetting.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));
                    allCasino.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.medium_blue));
                    pullHint.setVisibility(View.VISIBLE);
                    ((LinearLayout.LayoutParams) pullHint.getLayoutParams()).gravity = Gravity.RIGHT;

                    casinoValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue()));
                    bettingValue.setText(moneyInputFormat.formatPayout(0.0));

                } else {
                    // In between, neither button is highlighted and the hint is hidden. Progress
                    // is the casino percentage, so with a bonus of 200 and progress 30, casino
                    // shows 60 and betting shows 140.
                    allBetting.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));
                    allCasino.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.background_dark));

                    pullHint.setVisibility(View.INVISIBLE);

                    casinoValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue() * (progress / 100.0)));
                    bettingValue.setText(moneyInputFormat.formatPayout(jackpot.getBonusValue() * ((100 - progress) / 100.0)));
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });

        // The outer dialog is dismissed right after the confirmation is shown, whether or not a
        // listener exists. The confirmation then stands on its own.
        acceptButton.setOnClickListener(v -> {
            if (listener != null) {

                // The label text is turned back into a number by dropping every dot and turning
                // the comma into a decimal point, so "1.234,50" becomes 1234.5. This depends on
                // formatPayout producing that grouping style.
                new AlertDialog.Builder(getContext(), R.style.DarkAlertDialog).setMessage(getContext().getString(R.string.are_you_sure_disperse,
                        Double.parseDouble(bettingValue.getText().toString().replaceAll("\\.", "").replace(",", ".")),
                        Double.parseDouble(casinoValue.getText().toString().replaceAll("\\.", "").replace(",", "."))))
                        .setPositiveButton(R.string.yes, (dialog1, which) -> {
                            listener.onAccepted(jackpot, Double.parseDouble(bettingValue.getText().toString().replaceAll("\\.", "").replace(",", ".")),
                                    Double.parseDouble(casinoValue.getText().toString().replaceAll("\\.", "").replace(",", ".")));
                        })
                        .setNegativeButton(R.string.no, (dialog1, which) -> {
                            // A "no" hands the jackpot back through changeAgain, since this dialog
                            // is already dismissed by then.
                            listener.changeAgain(jackpot);
                        })
                        .setCancelable(false)
                        .show();
            }

            dismiss();
        });

        // Decline notifies the listener and closes the dialog, with no confirmation step.
        declineButton.setOnClickListener(v -> {
            if (listener != null)
                listener.onDeclined();

            dismiss();
        });

        // super.onCreate runs last because AlertDialog installs its content there, so the no-title
        // feature and the custom view must already be set.
        super.onCreate(savedInstanceState);
    }

    /**
     * Callbacks for the three outcomes: a confirmed split with both amounts, a rejected
     * confirmation, and a decline.
     */
    public interface FreebetListener {
        void onAccepted(BonusJackpot jackpot, double amountBetting, double amountCasino);

        void changeAgain(BonusJackpot jackpot);

        void onDeclined();

    }
}
