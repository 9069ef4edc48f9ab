/*
 * Shows one ball in the top draw bar, coloured by its value modulo 8, with a small bonus icon when
 * its ordinal is one of the bonus indexes. setBonusSigns must be called before bindView, because
 * bindView reads the list that setBonusSigns builds.
 */
package com.cydedor.lucky6.ui.adapters.models.draw;

import android.view.View;

import com.cydedor.common.adapter.BaseListItem;
import com.cydedor.lucky6.R;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;
import com.cydedor.lucky6.ui.util.ViewUtils;
import com.cydedor.models.lucky.Lucky6Number;

import java.util.Arrays;
import java.util.List;

public class TopBarBallItem implements BaseListItem<TopDrawBallHolder> {
    private final Lucky6Number number;
    private final int ordinal;
    private Integer[] bonusSigns;
    private List<Integer> bonusIndexes;
    private long drawRound;

    public TopBarBallItem(Lucky6Number number, int ordinal) {
        this.number = number;
        this.ordinal = ordinal;
    }

    @Override
    public void bindView(TopDrawBallHolder holder, int position) {
        holder.ballColor.setBackgroundResource(ViewUtils.colorActiveBall(number.getValue() % 8));
        holder.text.setText(String.valueOf(number.getValue()));
        // Throws a NullPointerException if setBonusSigns was never called. The ordinal is boxed
        // for the lookup, so ordinal 3 matches a bonus array that holds 3.
        if (bonusIndexes.contains(ordinal)) {
            holder.bonusIconMini.setVisibility(View.VISIBLE);
            holder.bonusIconMini.setBackgroundResource(ViewUtils.colorActiveBall(number.getValue() % 8));
        } else {
            holder.bonusIconMini.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_top_bar_draw_ball;
    }

    public Lucky6Number getNumber() {
        return number;
    }

    public TopBarBallItem setBonusSigns(Integer[] bonusSigns) {
        this.bonusSigns = bonusSigns;
        // Arrays.asList is a fixed-size view backed by the same array, so later writes to the
        // array's elements show up in bonusIndexes.
        this.bonusIndexes = Arrays.asList(bonusSigns);
        return this;
    }

    public long getDrawRound() {
        return drawRound;
    }

    public TopBarBallItem setDrawRound(long drawRound) {
        this.drawRound = drawRound;
        return this;
    }
}
