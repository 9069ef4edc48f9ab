/*
 * This view inflates the bottom filter merge layout into itself and gives itself the footer
 * background colour. All three constructors pass through the three-argument one, so views created
 * from XML and from code get the same setup.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.R;

public class BottomFilterView extends ConstraintLayout {
    public BottomFilterView(Context context) {
        this(context, null);
    }

    public BottomFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // A merge layout can only be inflated with a parent and attachToRoot set to true. Its
        // children therefore become direct children of this ConstraintLayout.
        inflater.inflate(R.layout.merge_bottom_filter_layout_new, this, true);

        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }
}
