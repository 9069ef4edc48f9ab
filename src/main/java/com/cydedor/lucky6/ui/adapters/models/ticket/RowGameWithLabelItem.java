/*
 * Shows one special bet row with its label, description, quota and check mark. The bet can be on
 * odd or even counts, the first number being odd or even, the first number being more or less, or
 * the sum of the first five being more or less. The constructor fixes the label and description
 * string resources from the game type and the chosen value. bindView colors and marks the row from
 * a stored WinStatus. evaluateBetSlipRow decides the check mark itself from a list of drawn
 * numbers, so each path works without the other.
 */
package com.cydedor.lucky6.ui.adapters.models.ticket;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.cydedor.dto.WinStatus;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TicketRowHolder;
import com.cydedor.lucky6.ui.util.TicketUtils;
import com.cydedor.models.lucky.Lucky6GameType;
import com.cydedor.models.lucky.Lucky6Number;
import com.cydedor.models.lucky.LuckyGameValue;

import java.util.List;
import java.util.Map;

public class RowGameWithLabelItem extends TicketItem {

    private final LuckyGameValue gameValue;
    /**
     * String resource ids for the description line and for the choice label.
     */
    private final int desc, res;
    private final Lucky6GameType gameType;
    /**
     * Extra odd value shown in parentheses after the label; 0 shows nothing.
     */
    private double specialOddValue;
    private Double quota;
    private WinStatus winStatus;

    public RowGameWithLabelItem(Map.Entry<Lucky6GameType, LuckyGameValue> entry, double outcomeOddValue) {
        this.gameType = entry.getKey();
        this.gameValue = entry.getValue();
        this.specialOddValue = outcomeOddValue;

        // The value is compared only with EVEN or MORE, so any other value takes the second
        // branch; for example, GAME_FIRST_NUMBER_MORE_LESS with LESS gets the less label.
        switch (entry.getKey()) {
            case GAME_MORE_ODD_EVEN:
                if (entry.getValue() == LuckyGameValue.EVEN) {
                    res = R.string.evens;
                } else {
                    res = R.string.odds;
                }
                desc = R.string.all_numbers_odd_even;
                break;
            case GAME_FIRST_ODD_EVEN:
                if (entry.getValue() == LuckyGameValue.EVEN) {
                    res = R.string.even;
                } else {
                    res = R.string.odd;
                }
                desc = R.string.first_number_odd_even;
                break;
            case GAME_FIRST_NUMBER_MORE_LESS:
                if (entry.getValue() == LuckyGameValue.MORE) {
                    res = R.string.more_first_number_margin;
                } else {
                    res = R.string.less_first_number_margin;
                }
                desc = R.string.first_number_value;
                break;
            case GAME_SUM_FIRST_5:
                if (entry.getValue() == LuckyGameValue.MORE) {
                    res = R.string.more_sum_first_five_items_margin;
                } else {
                    res = R.string.less_sum_first_five_items_margin;
                }
                desc = R.string.sum_first_five_items;
                break;
            // Other game types fall back to fixed resources, and evaluateBetSlipRow never marks
            // them as fitting.
            default:
                res = R.string.first_number_value;
                desc = R.string.first_number_odd_even;
        }
    }

    public RowGameWithLabelItem withWinStatus(WinStatus winStatus) {
        this.winStatus = winStatus;
        return this;
    }

    /**
     * Returns TicketItem, so withWinStatus has to come before it in a chain.
     */
    public TicketItem withQuota(double quota) {
        this.quota = quota;
        return this;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_payed_ticket_single_game;
    }

    @Override
    public void bindView(TicketRowHolder holder) {
        holder.value.setText(res);
        // Double.compare treats 0.0 as no value; with 24.5 the label becomes its own text followed
        // by (24.5).
        if (Double.compare(specialOddValue, 0) != 0) {
            holder.value.setText(String.format("%s (%s)", holder.value.getText(), Double.toString(specialOddValue)));
        }
        holder.description.setText(desc);

        // With no status, or with hideEarlyTicketEvaluation set, the check mark and the quota
        // color are left untouched.
        if (winStatus != null && !hideEarlyTicketEvaluation) {
            if (winStatus.isWinningStatus())
                holder.checked.setVisibility(View.VISIBLE);
        }

        if (quota != null) {
            // Green for a winning status, red for a losing one, and the third color for any status
            // that is neither.
            if (winStatus != null && !hideEarlyTicketEvaluation) {
                if (winStatus.isWinningStatus()) {
                    holder.quota.setTextColor(ContextCompat.getColor(holder.quota.getContext(),R.color.green));
                } else if (winStatus.isLooserStatus()) {
                    holder.quota.setTextColor(ContextCompat.getColor(holder.quota.getContext(),R.color.red));
                } else  {
                    holder.quota.setTextColor(ContextCompat.getColor(holder.quota.getContext(),R.color.mozzart_orange));
                }
            }
            holder.quota.setText(TicketUtils.roundQuota(quota));
        }
    }

    @Override
    public void evaluateBetSlipRow(TicketRowHolder holder, List<Lucky6Number> drawnNumbers) {
        boolean fits;
        // With no draws, the check mark keeps whatever state it had.
        if (drawnNumbers == null) return;
        if (drawnNumbers.size() == 0) return;

        switch (gameType) {
            case GAME_MORE_ODD_EVEN:
                fits = false;
                // Needs at least five drawn numbers; with fewer, the bet does not fit.
                if (drawnNumbers.size() >= 5) {
                    int counter = 0;
                    for (int j = 0; j < 5; j++) {
                        counter += drawnNumbers.get(j).getValue() % 2 == 0 ? 1 : 0;
                    }

                    // counter is the number of even values among the first five. EVEN fits with
                    // three or more; any other value fits with at most two. For example, 2, 4, 6,
                    // 7, 9 gives 3 and fits EVEN.
                    if (gameValue == LuckyGameValue.EVEN && counter > 2) {
                        fits = true;
                    } else if (gameValue != LuckyGameValue.EVEN && counter < 3) {
                        fits = true;
                    }
                }
                break;
            case GAME_FIRST_ODD_EVEN:

                fits = false;
                // Only the first drawn number is used: ODD fits when it is odd, and any other
                // value fits when it is even.
                if (gameValue == LuckyGameValue.ODD) {
                    if (drawnNumbers.get(0).getValue() % 2 > 0) {
                        fits = true;
                    }
                } else {
                    if (drawnNumbers.get(0).getValue() % 2 == 0) {
                        fits = true;
                    }
                }
                break;
            case GAME_FIRST_NUMBER_MORE_LESS:
                fits = false;
                // LESS fits a first number up to and including 24, and anything else fits a first
                // number above 24; so 24 fits LESS and 25 fits MORE.
                if (gameValue == LuckyGameValue.LESS) {
                    if (drawnNumbers.get(0).getValue() <= 24) {
                        fits = true;
                    }
                } else {
                    if (drawnNumbers.get(0).getValue() > 24) {
                        fits = true;
                    }
                }
                break;
            case GAME_SUM_FIRST_5:
                fits = false;

                // Sums the first five drawn numbers; for example, 10, 20, 30, 40, 22 gives 122,
                // which fits LESS, while 123 would fit MORE.
                if (drawnNumbers.size() >= 5) {
                    int sum = sumOf(drawnNumbers.subList(0, 5));

                    if (gameValue == LuckyGameValue.LESS) {
                        if (sum <= 122) {
                            fits = true;
                        }
                    } else {
                        if (sum > 122) {
                            fits = true;
                        }
                    }
                }
                break;
            default:
                fits = false;
        }

        if (fits) {
            holder.checked.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the mark's space, so the row layout does not shift.
            holder.checked.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Plain int sum of getValue() over the given list; an empty list gives 0.
     */
    private int sumOf(List<Lucky6Number> drawnNumbers) {
        int sum = 0;

        for (int i = 0; i < drawnNumbers.size(); i++) {
            sum += drawnNumbers.get(i).getValue();
        }
        return sum;
    }
}
