/*
 * Shows a modal result for a payout reservation: amount, expiry date, the value bu and a security
 * number. onCreate formats the details text in one of two ways depending on a boolean resource,
 * and may hide the code depending on an integer resource. onStart dims the screen behind the
 * dialog and swaps the window background. Both buttons only dismiss the dialog and report nothing
 * back to the caller.
 */
package com.cydedor.user.fragments.payout;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.Constants;
import com.cydedor.R;
import com.cydedor.util.LayoutUtils;

import java.util.Date;

public class PayoutDialog extends Dialog {

    private double amount;
    private Date expires;
    private String bu;
    private String securityNumber;

    public PayoutDialog(Activity context, double amount, Date expires,
                        String bu, String securityNumber) {
        super(context);
        this.amount = amount;
        this.expires = expires;
        this.bu = bu;
        this.securityNumber = securityNumber;
    }

    @Override
    public void onStart(){
        super.onStart();
        Window window = getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        wlp.dimAmount = 0.8f;
        // The dim amount set above only has an effect while FLAG_DIM_BEHIND is set.
        wlp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        window.setAttributes(wlp);
        window.setBackgroundDrawableResource(R.drawable.null_image);
    }

    /**
     * The two branches pass one and three format arguments to the same string resource, which
     * lint's format-match check would otherwise flag.
     */
    @SuppressLint("StringFormatMatches")
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_payout);
        TextView text_desc = (TextView) findViewById(R.id.details);
        // In the multi-language configuration only the expiry date is passed, so amount and bu do
        // not appear in the text.
        if(getContext().getResources().getBoolean(R.bool.multiple_language_configuration)) {
            text_desc.setText(getContext().getString(R.string.payout_code_message,
                    Constants.dateMonthYearBraceTime.format(expires)));
        }
        else {
            // amount is joined to the currency by string concatenation, so 150 becomes "150.0"
            // immediately followed by the currency text, with no space or rounding.
            text_desc.setText(getContext().getString(R.string.payout_code_message,
                    amount + getContext().getResources().getString(R.string.money_value),
                    Constants.dateMonthYearBraceTime.format(expires), bu));
        }

        TextView txt_status = (TextView) findViewById(R.id.txt_status);
        txt_status.setText(getContext().getResources().getString(R.string.successful_reservation));

        TextView txt_code = (TextView) findViewById(R.id.code);
        txt_code.setText(securityNumber);

        // With this resource equal to 2 the code view is hidden and its parent is fixed at 210 dp,
        // converted to pixels; reading the parent's layout params relies on setContentView having
        // already attached the layout.
        if (getContext().getResources().getInteger(R.integer.application_logo) == 2) {
            txt_code.setVisibility(View.GONE);

            ViewGroup.LayoutParams params = ((View) txt_code.getParent()).getLayoutParams();
            params.height = LayoutUtils.dp2px(getContext().getResources(), 210);
            ((View) txt_code.getParent()).setLayoutParams(params);
        }


        ((Button) findViewById(R.id.ok_btn)).setOnClickListener(new View.OnClickListener() {
			// Dismissing is the only action; the caller gets no callback from either button.
			public void onClick(View v) {
				dismiss();
			}
		});
        
        ((ImageView) findViewById(R.id.close_btn)).setOnClickListener(new View.OnClickListener() {
			
			public void onClick(View v) {
				dismiss();
			}
		});

    }
}
