/*
 * This view inflates the match-details bottom bar merge layout into itself and gives itself the
 * footer background colour. All three constructors pass through the three-argument one, so views
 * created from XML and from code share a single setup path.
 */
package com.cydedor.ui.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.cydedor.R;

public class BottomFilterViewMatchDetails extends ConstraintLayout {
    public BottomFilterViewMatchDetails(Context context) {
        this(context, null);
    }

    public BottomFilterViewMatchDetails(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomFilterViewMatchDetails(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context, attrs);
    }

    private void initView(Context context, AttributeSet attrs) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Because the root is a merge tag, the layout's children attach directly to this
        // ConstraintLayout and are not wrapped in an extra view group.
        inflater.inflate(R.layout.merge_bottom_layout_match_details, this, true);

        setBackgroundColor(ContextCompat.getColor(context, R.color.footer_color));
    }
}
