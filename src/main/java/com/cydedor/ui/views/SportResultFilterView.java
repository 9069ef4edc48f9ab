/*
 * A filter bar that inflates its content directly into this ConstraintLayout and paints it with
 * the footer color.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.R;

public class SportResultFilterView extends ConstraintLayout {

    public SportResultFilterView(Context context) {
        this(context, null);
    }

    public SportResultFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SportResultFilterView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initView(context, attrs);
    }

    private void initView(final Context context, AttributeSet attrs){
        // Attaching to this view makes the layout's children its own children, with no extra
        // wrapper.
        LayoutInflater.from(context).inflate(R.layout.merge_bottom_filter_sport_result_layout, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }
}
