/*
 * Keeps the name, home and visitor text views of one result row; ButterKnife.bind fills these
 * three fields from the row view when the holder is constructed.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;

public class PTResultHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.home_pt)
    public TextView homePT;
    @BindView(R.id.visitor_pt)
    public TextView visitorPT;

    public PTResultHolder(View view) {
        super(view);
        // ButterKnife.bind looks up the PTResultHolder_ViewBinding class and runs its (target,
        // View) constructor, so every field is set before the constructor returns.
        ButterKnife.bind(this, view);
    }
}
