/*
 * Overview row that shows one loyalty balance at a time and a strip of slot machine tiles.
 * Balances arrive later through setBalances. The left and right arrows move currentBalanceIndex
 * and redraw the amount and name through updateBalanceView. bindView fills each existing child of
 * the slots container with either a machine tile or an empty tile. Taps on a tile go to the
 * OnSlotMachineSelected callback, along with the machine and an empty flag.
 */
package com.cydedor.mobilecms.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.cydedor.common.settings.MoneyInputFormat;
import com.cydedor.mobilecms.R;
import com.cydedor.models.loyalty.LoyaltyUserBalance;
import com.cydedor.models.loyalty.SlotMachineResponse;

import java.util.List;

public class CmsOverviewItem extends CmsContentListItem {

    /**
     * The item owns this index, not the view, so it survives rebinds. It is checked against the
     * list size before every read. If setBalances supplies a shorter list, the row shows amount 0
     * and no name instead of failing.
     */
    private int currentBalanceIndex = 0;
    private List<LoyaltyUserBalance> balances;
    /**
     * Stays null with the listener-only constructor, and then every slot shows the empty tile.
     */
    private List<SlotMachineResponse> slotMachines = null;
    private OnSlotMachineSelected slotListener;

    public interface OnSlotMachineSelected {
        /**
         * response is null exactly when isEmpty is true.
         */
        void action(SlotMachineResponse response, boolean isEmpty);
    }

    public CmsOverviewItem(OnSlotMachineSelected listener) {
        this.slotListener = listener;
    }

    public CmsOverviewItem(List<SlotMachineResponse> slotMachines, OnSlotMachineSelected listener) {
        this.slotMachines = slotMachines;
        this.slotListener = listener;
    }

    @Override
    public void bindView(CmsContentViewHolder viewHolder, int position) {
        updateBalanceView(viewHolder);

        viewHolder.left.setOnClickListener(view -> leftClick(viewHolder));
        viewHolder.right.setOnClickListener(view -> rightClick(viewHolder));

        // The loop runs over the layout's children, not over the machines, so any machines beyond
        // the child count are not shown. With three children and one machine, the first tile is
        // filled and the other two are empty.
        for (int i = 0; i < viewHolder.slots.getChildCount(); i++) {
            View item;
            SlotMachineResponse response = null;
            boolean isEmpty;

            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    1);

            if (slotMachines != null && slotMachines.size() > i) {
                item = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.include_logged_in_slot_machine, null);
                response = slotMachines.get(i);
                ((TextView) item.findViewById(R.id.name)).setText(response.getTypeName());
                ((TextView) item.findViewById(R.id.machine_number)).setText(String.valueOf(response.getMachineNumber()));
                ((TextView) item.findViewById(R.id.place_number)).setText(String.valueOf(response.getPlaceNumber()));
                isEmpty = false;
            } else {
                item = LayoutInflater.from(viewHolder.itemView.getContext()).inflate(R.layout.include_empty_slot_machine, null);
                isEmpty = true;
            }

            // The copies are needed because the lambda may capture only effectively final locals.
            SlotMachineResponse finalResponse = response;
            boolean finalIsEmpty = isEmpty;
            item.findViewById(R.id.select).setOnClickListener(view -> {
                if (slotListener != null) {
                    slotListener.action(finalResponse, finalIsEmpty);
                }
            });
            item.setLayoutParams(params);
            // Replacing the child at the same index keeps the tile order. The child count stays
            // the same, so the loop bound still holds.
            viewHolder.slots.removeViewAt(i);
            viewHolder.slots.addView(item, i);
        }
    }

    private void updateBalanceView(CmsContentViewHolder viewHolder) {
        MoneyInputFormat inputFormat = MoneyInputFormat.getDefaultInstance();
        viewHolder.balanceAmount.setText(inputFormat.formatPayout(getCurrentBalanceAmount()));
        viewHolder.balanceName.setText(getCurrentBalanceDisplayName());
    }

    private void rightClick(CmsContentViewHolder viewHolder) {
        currentBalanceIndex++;
        // Moving past the last balance wraps to the first: with 3 balances, index 2 becomes 3 and
        // then resets to 0. With no balances, the index stays 0.
        if (balances == null || balances.size() <= currentBalanceIndex) {
            currentBalanceIndex = 0;
        }
        updateBalanceView(viewHolder);
    }

    private void leftClick(CmsContentViewHolder viewHolder) {
        currentBalanceIndex--;
        // The left arrow stops at the first balance instead of wrapping: index 0 becomes -1 and
        // resets to 0.
        if (currentBalanceIndex < 0) {
            currentBalanceIndex = 0;
        }
        updateBalanceView(viewHolder);
    }

    private double getCurrentBalanceAmount() {
        if (balances != null && balances.size() > currentBalanceIndex) {
            return balances.get(currentBalanceIndex).getAmount();
        }
        return 0;
    }

    private String getCurrentBalanceDisplayName() {
        if (balances != null && balances.size() > currentBalanceIndex) {
            // The name match ignores case and surrounding spaces, so " PROMO " shows "Promo".
            // "cash" gets a fixed label, and any other name is shown as received.
            switch (balances.get(currentBalanceIndex).getName().toLowerCase().trim()) {
                case "promo":
                    return "Promo";
                case "cash":
                    return "Keš kredit";
                default:
                    return balances.get(currentBalanceIndex).getName();
            }
        }
        // Returns null when no balance exists at the index, so the name view shows empty text.
        return null;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_cms_overview;
    }

    /**
     * This only stores the list. The caller must notify the adapter, as
     * CmsContentAdapter.updateBalance does, before the row shows the new balances.
     */
    public void setBalances(List<LoyaltyUserBalance> balances) {
        this.balances = balances;
    }

}
