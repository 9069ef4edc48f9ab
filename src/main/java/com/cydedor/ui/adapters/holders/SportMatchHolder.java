/*
 * Keeps a match row's name text, its OddHorizontalPreviewView, a game info icon and a game info
 * text, bound by ButterKnife.bind when the holder is built.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.R;
import com.cydedor.ui.views.OddHorizontalPreviewView;

public class SportMatchHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.name)
    public TextView name;
    @BindView(R.id.odd_preview)
    public OddHorizontalPreviewView oddPreview;
    @BindView(R.id.game_info_icon)
    public ImageView gameInfoIcon;
    @BindView(R.id.game_info)
    public TextView gameInfo;

    public SportMatchHolder(View view) {
        super(view);
        // Binding runs once per holder; a recycled holder keeps these same view references for
        // every item it later shows.
        ButterKnife.bind(this, view);
    }
}
