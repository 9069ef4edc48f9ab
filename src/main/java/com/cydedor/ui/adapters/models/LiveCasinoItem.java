/*
 * Turns a live casino game DTO into a FastAdapter list item. The constructor copies the table id,
 * game id, name, bet limits, platform and order. It also reduces the image path to a file name
 * that is later joined to the given base URL. Binding sets the name and the limits text, loads the
 * image with Picasso, and makes the image open the game screen with the stored platform, game id
 * and table id.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.dto.LiveCasinoGame;
import com.cydedor.ui.acivities.LiveCasinoGameActivity;
import com.cydedor.ui.adapters.holders.LiveCasinoViewHolder;
import com.squareup.picasso.Picasso;

import java.util.List;

public class LiveCasinoItem extends AbstractItem<LiveCasinoItem, LiveCasinoViewHolder> {

    private int tableId;
    private String gameId;
    private String name;
    private String icon;
    private String min;
    private String max;
    private String platform;
    private int order;
    /**
     * The given base URL replaces this default in the constructor, and the icon file name is
     * appended to it when the image loads.
     */
    private String url = "https://cdn.example/img/live-casino/small/";

    public LiveCasinoItem(LiveCasinoGame game, String url){
        // Throws NumberFormatException when the table id is not a decimal integer.
        tableId = Integer.parseInt(game.getParameters().getTableId());
        gameId = game.getParameters().getGameId();
        name = game.getTableDisplayName();
        // Strips the image path prefix and then any remaining "small/" part, leaving a name that
        // is later appended to url.
        icon = game.getImg().replace("https://cdn.example/img/live-casino/small/", "").replace("small/", "");
        min = game.getMinBet();
        max = game.getMaxBet();
        platform = game.getParameters().getPlatform();
        order = game.getOrder();
        this.url = url;
    }

    @Override
    public LiveCasinoViewHolder getViewHolder(View v) {
        return new LiveCasinoViewHolder(v);
    }

    @Override
    public void bindView(LiveCasinoViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);
        // The listener is set on each bind, so the image always opens the game of the item
        // currently bound.
        holder.imageView.setOnClickListener(v ->
                LiveCasinoGameActivity.loadLiveCasinoGame(holder.itemView.getContext(), platform, gameId, tableId)
        );
        holder.name.setText(name);
        // Shows both limits as plain strings, e.g. min "5" and max "500" give "Min: 5 Max: 500".
        holder.description.setText("Min: " + min +" Max: " + max);

        // The image is resized with fit and centre-cropped to fill the image view.
        Picasso.get()
                .load(url + icon)
                .fit()
                .centerCrop()
                .into(holder.imageView);
    }

    /**
     * Exposed for sorting; the item itself does not use it.
     */
    public int getOrder() {
        return order;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_live_casino;
    }

    @Override
    public int getType() {
        // Returns a constant 0, so all casino items share one view type and recycle one another's
        // holders.
        return 0;
    }
}
