/*
 * Bottom info bar that inflates its children into itself from merge_bottom_lotto_info_layout and
 * paints a dark background. Every constructor chains to the three-argument one, so setup runs once
 * whether the view is built in code or from XML.
 */
package com.cydedor.lucky6.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.lucky6.R;

public class LottoBottomInfoView extends ConstraintLayout {
    public LottoBottomInfoView(Context context) {
        this(context, null);
    }

    public LottoBottomInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LottoBottomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {

        // With attachToRoot true, the merge layout's children go straight into this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.merge_bottom_lotto_info_layout,
                this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.background_dark));
    }
}
