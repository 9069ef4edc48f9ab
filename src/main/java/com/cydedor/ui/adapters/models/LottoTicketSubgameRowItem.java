/*
 * FastAdapter item that shows one lotto ticket subgame as a name and a quota formatted with the
 * supplied MoneyInputFormat. The adapter inflates item_lotto_ticket_subgame and wraps it in
 * LottoTicketSubgameRowViewHolder. bindView then writes both texts after the base binding.
 */
package com.cydedor.ui.adapters.models;

import android.view.View;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.R;
import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.ui.adapters.holders.LottoTicketSubgameRowViewHolder;

import java.util.List;

public class LottoTicketSubgameRowItem extends AbstractItem<LottoTicketSubgameRowItem, LottoTicketSubgameRowViewHolder> {
    private String name;
    private double quota;
    private MoneyInputFormat format;

    public LottoTicketSubgameRowItem(String name,  double quota, MoneyInputFormat format) {
        this.name = name;
        this.quota = quota;
        this.format = format;
    }

    @Override
    public int getType() {
        // Every instance reports type 0, the id FastAdapter uses to tell view kinds apart.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_lotto_ticket_subgame;
    }

    @Override
    public LottoTicketSubgameRowViewHolder getViewHolder(View v) {
        return new LottoTicketSubgameRowViewHolder(v);
    }

    @Override
    public void bindView(LottoTicketSubgameRowViewHolder holder, List<Object> payloads) {
        super.bindView(holder, payloads);

        holder.name.setText(name);
        holder.quota.setText(format.formatQuota(quota));
    }
}
