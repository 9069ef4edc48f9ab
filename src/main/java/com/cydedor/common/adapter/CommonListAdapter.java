/*
 * Generic RecyclerView adapter whose items bind themselves and choose their own layout. The view
 * type an item reports is inflated directly as a layout resource. After each bind, the current
 * search query is pushed into every public SearchableTextView field of the holder.
 */
package com.cydedor.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.cydedor.common.views.SearchableTextView;

import java.lang.reflect.Field;
import java.util.List;

public abstract class CommonListAdapter<T extends BaseListItem<H>, H extends BaseViewHolder> extends RecyclerView.Adapter<H> {

    protected String query;

    protected List<T> items;

    public CommonListAdapter(List<T> items) {
        this.items = items;
    }

    public void setItems(List<T> items) {
        this.items = items;
    }

    @Override
    public H onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view type is the value from getLayoutType, so it must be a layout resource id.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate((viewType), parent, false);
        return createViewHolder(itemView);

    }

    protected abstract H createViewHolder(View itemView);

    @Override
    public void onBindViewHolder(H holder, int position) {

        items.get(position).bindView(holder, position);

        // getFields lists only public fields, inherited ones included; a field matches only when
        // it is declared exactly as SearchableTextView, not as a subclass.
        Field[] fields = holder.getClass().getFields();

        for (Field f : fields) {
            if (f.getType() == SearchableTextView.class) {
                try {
                    SearchableTextView time = (SearchableTextView) f.get(holder);
                    if (time != null) {
                        time.setQuery(query);
                    }
                } catch (Exception e) {
                    // A failed read is printed and skipped, so binding of the row still completes.
                    e.printStackTrace();
                }
            }
        }

    }

    @Override
    public int getItemViewType(int position) {
        return items.get(position).getLayoutType();
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public void addItem(T item) {
        if (items != null) {
            items.add(item);
            notifyItemInserted(items.size() - 1);
        }
    }

    public List<T> getData() {
        return items;
    }

    /**
     * Nothing is refreshed here; bound rows get the new query on their next bind.
     */
    public void setQuery(String query){
        this.query=query;
    }

}
