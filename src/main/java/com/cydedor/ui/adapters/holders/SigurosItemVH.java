/*
 * Caches the image and two text views of one list row once in the constructor, so each later bind
 * can set them directly.
 */
package com.cydedor.ui.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;

public class SigurosItemVH extends RecyclerView.ViewHolder {
    public ImageView thunder;
    public TextView systemInfo;
    public TextView oddInfo;

    public SigurosItemVH(View itemView) {
        super(itemView);
        // The casts throw ClassCastException if the layout holds a different view type under these
        // ids; an absent id yields null instead.
        thunder = (ImageView) itemView.findViewById(R.id.thunder);
        systemInfo = (TextView) itemView.findViewById(R.id.system_info);
        oddInfo = (TextView) itemView.findViewById(R.id.odd_info);

    }
}
