/*
 * FastAdapter item that shows one lotto number as a ball button, inflated from the
 * item_loto_game_ball layout and held by LottoTicketRowViewHolder.
 */
package com.cydedor.common.views;

import android.view.View;

import androidx.annotation.NonNull;

import com.mikepenz.fastadapter.items.AbstractItem;
import com.cydedor.common.R;
import com.cydedor.common.utility.LottoUtils;

import java.util.List;

public class LottoTicketRowItem extends AbstractItem<LottoTicketRowItem, LottoTicketRowViewHolder> {

    public Integer ball;

    public LottoTicketRowItem(Integer ball){
        this.ball = ball;
    }

    @Override
    public LottoTicketRowViewHolder getViewHolder(View v) {
        return new LottoTicketRowViewHolder(v);
    }

    @Override
    public void bindView(@NonNull LottoTicketRowViewHolder viewHolder, @NonNull List<Object> payloads) {
        super.bindView(viewHolder, payloads);
        // ball must be non-null here, since intValue unboxes it.
        viewHolder.ball.setText(String.valueOf(ball.intValue()));
        // The background resource is chosen by LottoUtils from the same number, so label and color
        // always match.
        viewHolder.ball.setBackgroundResource(LottoUtils.colorLottoBallLayout(ball));
    }

    @Override
    public int getType() {
        // Every instance reports type 0, so the adapter treats all these rows as one view type.
        return 0;
    }

    @Override
    public int getLayoutRes() {
        return R.layout.item_loto_game_ball;
    }

}
