/*
 * Lets the shared list adapter show language rows by wrapping each row view in a
 * LanguageItemHolder.
 */
package com.cydedor.common.settings.adapter;

import android.view.View;

import com.cydedor.common.adapter.CommonListAdapter;

import java.util.List;

public class LanguageAdapter extends CommonListAdapter<LanguageItem, LanguageItemHolder> {
    public LanguageAdapter(List<LanguageItem> dataSet) {
        super(dataSet);
    }

    @Override
    protected LanguageItemHolder createViewHolder(View view) {
        return new LanguageItemHolder(view);
    }
}
