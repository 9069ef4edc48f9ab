/*
 * A text view that can highlight a search query inside its current text. The highlight color comes
 * from the highlightColor attribute, defaulting to the gray color resource, and setQuery rebuilds
 * the text with a background span over each case-insensitive match.
 */
package com.cydedor.common.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.BackgroundColorSpan;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.cydedor.common.R;

public class SearchableTextView extends AppCompatTextView {

    private int highlightColor;

    public SearchableTextView(Context context) {
        super(context);
        init(context, null);
    }

    public SearchableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public SearchableTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.SearchableTextView, 0, 0);
        try {
            highlightColor = ta.getColor(R.styleable.SearchableTextView_highlightColor,
                    ContextCompat.getColor(context, R.color.gray));
        } finally {
            ta.recycle();
        }
    }

    /**
     * Also clears earlier highlights: with an empty query or no match, the text is reset to a
     * plain string, which drops any spans set before.
     */
    public void setQuery(String query) {
        if (!TextUtils.isEmpty(query)) {
            String text = getText().toString();
            String textLC = text.toLowerCase();
            String queryLC = query.toLowerCase();
            if (textLC.contains(queryLC)) {
                int start = textLC.indexOf(queryLC);
                Spannable spannableText = new SpannableString(text);
                // Highlight every occurrence of the query, ignoring case
                while (start >= 0) {
                    // The span length is the query's own length, so query "Ab" found at index 4
                    // covers characters 4 and 5.
                    spannableText.setSpan(new BackgroundColorSpan(highlightColor), start,
                            start + query.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    // Searching again from start + 1 lets matches overlap: in "aaa" the query "aa"
                    // is spanned at 0 and at 1.
                    start = textLC.indexOf(queryLC, start + 1);
                }
                super.setText(spannableText);
            } else {
                super.setText(text);
            }
        } else {
            super.setText(getText().toString());
        }
    }
}
