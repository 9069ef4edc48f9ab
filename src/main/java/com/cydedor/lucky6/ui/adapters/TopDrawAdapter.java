/*
 * Adapts a list of TopBarBallItem for the top draw bar, handing the list to CommonListAdapter and
 * wrapping each created view in a TopDrawBallHolder.
 */
package com.cydedor.lucky6.ui.adapters;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;
import com.cydedor.lucky6.ui.adapters.models.draw.TopBarBallItem;
import com.cydedor.lucky6.ui.adapters.viewholders.TopDrawBallHolder;

import java.util.List;

public class TopDrawAdapter extends CommonListAdapter<TopBarBallItem, TopDrawBallHolder> {

    public TopDrawAdapter(List<TopBarBallItem> mList) {
        super(mList);
    }

    @Override
    protected TopDrawBallHolder createViewHolder(View view) {
        return new TopDrawBallHolder(view);
    }
}
