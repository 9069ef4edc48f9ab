/*
 * Base for option view holders that put a channel icon at the start of a TextView. On API 30 and
 * up, construction makes long presses on the first child, or on the item itself, be swallowed.
 * applyOptionIcon first tries to download the icon from its URL and sets a bitmap on success. When
 * there is no data or no URL, it falls back to a caller-supplied drawable factory keyed by channel
 * type. Subclasses implement clear() and can reuse clear(container) to reset the text and
 * drawables.
 */
package com.daldario.cloud.ui.adapter

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Build
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.RequiresApi
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.core.utils.getPx
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.ui.utils.clearCompoundDrawables

/**
 *  Base view holder for option items, showing the option's text and an optional channel icon.
 * */
@Deprecated("")
abstract class OptionBaseViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView){
    init {
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.R) {
            // getChildAt returns null for an empty ViewGroup, so in that case the item view itself
            // gets the listener.
            clearLongPress((itemView as? ViewGroup)?.getChildAt(0) ?: itemView)
        }
    }

    /**
     * Consumes long presses on the view and clears its pressed state.
     * */
    @RequiresApi(Build.VERSION_CODES.R)
    private fun clearLongPress(v: View?) {
        // Returning true marks the long click as consumed. Unsetting the pressed state keeps the
        // highlight from sticking.
        v?.setOnLongClickListener {
            v.isPressed = false
            true
        }
    }

    private fun setOptionIcon(drawable: Drawable, container: TextView) {

        val iconSizePx = getPx(30)
        // setCompoundDrawables draws with the drawable's own bounds, so the bounds must be set
        // before attaching it.
        drawable.setBounds(0, 0, iconSizePx, iconSizePx)

        container.setCompoundDrawables(drawable, null, null, null)
        // Asks for a new layout pass so the item is measured again with the icon in place.
        itemView.requestLayout()
    }

    protected fun applyOptionIcon(getDrawableFun: ((Context, Int) -> Drawable?)? = null, channelType: Int, iconUrl: String?, container: TextView) {
        iconUrl?.also { iconLink ->
            if (DataManager.instance.downloadImage(HttpRequest(iconLink, iconLink, isCacheable = true)) { response ->

                    response?.data?.let { data ->
                        setOptionIcon(BitmapDrawable(itemView.resources, data), container)
                        // Once the bitmap is set, this skips the error log and the default-icon
                        // fallback below.
                        return@downloadImage
                    }

                    response?.error?.let {
                        Log.e("Channeling", "image download error")
                    }

                    // Reached whenever the response carries no data, including a null response.
                    // The default channel drawable is applied if the factory yields one.
                    getDrawableFun?.let {
                        getDrawableFun(itemView.context, channelType)?.let { drawable ->
                            setOptionIcon(drawable, container)
                        }
                    }

                } != null) {
                // A non-null result from downloadImage ends the method here, leaving the icon to
                // the callback.
                return
            }
        }
        // No icon url, or the download could not be started: fall back to the default channel image
        getDrawableFun?.let { getDrawableFun(itemView.context, channelType)?.let { drawable -> setOptionIcon(drawable, container) } }
    }

    abstract fun clear()
    /**
     * Resets a container before reuse: empty text and no compound drawables.
     */
    protected fun clear(container: TextView?) {

        container?.apply {
            text = ""
            clearCompoundDrawables(this)
        }
    }
}
