/*
 * Supplies autocomplete suggestion rows from a private list that only update replaces, not from
 * ArrayAdapter's own storage, so getCount, getItem and clear all read or reset that list. The
 * filter does no matching: it returns the current list and only decides whether observers see a
 * change or an invalidation. The factory in uiConfig's overrideFactory builds and fills each row
 * view using the row style config.
 */
package com.daldario.cloud.ui.views.autocomplete

import android.content.Context
import android.text.Spannable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter

/**
 * Adapter for the list of suggestions
 */
@Deprecated("")
class AutocompleteAdapter(context: Context, resource: Int) : ArrayAdapter<Spannable>(context, resource) {

    private val suggestions = ArrayList<Spannable>()

    internal var uiConfig = CustomedAutocompleteUIConfig.SuggestionUIConfig(context)

    override fun clear() {
        suggestions.clear()
        notifyDataSetChanged()
    }

    override fun getCount() = suggestions.size
    override fun getFilter(): Filter {
        return object : Filter() {

            /**
             * Android's Filter runs this off the UI thread. A null constraint yields a count of 0,
             * which publishResults turns into an invalidation.
             */
            override fun performFiltering(constraint: CharSequence?): FilterResults {

                val filterResults = FilterResults()
                if (constraint != null) {
                    filterResults.values = suggestions
                    filterResults.count = suggestions.size
                }
                return filterResults

            }

            /**
             * Called in UI thread to publish filtering result
             */
            override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
                Log.v("autocomplete", "${Thread.currentThread().name}: publishResults: results: ${results?.count
                    ?: "no results"}")
                if ((results?.count ?: 0) > 0) {
                    notifyDataSetChanged()
                } else {
                    notifyDataSetInvalidated()
                }
            }

        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {

        var result = convertView

        val item = getItem(position)

        // A recycled row is reused, and the factory creates a view only when there is none; update
        // then refills it, so a recycled view never keeps the previous item.
        result = result ?: uiConfig.overrideFactory.create(context, parent)

        uiConfig.overrideFactory.update(result, item, uiConfig.rowStyleConfig)

        return result
    }

    /**
     * Update available list of suggestions
     */
    @Synchronized
    fun update(suggestions: List<Spannable>) {
        Log.v("autocomplete", "${Thread.currentThread().name}:update: got new ${suggestions.size} suggestions")
        // @Synchronized serializes concurrent update calls. The list is cleared and then refilled,
        // so an empty argument both empties the rows and invalidates the data set.
        this.suggestions.clear()
        this.suggestions.addAll(suggestions)
        if (suggestions.isEmpty()) {
            notifyDataSetInvalidated()
        } else {
            notifyDataSetChanged()
        }
    }

    override fun getItem(position: Int): Spannable? {
        // Out-of-range positions return null instead of throwing, and getView passes that null on
        // to the factory.
        return if (position >= 0 && position < suggestions.size) suggestions[position] else null
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
