/*
 * Lists active bonus items through ActiveBonusViewHolder and sets every row it creates to a fixed
 * fraction of the screen width.
 */
package com.cydedor.ui.acivities.account.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.common.utility.ScreenUtils;

import java.util.List;

public class ActiveBonusAdapter extends CommonListAdapter<ActiveBonusItem, ActiveBonusViewHolder> {

    public ActiveBonusAdapter(List<ActiveBonusItem> data) {
        super(data);
    }

    @Override
    protected ActiveBonusViewHolder createViewHolder(View v) {
        // The width is set on the inflated view before the holder is built. For example, a 1080 px
        // wide screen gives (int)(1080 × 0.65) = 702 px, and the cast drops any fraction.
        v.getLayoutParams().width = (int) (ScreenUtils.getScreenWidth(v.getContext()) * 0.65);
        return new ActiveBonusViewHolder(v);
    }


}
