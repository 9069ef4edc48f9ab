package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.cydedor.R;

/**
 * Card of a live casino game: its image, name and description.
 */
public class LiveCasinoViewHolder extends RecyclerView.ViewHolder {

    public ImageView imageView;
    public TextView name;
    public TextView description;

    /**
     * The three views are looked up once. A missing id leaves its field null.
     */
    public LiveCasinoViewHolder(View itemView) {
        super(itemView);
        imageView = itemView.findViewById(R.id.image);
        name = itemView.findViewById(R.id.name);
        description = itemView.findViewById(R.id.description);
    }
}
