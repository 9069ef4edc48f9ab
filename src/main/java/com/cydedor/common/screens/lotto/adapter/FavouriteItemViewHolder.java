/*
 * Holds the views of one favourite-combination row. They are looked up once when the holder is
 * built, and FavouriteItem then fills them and attaches click listeners.
 */
package com.cydedor.common.screens.lotto.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.cydedor.common.R;
import com.cydedor.common.adapter.BaseViewHolder;

public class FavouriteItemViewHolder extends BaseViewHolder {
    public View delete;
    public ViewGroup content;
    public TextView index;
    public View select;
    public View mostFavorite;
    public  ImageView mostFavoriteStar;


    /**
     * The casts throw ClassCastException if the inflated layout gives these ids to views of
     * another type. Views the layout lacks are left null.
     */
    public FavouriteItemViewHolder(View itemView) {
        super(itemView);

        delete = itemView.findViewById(R.id.delete);
        content = (ViewGroup) itemView.findViewById(R.id.content);
        index = (TextView) itemView.findViewById(R.id.index);
        select = itemView.findViewById(R.id.select);
        mostFavorite = itemView.findViewById(R.id.most_favorite);
        mostFavoriteStar = (ImageView) itemView.findViewById(R.id.most_favorite_star);
    }

}
