package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;
import com.cydedor.ui.views.OddHorizontalPreviewView;

/**
 * Holder of a live match's rows: a game header (name, info icon), the game's information
 * text or its odds. The views a row's layout lacks stay null.
 */
public class LiveBetMatchItemViewHolder extends RecyclerView.ViewHolder {

    public TextView name;
    public ImageView info_icon;
    public TextView gameInfo;
    public OddHorizontalPreviewView oddPreview;
    public View topMinute;

    /**
     * info_icon is found under game_info_icon. Each field whose id the layout lacks is null.
     */
    public LiveBetMatchItemViewHolder(View itemView) {
        super(itemView);
        name = itemView.findViewById(R.id.name);
        info_icon = itemView.findViewById(R.id.game_info_icon);
        gameInfo = itemView.findViewById(R.id.game_info);
        oddPreview = itemView.findViewById(R.id.odd_preview);
        topMinute = itemView.findViewById(R.id.top_minute);
    }
}
