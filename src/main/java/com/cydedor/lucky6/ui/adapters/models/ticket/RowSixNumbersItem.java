/*
 * Renders a six-number bet row: each ball slot shows a number, a colour derived from it and a
 * clover marker driven by the matching win status. Win markers and an all-won check mark come from
 * winStatuses when early evaluation is not hidden. evaluateBetSlipRow instead lights the markers
 * by comparing the balls with a list of drawn numbers. An optional FavouriteListener controls the
 * favourite button.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.List;

public class RowSixNumbersItem extends TicketItem {

    private final List<Integer> selectedBalls;
    private List<WinStatus> winStatuses;
    private FavouriteListener favouriteListener;

    public RowSixNumbersItem(List<Integer> selectedBalls) {
        this.selectedBalls = selectedBalls;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_six_numbers;
    }

    @Override
    public void bindView(TicketRowHolder holder) {

        // A null or empty selection leaves the balls untouched. Otherwise one ball is read per
        // container child, so the list must be at least as long as the container's child count.
        if(selectedBalls != null && !selectedBalls.isEmpty()) {
            for (int i = 0; i < holder.container.getChildCount(); i++) {
                ((TextView)((ViewGroup)holder.container.getChildAt(i)).getChildAt(0)).setText(String.valueOf(selectedBalls.get(i)));
                ((ViewGroup)holder.container.getChildAt(i)).getChildAt(0).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i) % 8));
                ((ViewGroup)holder.container.getChildAt(i)).getChildAt(1).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i) % 8));
                // Guard is size() > i, so get(i) is only read when that status exists.
                if(winStatuses != null && (winStatuses.size() > i)) {
                    ((ViewGroup)holder.container.getChildAt(i)).getChildAt(1).setVisibility(
                            "CLOVER".equals(winStatuses.get(i).getBonusType())
                                    ? View.VISIBLE
                                    : View.GONE);
                }
            }
        }

        holder.description.setText(R.string.six_numbers_selection);

        // The loop counts winLayer1's children, not the statuses, so winStatuses needs at least
        // that many entries. The check mark shows only when the winning count equals
        // winStatuses.size(): 6 wins out of 6 shows it, 5 out of 6 hides it.
        if(winStatuses != null && !hideEarlyTicketEvaluation) {
            int checkedNumbers = 0;
            for (int i=0; i< holder.winLayer1.getChildCount(); i++){
                if(winStatuses.get(i).isWinningStatus()){
                    checkedNumbers++;
                    holder.winLayer1.getChildAt(i).setVisibility(View.VISIBLE);}
                else
                    holder.winLayer1.getChildAt(i).setVisibility(View.INVISIBLE);
            }
            holder.checked.setVisibility(checkedNumbers == winStatuses.size() ? View.VISIBLE : View.INVISIBLE);
        }

        // If all selected balls are already favourites, the button is drawn at full alpha.
        // Otherwise a click raises it to full alpha and calls favouriteBalls() on the listener.
        if(favouriteListener != null){
            if(favouriteListener.getFavouriteBalls().containsAll(selectedBalls)){
                holder.favourite.setAlpha(1f);
            }
            else {
                holder.favourite.setOnClickListener(view -> {
                    holder.favourite.setAlpha(1f);
                    favouriteListener.favouriteBalls();
                });
            }
        } else {
            holder.favourite.setVisibility(View.GONE);
            // The fresh params start with zero margins, so every margin ends at 0, and they
            // replace winLayer1's params from the layout.
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
            holder.winLayer1.setLayoutParams(layoutParams);
        }
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {
        // Iterates over selectedBalls, so winLayer1 needs a child for each ball. It does not
        // consult winStatuses or hideEarlyTicketEvaluation.
        for (int i=0; i<selectedBalls.size(); i++){
            if(isNumberDrawn(drawnNumbers, selectedBalls.get(i))){
                holder.winLayer1.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                holder.winLayer1.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * A linear scan comparing getValue() with the number. An empty drawn list returns false.
     */
    private boolean isNumberDrawn(List<Lucky6Number> drawnNumbers, int number){
        for (int i = 0; i < drawnNumbers.size(); i++) {
            if(drawnNumbers.get(i).getValue() == number)
                return true;
        }
        return false;
    }

    /**
     * Returns the base type, so a caller that still needs setFavouriteListener must keep its
     * RowSixNumbersItem reference.
     */
    public TicketItem withWinStatus(List<WinStatus> winStatuses){
        this.winStatuses = winStatuses;
        return this;
    }

    public void setFavouriteListener(FavouriteListener favouriteListener) {
        this.favouriteListener = favouriteListener;
    }
}
