/*
 * An info footer bar that inflates its merge layout into itself and paints the footer colour. The
 * shorter constructors chain to the three-argument one with null attributes and style 0, so every
 * path runs initView once.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.R;

public class LottoBottomInfoView extends ConstraintLayout {

    public LottoBottomInfoView(Context context) {
        this(context, null);
    }

    public LottoBottomInfoView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottoBottomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Because the layout is a merge layout attached to this view, its children become direct
        // children of this ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.merge_bottom_lotto_info_layout, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }

}
