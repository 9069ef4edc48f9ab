/*
 * This view inflates the casino bottom filter merge layout into a LinearLayout and gives itself
 * the footer background colour. All three constructors pass through the three-argument one, so
 * views created from XML and from code get the same setup.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.cydedor.R;

public class CasinoBottomFilterView extends LinearLayout {
    public CasinoBottomFilterView(Context context) {
        this(context, null);
    }

    public CasinoBottomFilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CasinoBottomFilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // The merge root requires attachToRoot set to true. The layout's children are then
        // arranged by this LinearLayout's orientation, which comes from the passed attributes or
        // defaults to horizontal.
        inflater.inflate(R.layout.merge_bottom_casino_filter_layout, this, true);

        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }
}
