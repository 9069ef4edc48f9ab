/*
 * Footer strip that inflates the bottom info layout into itself and paints the footer colour
 * behind it; the one- and two-argument constructors delegate with null attributes and a zero
 * default style, so each construction path runs the same setup.
 */
package com.cydedor.milionare.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.milionare.R;

public class TicketInfoView extends ConstraintLayout {

    public TicketInfoView(Context context) {
        this(context, null);
    }

    public TicketInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TicketInfoView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater.from(context).inflate(R.layout.merge_bottom_info_layout, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }

}
