/*
 * A text view that rewrites its inflated text at construction, substituting the currency string
 * resource into the text's format placeholders.
 */
package com.cydedor.common.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.cydedor.common.R;
import com.cydedor.data.support.Dump;

public class CurrencyTextView extends AppCompatTextView {

    public CurrencyTextView(Context context){
        this(context,null);
    }
    public CurrencyTextView(Context context, AttributeSet attrs){
        this(context,attrs,0);
    }
    public CurrencyTextView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context,attrs,defStyleAttr);
        // The text is used as a format pattern with the currency as its argument
        String originalText = getText().toString();
        try {
            setText(String.format(originalText,getResources().getString(R.string.currency)));
        }catch (Exception e){
            // A malformed pattern, such as a stray % sign, throws here; the text is logged and the
            // view keeps its unformatted text.
            Dump.info(originalText);
            e.printStackTrace();
        }
    }

}
