/*
 * Renders a ticket row for a single chosen number, taken from the first element of the list passed
 * in, together with its quota and a win check mark. Optional quota and win status are set through
 * the chaining with... methods before the row is bound. bindView fills only the first ball slot of
 * the six-number layout and hides the others. evaluateBetSlipRow does nothing, so drawn numbers
 * never change this row.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.List;

public class RowNumberInFirstFiveItem extends TicketItem {

    private final int number;
    /**
     * Boxed so that null means no quota was supplied; in that case bindView leaves the quota text
     * untouched.
     */
    private Double quota;
    private WinStatus winStatus;

    public RowNumberInFirstFiveItem(List<Integer> selectedBalls){
        // Only index 0 is read, so an empty list throws IndexOutOfBoundsException.
        this.number = selectedBalls.get(0);
    }

    public TicketItem withQuota(double quota){
        this.quota = quota;
        return this;
    }

    public RowNumberInFirstFiveItem withWinStatus(WinStatus winStatus){
        this.winStatus = winStatus;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_six_numbers;
    }

    @Override
    public void bindView(TicketRowHolder holder) {

        ((TextView)((ViewGroup)holder.container.getChildAt(0)).getChildAt(0)).setText(String.valueOf(number));
        ((ViewGroup)holder.container.getChildAt(0)).getChildAt(0).setBackgroundResource(ViewUtils.colorActiveBall(number % 8));

        // Starting at 1 keeps the single ball visible; INVISIBLE rather than GONE keeps the other
        // slots' space, so the ball sits where the first ball of a six-number row would.
        for (int i=1; i < holder.container.getChildCount(); i++)
            holder.container.getChildAt(i).setVisibility(View.INVISIBLE);

        holder.description.setText(R.string.selected_number_will_be_elected_in_first_five);

        if(winStatus != null && !hideEarlyTicketEvaluation && winStatus.isWinningStatus())
            holder.checked.setVisibility(View.VISIBLE);

        if(quota != null) {
            holder.quota.setText(TicketUtils.roundQuota(quota));
        }
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {

    }
}
