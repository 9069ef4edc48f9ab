/*
 * Renders a bet on all numbers of one colour. The colour index is derived from the first selected
 * number, and every ball view in the container is labelled with numbers stepping by 8 from that
 * index. Per-ball win markers come from winStatuses by index. A check mark appears only when every
 * status is winning and early evaluation is not hidden. evaluateBetSlipRow does nothing.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;
import android.widget.TextView;

import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.List;

public class RowNumbersOfSameColorItem extends TicketItem {

    private final List<Integer> selectedBalls;
    private List<WinStatus> winStatuses;
    private int res;

    public RowNumbersOfSameColorItem(List<Integer> bets){
        this.selectedBalls = bets;
    }

    public RowNumbersOfSameColorItem withWinStatus(List<WinStatus> winStatuses){
        this.winStatuses = winStatuses;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_all_numbers_same_color;
    }

    @Override
    public void bindView(TicketRowHolder viewHolder) {

        // Maps the number to a colour index from 1 to 8, turning a remainder of 0 into 8; for
        // example, 16 gives 8 and 19 gives 3.
        int color = selectedBalls.get(0) % 8 == 0 ? 8 : selectedBalls.get(0) % 8;

        viewHolder.color.setBackgroundResource(ViewUtils.colorRectLottoBallLayout(color));

        res = ViewUtils.colorActiveBall(color);

        for (int i=0; i< viewHolder.container.getChildCount(); i++){
            // The labels step by 8 from the colour index: for colour 3 the children read 3, 11,
            // 19, 27 and so on, one per child.
            viewHolder.container.getChildAt(i).setBackgroundResource(res);
            ((TextView)viewHolder.container.getChildAt(i)).setText(String.valueOf(color + i*8));
        }


        // check the status
        viewHolder.description.setText(R.string.choose_all_numbers_one_color);
        // Starts true only when statuses exist, and any losing status clears it. An empty list
        // leaves it true, so the check mark is shown. winLayer1 needs a child for each status.
        boolean isWin = winStatuses != null;
        if(winStatuses != null){
            for (int i=0; i<winStatuses.size(); i++){
                if(!hideEarlyTicketEvaluation) {
                    if (winStatuses.get(i).isWinningStatus())
                        viewHolder.winLayer1.getChildAt(i).setVisibility(View.VISIBLE);
                    else
                        isWin = false;
                }
            }
        }
        if(isWin && !hideEarlyTicketEvaluation)
            viewHolder.checked.setVisibility(View.VISIBLE);
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder viewHolder, List<Lucky6Number> drawnNumbers) {

    }
}
