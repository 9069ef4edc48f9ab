/*
 * Holds the views of one simulate row, looked up once at construction, and bind wires the remove
 * control to an ItemDeleteListener.
 */
package com.cydedor.ui.fragments.simulate.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class SimulateRowViewHolder extends BaseViewHolder {
    public ImageView status;
    public ImageView remove;
    public TextView index;
    public TextView matchName;
    public TextView startTime;
    public TextView subGameName;
    public TextView subGameNameShort;
    public TextView subGameValue;

    public SimulateRowViewHolder(View itemView) {
        super(itemView);
        status = itemView.findViewById(R.id.status);
        remove = itemView.findViewById(R.id.remove);
        // The row index is shown in the view with id fix.
        index = itemView.findViewById(R.id.fix);
        matchName = itemView.findViewById(R.id.match_name);
        startTime = itemView.findViewById(R.id.start_time);
        subGameName = itemView.findViewById(R.id.sub_game_name);
        subGameNameShort = itemView.findViewById(R.id.sub_game_name_short);
        subGameValue = itemView.findViewById(R.id.sub_game_value);
    }

    public void bind(ItemDeleteListener listener) {
        remove.setOnClickListener(view -> {
            // The position is read when the click happens, not when binding, so it matches the
            // current layout after earlier removals.
            listener.delete(getLayoutPosition());
        });
    }
}
