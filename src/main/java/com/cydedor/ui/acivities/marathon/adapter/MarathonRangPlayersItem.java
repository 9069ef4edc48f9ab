/*
 * Renders the searchable ranking of marathon players: bindView lays out the stored RangListItem
 * rows in a nested list and wires the search box and clear button to a Listener that receives
 * lower-cased queries. MarathonAdapter.setParticipants supplies both the rows and the listener
 * before refreshing this row, so a search reaches the caller only after that call.
 */
package com.cydedor.ui.acivities.marathon.adapter;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import com.cydedor.R;
import com.cydedor.common.adapter.RecyclerAdapterCreator;

import java.util.ArrayList;
import java.util.List;

public class MarathonRangPlayersItem extends MarathonScreenItem {

    /**
     * Starts empty so a bind before any data arrives shows an empty list instead of failing.
     */
    private List<RangListItem> players = new ArrayList<>();

    private Listener listener;

    public interface Listener {
        void submitQuery(String query);
    }

    @Override
    public void bindView(MarathonScreenViewHolder holder, int position) {
        RecyclerAdapterCreator.setupVerticalList(holder.itemView.getContext(), holder.rangListContent, new RangListAdapter(players));
        // addTextChangedListener adds rather than replaces, so each bind of a recycled holder
        // stacks another watcher; they all set the same visibility.
        holder.searchView.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!TextUtils.isEmpty(s)) {
                    holder.clear.setVisibility(View.VISIBLE);
                } else {
                    holder.clear.setVisibility(View.INVISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        holder.searchView.setOnEditorActionListener((v, actionId, event) -> {
            // Returning true consumes the search action; other editor actions fall through to
            // default handling.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (listener != null) {
                    // Lower-casing uses the device default locale.
                    listener.submitQuery(holder.searchView.getText().toString().toLowerCase());
                }
                return true;
            }
            return false;
        });
        holder.clear.setOnClickListener(v -> {
            // Clearing the text fires onTextChanged, which hides the button, and then an empty
            // query is submitted.
            holder.searchView.setText("");
            if (listener != null) {
                listener.submitQuery("");
            }
        });

    }

    public void showParticipants(List<RangListItem> players) {
        this.players = players;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    @Override
    public int getLayoutType() {
        return R.layout.item_marathon_rang_list;
    }
}
