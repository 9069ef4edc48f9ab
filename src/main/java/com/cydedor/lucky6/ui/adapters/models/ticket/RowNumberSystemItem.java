/*
 * Renders a system bet of five to ten numbers as two rows of five balls, layer1 and layer2. Each
 * ball gets a colour from its number, a clover marker driven by the status's bonus type, and a win
 * marker, all matched by index against winStatuses. bindView also sets up an optional favourite
 * button through FavouriteListener and a description holding the ball count. evaluateBetSlipRow
 * recomputes the win markers from a list of drawn numbers instead of from the stored statuses.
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
import java.util.Locale;

public class RowNumberSystemItem extends TicketItem {

    private List<Integer> selectedBalls;
    /**
     * Matched to selectedBalls by index: entry i describes ball i, and entries 5 to 9 go to the
     * second row.
     */
    private List<WinStatus> winStatuses;
    /**
     * When null, bindView hides the favourite button and resets winLayer1's layout params.
     */
    private FavouriteListener favouriteListener;

    public RowNumberSystemItem(List<Integer> selectedBalls){
        this.selectedBalls = selectedBalls;
    }

    public TicketItem withWinStatuses(List<WinStatus> winStatuses){
        this.winStatuses = winStatuses;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_system_numbers;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        // The first row reads selectedBalls.get(0) through get(4) with no size check, so the list
        // must hold at least five numbers.
        for (int i =0; i<5; i++) {
            ((TextView)((ViewGroup)holder.layer1.getChildAt(i)).getChildAt(0)).setText(String.valueOf(selectedBalls.get(i)));
            ((ViewGroup)holder.layer1.getChildAt(i)).getChildAt(0).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i) % 8));
            ((ViewGroup)holder.layer1.getChildAt(i)).getChildAt(1).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i) % 8));
            // The guard is size() > i, so get(i) is only read when that status exists.
            if(winStatuses != null && (winStatuses.size() > i)) {
                ((ViewGroup)holder.layer1.getChildAt(i)).getChildAt(1).setVisibility(
                        "CLOVER".equals(winStatuses.get(i).getBonusType())
                                ? View.VISIBLE
                                : View.GONE);
            }

            // There is no size guard before get(i) here, so a non-null winStatuses must hold at
            // least five entries.
            if (winStatuses != null && !hideEarlyTicketEvaluation) {
                if (winStatuses.get(i).isWinningStatus()) {
                    holder.winLayer1.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    holder.winLayer1.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }

            // If every selected ball is already a favourite, the button is drawn at full alpha.
            // Otherwise a click raises it to full alpha and calls favouriteBalls() on the
            // listener.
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
                // The new params start with all margins at zero, so after setMargins every margin
                // is 0. They also replace whatever params winLayer1 had from the layout.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(0, layoutParams.topMargin, layoutParams.rightMargin, layoutParams.bottomMargin);
                holder.winLayer1.setLayoutParams(layoutParams);
            }


        }
        // The second row covers indices 5 to 9. Slots past the list end are set GONE, so a
        // seven-number system shows two balls here (indices 5 and 6) and hides three.
        for (int i =0; i<5; i++) {
            if(selectedBalls.size() > i + 5) {
                ((TextView)((ViewGroup)holder.layer2.getChildAt(i)).getChildAt(0)).setText(String.valueOf(selectedBalls.get(i + 5)));
                ((ViewGroup)holder.layer2.getChildAt(i)).getChildAt(0).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i + 5) % 8));
                ((ViewGroup)holder.layer2.getChildAt(i)).getChildAt(1).setBackgroundResource(ViewUtils.colorActiveBall(selectedBalls.get(i + 5) % 8));
                if(winStatuses != null && (winStatuses.size() > i + 5)) {
                    ((ViewGroup)holder.layer2.getChildAt(i)).getChildAt(1).setVisibility(
                            "CLOVER".equals(winStatuses.get(i + 5).getBonusType())
                                    ? View.VISIBLE
                                    : View.GONE);
                }
            }
            else {
                holder.layer2.getChildAt(i).setVisibility(View.GONE);
            }

            // This check has a size guard, unlike the first row, so fewer than ten statuses is
            // allowed for the second row.
            if (winStatuses != null && (winStatuses.size() > i + 5) && !hideEarlyTicketEvaluation) {
                if (winStatuses.get(i + 5).isWinningStatus()) {
                    holder.winLayer2.getChildAt(i).setVisibility(View.VISIBLE);
                } else {
                    holder.winLayer2.getChildAt(i).setVisibility(View.INVISIBLE);
                }
            }
        }

        // The format string receives the ball count, for example 8 for an eight-number system.
        holder.description.setText(String.format(Locale.getDefault(),holder.itemView.getContext().getString(R.string.system_numbers_selection), selectedBalls.size()));
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {
        // Marks each ball whose number appears among the drawn numbers, ignoring
        // hideEarlyTicketEvaluation and winStatuses. This loop again assumes at least five balls.
        for (int i=0; i<5; i++){
            if(isNumberDrawn(drawnNumbers, selectedBalls.get(i))){
                holder.winLayer1.getChildAt(i).setVisibility(View.VISIBLE);
            } else {
                holder.winLayer1.getChildAt(i).setVisibility(View.INVISIBLE);
            }
        }
        // Ball index i maps to winLayer2 child i - 5; for example, ball 7 lights child 2.
        for (int i=5; i<selectedBalls.size(); i++){
            if(isNumberDrawn(drawnNumbers,selectedBalls.get(i))){
                holder.winLayer2.getChildAt(i - 5).setVisibility(View.VISIBLE);
            } else {
                holder.winLayer2.getChildAt(i - 5).setVisibility(View.INVISIBLE);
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
     * Must be set before bindView, because bindView reads this field to choose between showing and
     * hiding the button.
     */
    public void setFavouriteListener(FavouriteListener favouriteListener) {
        this.favouriteListener = favouriteListener;
    }
}
