/*
 * Lists payment methods for paying in or out, picking per item between a full row (type 0) and an
 * icon-only row (type 1). getItemViewType picks type 1 only when a market config is present, its
 * groupation id is 1 and the item's method is "IPAY_FRAGMENT", and onBindViewHolder calls it again
 * to decide which fields to fill. A tap on either kind of row opens the account-not-verified
 * screen or the chosen method's screen, passing on the payin flag.
 */
package com.cydedor.ui.adapters;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.R;
import com.cydedor.common.screens.account.AccountNotVerifiedActivity;
import com.cydedor.data.support.MarketConfig;
import com.cydedor.ui.acivities.PayinPayoutMethodHolderActivity;
import com.cydedor.ui.adapters.holders.PayinPayoutMethodViewHolder;
import com.cydedor.ui.adapters.models.PayinPayoutItem;

import java.util.ArrayList;

public class PayinPayoutMethodAdapter extends RecyclerView.Adapter<PayinPayoutMethodViewHolder> {

    private ArrayList<PayinPayoutItem> items;
    /**
     * Fixed at construction; picks the min/max labels over the single payout label and is passed
     * on to openMethod.
     */
    private boolean payinMode;
    /**
     * Stays null with the two-argument constructor, which makes every item type 0.
     */
    private MarketConfig marketConfig;

    public PayinPayoutMethodAdapter(ArrayList<PayinPayoutItem> items, boolean payinMode) {
        this.items = items;
        this.payinMode = payinMode;
    }

    public PayinPayoutMethodAdapter(ArrayList<PayinPayoutItem> items, boolean payinMode, MarketConfig marketConfig) {
        this(items, payinMode);
        this.marketConfig = marketConfig;
    }

    @NonNull
    @Override
    public PayinPayoutMethodViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PayinPayoutMethodViewHolder holder;
        // Any view type other than 1 gets the full row layout.
        if (viewType != 1) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_payin_payout, parent, false);
            holder = new PayinPayoutMethodViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ipay_payin, parent, false);
            holder = new PayinPayoutMethodViewHolder(view);
        }
        return holder;
    }

    @Override
    public int getItemViewType(int position) {
        // With groupation id 2, or with any method other than "IPAY_FRAGMENT", this returns 0.
        if (marketConfig != null && marketConfig.getGroupationId() == 1 && items.get(position).getMethod().equals("IPAY_FRAGMENT")) {
            return 1;
        }
        return 0;
    }

    @Override
    public void onBindViewHolder(@NonNull PayinPayoutMethodViewHolder holder, int position) {
        if(getItemViewType(position) == 0) {

            PayinPayoutItem item = items.get(position);
            if (item.getIcon() != 0)
                holder.icon.setImageResource(item.getIcon());

            holder.name.setText(item.getName());
            // With min "10" and an empty max this shows "10"; with max "500" it shows "10\n500",
            // two lines that match the two-line label set below.
            holder.minPayin.setText(TextUtils.isEmpty(item.getMax()) ? item.getMin() : item.getMin() + "\n" + item.getMax());

            Context context = holder.minLabel.getContext();
            // Payin mode adds a max label line only when the item has a max; payout mode always
            // uses the single min-payout label, whatever getMax returns.
            holder.minLabel.setText(payinMode ? TextUtils.isEmpty(item.getMax()) ? context.getString(R.string.min_payin_method, context.getString(R.string.currency)) : context.getString(R.string.min_payin_method, context.getString(R.string.currency)) + "\n" + context.getString(R.string.max_payin_method, context.getString(R.string.currency)) : context.getString(R.string.min_payout_method, context.getString(R.string.currency)));

            holder.itemView.setOnClickListener(view -> {
                // The intercept only applies to "PAYMENT_SLIP_FRAGMENT" while getInterceptAction
                // is true; other methods open normally even with the flag set.
                if(item.getInterceptAction() && "PAYMENT_SLIP_FRAGMENT".equals(item.getMethod())) {
                    AccountNotVerifiedActivity.launch(holder.itemView.getContext());
                } else {
                    PayinPayoutMethodHolderActivity.openMethod(context, item.getMethod(), payinMode);
                }
            });

            // A tax of "2%" shows as "(2%)"; the view is set to GONE otherwise so a recycled row
            // does not keep an old tax.
            if (!TextUtils.isEmpty(item.getTax())) {
                holder.tax.setVisibility(View.VISIBLE);
                holder.tax.setText(String.format("(%s)", item.getTax()));
            } else {
                holder.tax.setVisibility(View.GONE);
            }
        } else {
            // The icon-only row binds just the icon and the tap; name, limits and tax are left
            // unset, and an icon of 0 keeps whatever image the view already had.
            PayinPayoutItem item = items.get(position);

            final Context context = holder.itemView.getContext();

            if (item.getIcon() != 0) {
                holder.icon.setImageResource(item.getIcon());
            }

            holder.itemView.setOnClickListener(view -> {
                if(item.getInterceptAction() && "PAYMENT_SLIP_FRAGMENT".equals(item.getMethod())) {
                    AccountNotVerifiedActivity.launch(holder.itemView.getContext());
                } else {
                    PayinPayoutMethodHolderActivity.openMethod(context, item.getMethod(), payinMode);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
