/*
 * A footer view that inflates its info layout into itself and paints itself with the footer
 * colour. Every constructor chains to the three-argument one, so the view is set up the same way
 * whether it is created in code or from XML.
 */
package com.cydedor.greektombo.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.greektombo.R;

public class GreekTomboBottomInfoView extends ConstraintLayout {

    public GreekTomboBottomInfoView(Context context) {
        this(context, null);
    }

    public GreekTomboBottomInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GreekTomboBottomInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        // Because attachToRoot is true, the layout's children are added to this view directly.
        LayoutInflater.from(context).inflate(R.layout.merge_bottom_greek_tombo_info_layout, this, true);
        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }
}
