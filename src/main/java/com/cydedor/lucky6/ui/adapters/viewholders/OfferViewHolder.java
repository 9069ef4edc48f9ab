/*
 * Keeps references to the views of an offer row in public fields so an adapter can update them
 * without repeated lookups. The constructor binds them all through ButterKnife; because every
 * field is @Nullable, one holder class can serve layouts that contain only some of these ids, and
 * an absent view leaves its field null.
 */
package com.cydedor.lucky6.ui.adapters.viewholders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.lucky6.R2;

public class OfferViewHolder extends RecyclerView.ViewHolder{

    @Nullable
    @BindView(R2.id.delete)
    public View delete;
    @Nullable
    @BindView(R2.id.random)
    public View random;

    @Nullable
    @BindView(R2.id.ball_content)
    public ViewGroup ballContent;
    @Nullable
    @BindView(R2.id.board)
    public RecyclerView board;
    @Nullable
    @BindView(R2.id.game_name)
    public TextView gameName;
    @Nullable
    @BindView(R2.id.first_odd)
    public View firstOdd;
    @Nullable
    @BindView(R2.id.second_odd)
    public View secondOdd;
    @Nullable
    @BindView(R2.id.margin)
    public TextView margin;
    
    /**
     * Eight plain View slots from first to eighth, each bound to the id of the same name and null
     * when absent.
     */
    @Nullable
    @BindView(R2.id.first)
    public View first;
    @Nullable
    @BindView(R2.id.second)
    public View second;
    @Nullable
    @BindView(R2.id.third)
    public View third;
    @Nullable
    @BindView(R2.id.fourth)
    public View fourth;
    @Nullable
    @BindView(R2.id.fifth)
    public View fifth;
    @Nullable
    @BindView(R2.id.sixth)
    public View sixth;
    @Nullable
    @BindView(R2.id.seventh)
    public View seventh;
    @Nullable
    @BindView(R2.id.eighth)
    public View eighth;
    /**
     * favourite is an ImageView, so a view of another type under this id fails binding.
     */
    @Nullable
    @BindView(R2.id.favourite)
    public ImageView favourite;
    @Nullable
    @BindView(R2.id.help)
    public TextView help;
    
    public OfferViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
