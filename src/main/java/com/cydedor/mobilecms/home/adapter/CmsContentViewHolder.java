/*
 * One holder type serves every CMS row layout. It looks up every view id that any row might use. A
 * field whose id is missing from the inflated layout stays null, so each item's bindView must
 * touch only the fields its own layout has.
 */
package com.cydedor.mobilecms.home.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.adapter.BaseViewHolder;
import com.cydedor.mobilecms.R;

public class CmsContentViewHolder extends BaseViewHolder {

    public RecyclerView content;
    public ImageView icon;
    public TextView label;
    public View select;
    /**
     * CmsOverviewItem replaces each existing child of this container one by one. The number of
     * children in the layout therefore sets how many slot tiles appear.
     */
    public ViewGroup slots;

    public TextView name;
    public TextView address;
    public TextView balanceAmount;
    public TextView bonusAmount;

    public View left;
    public View right;

    public TextView balanceName;
    public TextView date;

    public CmsContentViewHolder(View itemView) {
        super(itemView);
        content = itemView.findViewById(R.id.content);
        icon = itemView.findViewById(R.id.icon);
        label = itemView.findViewById(R.id.label);
        select = itemView.findViewById(R.id.select);
        slots = itemView.findViewById(R.id.slots);
        name = itemView.findViewById(R.id.name);
        address = itemView.findViewById(R.id.address);
        balanceAmount = itemView.findViewById(R.id.balance_amount);
        bonusAmount = itemView.findViewById(R.id.bonus_amount);
        left = itemView.findViewById(R.id.left);
        right = itemView.findViewById(R.id.right);
        balanceName = itemView.findViewById(R.id.balance_name);
        date = itemView.findViewById(R.id.date);
    }
}
