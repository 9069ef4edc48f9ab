/*
 * Adapts a list of MultiAnswerItem into carousel cards for a RecyclerView, drawing all card
 * styling from one shared, map-backed ItemProperties object. The setter methods write into that
 * object, and every CarouselItemView is built and bound with the same instance. Calling setData
 * stores the article id and replaces dataItems, whose setter recomputes the largest option count
 * and rebinds every row. The adapter places itself in the property map as both option and item
 * listener, then forwards onSelected and onImageClicked to whichever external listeners are
 * currently set.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.recyclerview.widget.RecyclerView
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.integration.bot.models.MultiAnswerItem
import com.daldario.cloud.integration.bot.models.QuickOption
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.views.OptionActionListener
import com.daldario.cloud.ui.views.OptionsProperties
import java.lang.ref.WeakReference

class CarouselItemsViewAdapter(private val weakContext: WeakReference<Context?>) :
        RecyclerView.Adapter<CarouselItemHolder>(),
        OptionActionListener,
        CarouselItemsAdapter, ItemListener {

    private var maxOptions: Int = 0
    private var optionLayoutRes: Int? = null

    /**
     * Fixed dp sizes are converted with toPx: cards are 220 wide, a lone card gets 56, the first
     * card 15, and the rest 10 between them.
     */
    private fun calculateItemSize() {

        val displayMetrics = DisplayMetrics()
        (weakContext.get()?.getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay?.getMetrics(displayMetrics)
        itemProperties.itemWidth  = (toPx(220))
        itemProperties.singleItemMargin =  toPx(56)
        itemProperties.itemMargin = toPx(10)
        itemProperties.startingItemMargin =  toPx(15)
    }

    /**
     * Declared after calculateItemSize but initialized before the init block runs, because
     * property initializers and init blocks run in declaration order.
     */
    private var itemProperties : ItemProperties = ItemProperties(map = mutableMapOf<String, Any?>().apply {
        // Default values, override through the APIs
        this["itemWidth"] = 0
        this["itemMargin"] = 0
        this["startingItemMargin"] = 0
        this["itemBackground"] = ColorDrawable(Color.parseColor("#00000000"))
        this["singleItemMargin"] = 0
        // The 0 here is an Int, so ItemProperties' as? Float check stores null for corners and
        // elevation until setCardStyle writes real Float values.
        this["itemRoundedCorners"] = 0
        this["itemElevation"] = 0
        this["infoTextAlignment"] = View.TEXT_ALIGNMENT_TEXT_START
        this["infoTitleMinLines"] = 1
        this["infoSubTitleMinLines"] = 2

        this["optionsHorizontalAlignment"] = Gravity.CENTER_HORIZONTAL
        this["optionsVerticalAlignment"] = Gravity.TOP
        this["optionsLineCount"] = 1
        // The adapter itself sits in the map, so anything holding itemProperties reaches
        // onSelected and onImageClicked, which forward to the external listeners.
        this["optionsListener"] = this@CarouselItemsViewAdapter
        this["itemListener"] = this@CarouselItemsViewAdapter
    })

    internal var dataItems: List<MultiAnswerItem> = mutableListOf()
     set(value) {
        field = value
        // This is the largest persistentOptions size across all items, and it is passed to every
        // bind. Null sizes sort after non-null ones in descending order, so sizes [2, null, 4]
        // give 4. An empty list, or one whose items all have null options, gives 0.
        maxOptions = value.sortedByDescending { it.persistentOptions?.size }
            .firstOrNull()?.persistentOptions?.size ?: 0
         // Every row is rebound, because maxOptions may have changed for all of them.
         notifyDataSetChanged()
    }

    private var optionsListener : OptionActionListener? = null
    private var itemListener : ItemListener? = null
    private var articleId : String = "0"

    init {
        // This overwrites the zero defaults for the width and margin sizes.
        calculateItemSize()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarouselItemHolder {
        // Each holder's view is given the same itemProperties instance rather than a copy.
        val holder = CarouselItemHolder(CarouselItemView(parent.context, itemProperties = itemProperties))
        optionLayoutRes?.let { holder.setOptionLayoutRes(it) }
        return holder
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun onViewRecycled(holder: CarouselItemHolder) {
        holder.clear()
    }

    override fun onBindViewHolder(holder: CarouselItemHolder, position: Int) {
        // The row's adapter position is stored on the view's tag.
        holder.itemView.tag = position
        holder.bindData(carouselDataItem = dataItems[position], itemProperties = itemProperties, maxOptions = maxOptions)
        val count = itemCount
        // A lone card gets singleItemMargin as its first margin and 0 as its second. Otherwise the
        // first card gets startingItemMargin and other cards get itemMargin, and only the last
        // card also gets an end margin. With three cards this gives (15dp, 0), (10dp, 0) and
        // (10dp, 10dp).
        if (count == 1) {
            holder.setItemMargins(itemProperties.singleItemMargin ?: 0, 0)
        } else {
            val margin = when (position) {
                0 -> {
                    itemProperties.startingItemMargin ?: 0
                }
                else -> {
                    itemProperties.itemMargin ?: 0
                }
            }
            val endMargin = when (position) {
                itemCount - 1 -> {
                    if (position > 0) margin else 0
                }
                else -> 0
            }
            holder.setItemMargins(margin, endMargin)
        }
        // The layout is requested again so the margins just set are applied.
        holder.itemView.requestLayout()
    }

    override fun getItemCount() = dataItems.size

    override fun clear() {
        // Assigning through the setter resets maxOptions to 0 and notifies the view. The nulled
        // listeners make any later callbacks do nothing.
        dataItems = listOf()
        itemListener = null
        optionsListener = null
        articleId = ""
    }

    override fun setOptionsHorizontalAlignment(gravity: Int) {
        itemProperties.optionsHorizontalAlignment = gravity
    }

    override fun setOptionsVerticalAlignment(gravity: Int) {
        itemProperties.optionsVerticalAlignment = gravity
    }

    override fun setOptionsTextStyle(styleConfig: StyleConfig) {
        itemProperties.optionsTextSize = styleConfig.size?.toFloat()
        // A color of -1 is treated as no color and stored as null.
        itemProperties.optionsTextColor = styleConfig.color?.let { if (it != -1) it else null }
        itemProperties.optionsFont = styleConfig.font
    }

    override fun setOptionsBackground(background: Drawable?) {
        itemProperties.optionsBackground = background
    }

    fun setOptionsLineCount(count: Int) {
        itemProperties.optionsLineCount = count
    }

    override fun setOptionsPadding(left: Int, top: Int, right: Int, bottom: Int) {
        // The values are converted with toPx and stored in left, top, right, bottom order.
        itemProperties.optionsPadding = intArrayOf(
            toPx(left), toPx(top), toPx(right), toPx(bottom)
        )
    }

    override fun setInfoTextAlignment(alignment: Int) {
        itemProperties.infoTextAlignment = alignment
    }

    override fun setInfoTextBackground(background: Drawable?) {
        itemProperties.infoTextBackground = background
    }

    override fun setInfoTitleTextStyle(styleConfig: StyleConfig) {
        itemProperties.infoTitleTextSize = styleConfig.size?.toFloat()
        itemProperties.infoTitleFont = styleConfig.font
        itemProperties.infoTitleColor = styleConfig.color?.let { if (it != -1) it else null }
    }

    override fun setInfoTextStyle(styleConfig: StyleConfig) {
        itemProperties.infoTextSize = styleConfig.size?.toFloat()
        itemProperties.infoFont = styleConfig.font
        itemProperties.infoTextColor = styleConfig.color?.let { if (it != -1) it else null }
    }

    override fun setInfoTitleMinLines(lines: Int) {
        itemProperties.infoTitleMinLines = lines
    }

    override fun setInfoSubTitleMinLines(lines: Int) {
        itemProperties.infoSubTitleMinLines = lines
    }

    override fun setItemBackground(background: Drawable?) {
        itemProperties.itemBackground = background
    }

    override fun setCardStyle(radius: Float, elevation: Float) {
        itemProperties.itemRoundedCorners = radius
        itemProperties.itemElevation = elevation
    }

    override fun setOptionActionListener(listener: OptionActionListener?) {
        optionsListener = listener
    }

    override fun setItemActionListener(listener: ItemListener?) {
        itemListener = listener
    }

    /**
     * A null list is stored as an empty one, so the item count becomes 0.
     */
    override fun setData(dataItems: List<MultiAnswerItem>?, articleId: String) {
        this.articleId = articleId
        this.dataItems = dataItems ?: listOf()
    }

    override fun onSelected(option: QuickOption, position: Int) {
        // If no listener has been set, the selection is dropped.
        optionsListener?.onSelected(option = option, position = position)
    }

    override fun onImageClicked(url: String) {
        itemListener?.onImageClicked(url)
    }

    /**
     * Each typed property reads and writes the map entry named after the property, so changes
     * through the adapter's setters and through the map are the same change.
     */
    class ItemProperties(map : MutableMap<String, Any?>) : OptionsProperties(map = map) {

        var itemWidth : Int? by map

        var itemMargin : Int? by map

        var startingItemMargin : Int? by map

        var itemBackground : Drawable? by map

        var singleItemMargin : Int? by map

        var itemRoundedCorners : Float? by map

        var itemElevation : Float? by map

        var infoTextAlignment : Int? by map

        var infoTitleTextSize : Float? by map

        var infoTextSize : Float? by map

        var infoTextBackground : Drawable? by map

        var infoFont : Typeface? by map

        var infoTitleFont : Typeface? by map

        var infoTextColor : Int? by map

        var infoTitleColor : Int? by map

        /**
         * These are non-null types, so the map must hold an Int under these keys, as the adapter's
         * defaults supply. The hard casts in init throw if the value is missing or of another
         * type.
         */
        var infoTitleMinLines : Int by map

        var infoSubTitleMinLines : Int by map

        /**
         * This is read-only and not reassigned in init, so it returns whatever object the map
         * holds under itemListener.
         */
        val itemListener : ItemListener? by map

        init {
            // Values of a mismatching type are stored as null
            itemWidth = map["itemWidth"] as? Int
            itemMargin = map["itemMargin"] as? Int
            startingItemMargin = map["startingItemMargin"] as? Int
            itemBackground = map["itemBackground"] as? Drawable
            singleItemMargin = map["singleItemMargin"] as? Int
            itemRoundedCorners = map["itemRoundedCorners"] as? Float
            itemElevation = map["itemElevation"] as? Float
            infoTextAlignment = map["infoTextAlignment"] as? Int
            infoTitleTextSize = map["infoTitleTextSize"] as? Float
            infoTextSize = map["infoTextSize"] as? Float
            infoTextBackground = map["infoTextBackground"] as? Drawable
            infoFont = map["infoFont"] as? Typeface
            infoTitleFont = map["infoTitleFont"] as? Typeface
            infoTextColor = map["infoTextColor"] as? Int
            infoTitleColor = map["infoTitleColor"] as? Int
            // Unlike the nullable entries above, these use a hard cast and so never fall back to
            // null.
            infoTitleMinLines = map["infoTitleMinLines"] as Int
            infoSubTitleMinLines = map["infoSubTitleMinLines"] as Int
        }
    }
}
