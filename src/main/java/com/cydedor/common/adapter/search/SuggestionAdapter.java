/*
 * Autocomplete adapter that suggests strings taken from the query strings of its source objects.
 * Its filter runs over a copy of the source list and collects up to four strings that either
 * contain the typed text or are similar enough by cosine similarity. It publishes them into
 * values, which getCount and getItem read instead of the ArrayAdapter's own empty list.
 */
package com.cydedor.common.adapter.search;

import android.content.Context;
import android.widget.ArrayAdapter;
import android.widget.Filter;

import info.debatty.java.stringsimilarity.Cosine;

import java.util.ArrayList;
import java.util.List;

public class SuggestionAdapter<T extends QuerableInterface> extends ArrayAdapter<String> {

    /**
     * Holds the current suggestions; it starts empty and is replaced whole by each published
     * filter result.
     */
    private List<String> values;

    private final List<T> originalValues;

    public SuggestionAdapter(Context context, List<T> values) {
        super(context, android.R.layout.simple_list_item_1, new ArrayList<>());
        this.originalValues = values;
        this.values = new ArrayList<>();
    }

    @Override
    public String getItem(int position) {
        // A null list, or a position at or past the end, yields an empty string.
        if (values != null && values.size() > position) {
            if (values.get(position) instanceof String)
                return values.get(position);
            try {
                return values.get(position).toString();
            } catch (Exception e) {
                e.printStackTrace();
                return "";
            }
        }
        return "";
    }

    @Override
    public int getCount() {
        return values != null ? values.size() : 0;
    }

    @Override
    public Filter getFilter() {
        // Each call makes a new filter, each with its own Cosine instance.
        return new SuggestionsFilter();
    }

    private class SuggestionsFilter extends Filter {

        private final Cosine algorithm;

        /**
         * Strings that score above this similarity to the lowercase constraint are suggested.
         */
        private final double MIN_SIMILARITY = 0.1;

        private final int MAX_SUGGESTED_RESULTS = 4;

        private SuggestionsFilter() {
            algorithm = new Cosine();
        }

        @Override
        protected FilterResults performFiltering(CharSequence constraint) {
            FilterResults filterResults = new FilterResults();

            if (constraint != null && constraint.length() != 0) {

                String lowerCaseConstraint = constraint.toString().toLowerCase();

                // The source list is copied before iterating, because filtering runs off the main
                // thread.
                ArrayList<T> originals = new ArrayList<>(originalValues);
                ArrayList<String> filtered = new ArrayList<>();

                // For each source, substring matches are added before similarity matches; both
                // loops stop once four strings are collected, so later sources add nothing.
                for (T original : originals) {

                    String[] items = original.queryItems();

                    for (int i = 0; i < items.length && filtered.size() < MAX_SUGGESTED_RESULTS; i++) {
                        String item = items[i];
                        // Matching ignores case because both sides are lowercased, so typing "ab"
                        // matches "Abc".
                        if (item.toLowerCase().contains(lowerCaseConstraint)) {
                            filtered.add(item);
                        }
                    }

                    for (int i = 0; i < items.length && filtered.size() < MAX_SUGGESTED_RESULTS; i++) {
                        String item = items[i];
                        if (findSimilarity(item, lowerCaseConstraint) > MIN_SIMILARITY) {
                            filtered.add(item);
                        }
                    }
                }

                filterResults.values = filtered;
                filterResults.count = filtered.size();
            } else {
                // With an empty constraint the values are the source objects turned into strings.
                ArrayList<String> all = new ArrayList<>();
                for (T original : new ArrayList<>(originalValues)) {
                    all.add(String.valueOf(original));
                }
                filterResults.values = all;
                filterResults.count = all.size();
            }

            return filterResults;
        }

        private double findSimilarity(String first, String second) {
            return algorithm.similarity(first, second);
        }

        @Override
        protected void publishResults(CharSequence constraint, FilterResults filterResults) {
            // Runs on the main thread; it swaps in the new list, then notifies the view.
            values = (List<String>) filterResults.values;
            notifyDataSetChanged();
        }
    }
}
