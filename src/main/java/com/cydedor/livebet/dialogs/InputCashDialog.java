/*
 * Lets the user edit a cash amount in a titleless dialog with the keyboard forced open. It then
 * parses the text with German number rules and hands the result to the registered
 * InputCashChangedCallbacks. The keyboard's Done action reuses the Ok click path, and both Ok and
 * Cancel toggle the keyboard closed and dismiss. The callbacks must be set before Ok is pressed,
 * and the background image loads asynchronously once the listeners are set.
 */
package com.cydedor.livebet.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R;
import com.cydedor.util.LayoutUtils;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener;

import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

public class InputCashDialog extends Dialog {
    /**
     * Shared by all instances; in the German locale a comma is the decimal mark and a dot groups
     * thousands.
     */
    private static NumberFormat format = NumberFormat.getInstance(Locale.GERMAN);
    private InputCashChangedCallbacks callbacks;
    @BindView(R.id.ok)
    Button ok;

    @BindView(R.id.cancel)
    Button cancel;

    @BindView(R.id.input)
    EditText input;

    /**
     * Initial text of the input; it must not be null, because its length is used to place the
     * cursor.
     */
    private String cash;

    private View view;

    public InputCashDialog(Context context, String cash) {
        super(context);
        this.cash = cash;
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Requested before setContentView, which Android requires.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        view = View.inflate(getContext(), 2131492956, null);
        setContentView(view);
        ButterKnife.bind(this, view);

        input.setText(cash);
        // Puts the cursor after the last character so typing appends; for "25" the selection lands
        // at index 2.
        input.setSelection(cash.length());
        input.requestFocus();

        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Forces the soft keyboard open; the Ok and Cancel handlers toggle it closed again.
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);

        setListeners();
    }

    public void setListeners() {
        // Done on the keyboard clicks Ok and returns true to consume the action; other actions
        // fall through to default handling.
        input.setOnEditorActionListener((v, actionId, event) -> {
            boolean handled = false;
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                ok.performClick();
                handled = true;
            }
            return handled;
        });
        ok.setOnClickListener(v -> {
            try {
                // German number format expects a comma as the decimal separator
                String cash = input.getText().toString().replaceAll("\\.", ",");
                // For example "12.5" becomes "12,5" and parses to 12.5; text with no leading
                // digits throws ParseException.
                double inputCash = format.parse(cash).doubleValue();
                callbacks.refreshTicketData(inputCash);
            } catch (Exception e) {
                // Only a parse failure shows a toast; any other exception, including one from an
                // unset or failing callback, is dropped and the dialog still closes.
                if (e instanceof ParseException) {
                    Toast.makeText(getContext(), getContext().getString(com.cydedor.R.string.invalid_money_amount), Toast.LENGTH_SHORT).show();
                }
            }
            // Toggles the keyboard that onCreate forced open so it is hidden before the dialog
            // goes away.
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.RESULT_UNCHANGED_SHOWN);
            dismiss();
        });
        cancel.setOnClickListener(v -> {
            InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.toggleSoftInput(InputMethodManager.HIDE_IMPLICIT_ONLY, InputMethodManager.RESULT_UNCHANGED_SHOWN);
            dismiss();
        });

        // Loads asynchronously; the background is set only when loading completes, which may be
        // after the dialog is already visible.
        ImageLoader.getInstance().loadImage("drawable://2131230874", new SimpleImageLoadingListener() {
            @Override
            public void onLoadingComplete(String imageUri, View view, Bitmap loadedImage) {
                // The outer class is named because the callback's own view parameter shadows the
                // dialog's root view field.
                LayoutUtils.setBackground(InputCashDialog.this.view, new BitmapDrawable(getContext().getResources(), loadedImage));
            }
        });
    }

    /**
     * Call before the user can press Ok, since the Ok handler calls the callback without checking
     * it.
     */
    public void setInputCashChangedCallbacks(InputCashChangedCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
