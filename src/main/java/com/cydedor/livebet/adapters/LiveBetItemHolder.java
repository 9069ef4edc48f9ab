/*
 * RecyclerView holder shared by several live-bet row layouts. Every view field is an optional
 * ButterKnife binding, so an id absent from the inflated layout leaves its field null, and code
 * that uses the holder must check for null before touching a field. selectedOdd is not bound from
 * the layout and is left for other code to set.
 */
package com.cydedor.livebet.adapters;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydedor.common.R;

public class LiveBetItemHolder extends RecyclerView.ViewHolder {
    @Nullable
    @BindView(R.id.sportIcon)
    public ImageView sportIcon;

    @Nullable
    @BindView(R.id.name)
    public TextView name;

    @Nullable
    @BindView(R.id.icon)
    public ImageView icon;

    @Nullable
    @BindView(R.id.time)
    public TextView time;

    @Nullable
    @BindView(R.id.home)
    public TextView home;

    @Nullable
    @BindView(R.id.visitor)
    public TextView visitor;

    @Nullable
    @BindView(R.id.parts)
    public TextView parts;

    @Nullable
    @BindView(R.id.home_parts)
    public TextView homeParts;

    @Nullable
    @BindView(R.id.visitor_parts)
    public TextView visitorParts;

    @Nullable
    @BindView(R.id.game_parts)
    public TextView gameParts;

    @Nullable
    @BindView(R.id.gameName)
    public TextView gameName;

    @Nullable
    @BindView(R.id.quotaNum)
    public TextView quotaNum;

    @Nullable
    @BindView(R.id.quota_name1)
    public TextView quotaName1;

    @Nullable
    @BindView(R.id.quota_nameX)
    public TextView quotaNameX;

    @Nullable
    @BindView(R.id.quota_name2)
    public TextView quotaName2;

    @Nullable
    @BindView(R.id.activate1)
    public Button activate1;

    @Nullable
    @BindView(R.id.activateX)
    public Button activateX;

    @Nullable
    @BindView(R.id.activate2)
    public Button activate2;

    @Nullable
    @BindView(R.id.quota_holder)
    public ViewGroup quota_holder;

    @Nullable
    @BindView(R.id.quota_layoutX)
    public ViewGroup quotaLayoutX;

    @Nullable
    @BindView(R.id.sportName)
    public TextView sportName;

    @Nullable
    @BindView(R.id.match_name)
    public TextView matchName;

    @Nullable
    @BindView(R.id.favorite_select)
    public View favoriteSelect;

    @Nullable
    @BindView(R.id.favorite_star)
    public ImageView favoriteStar;

    @Nullable
    @BindView(R.id.time_before)
    public TextView timeBefore;

    @Nullable
    @BindView(R.id.home_server)
    public ImageView homeServer;

    @Nullable
    @BindView(R.id.visitor_server)
    public ImageView visitorServer;

    /**
     * Starts null, and nothing in the holder assigns it.
     */
    public View selectedOdd;


    public LiveBetItemHolder(View itemView) {
        super(itemView);
        // Binding happens in the constructor, right after super, so every field is filled before
        // the adapter first uses the holder. ButterKnife.bind finds LiveBetItemHolder_ViewBinding
        // by class name and runs it on this holder.
        ButterKnife.bind(this, itemView);
    }

}
