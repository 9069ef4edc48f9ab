/*
 * Holds the views of one row in the live match offer list, for both header rows and odds rows.
 * Every field is nullable because each row layout has only some of these ids, and the constructor
 * fills them all at once from itemView through ButterKnife.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;

import butterknife.BindView;
import butterknife.ButterKnife;

public class LiveBetMatchItemHolder extends RecyclerView.ViewHolder{
    @Nullable
    @BindView(R.id.name) TextView name;
    @Nullable
    @BindView(R.id.favorite_game) ImageView favorite_game;
    @Nullable
    @BindView(R.id.quotas_holder) View quotasHolder;
    @Nullable
    @BindView(R.id.quota1) View quota1;
    @Nullable
    @BindView(R.id.quota2) View quota2;
    @Nullable
    @BindView(R.id.quota3) View quota3;
    @Nullable
    @BindView(R.id.spacing) View spacing;
    @Nullable
    @BindView(R.id.select) View select;

    public LiveBetMatchItemHolder(View itemView) {
        super(itemView);
        // Binding here means the fields are ready as soon as the adapter creates the holder,
        // before its first bind.
        ButterKnife.bind(this, itemView);
    }
}
