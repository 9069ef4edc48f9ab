/*
 * Keeps the name text, icon and the view under R.id.pressed for one sport row, all set by
 * ButterKnife.bind in the constructor.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class SportItemHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.sport_name)
    public TextView sportName;
    @BindView(R.id.sport_icon)
    public ImageView sportIcon;
    @BindView(R.id.pressed)
    public View pressedBackground;

    public SportItemHolder(View view) {
        super(view);
        // The row view must already be inflated here; any annotated id the layout lacks leaves its
        // field null.
        ButterKnife.bind(this, view);
    }
}
