/*
 * Base RecyclerView adapter over QuerableInterface data. It binds through a subclass hook, then
 * pushes the current search query into the holder's public SearchableTextView fields.
 */
package com.cydedor.common.adapter.search;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.views.SearchableTextView;

import java.lang.reflect.Field;
import java.util.List;

public abstract class HighlighterAdapter<R extends RecyclerView.ViewHolder, T extends QuerableInterface> extends RecyclerView.Adapter<R> {

    private String query;

    protected List<T> data;

    public HighlighterAdapter(List<T> data) {
        this.data = data;
    }

    @Override
    public void onBindViewHolder(R holder, int position) {

        // Subclass binding runs first, and the query is set on the views after it.
        onBindViewHolderWithQuery(holder, position);

        Field[] fields = holder.getClass().getFields();

        for (Field f : fields) {
            if (f.getType() == SearchableTextView.class) {
                try {
                    SearchableTextView time = (SearchableTextView) f.get(holder);
                    if(time != null) {
                        time.setQuery(query);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public abstract void onBindViewHolderWithQuery(R holder, int position);

    /**
     * Stores the query only; rows pick it up when they are next bound.
     */
    public void setSearchQuery(String query){
        this.query=query;
    }
}
