/*
 * Renders one carousel card: a CardView whose inflated layout holds a thumbnail, an info text
 * block with a title and description, and an options container. The properties constructor passes
 * ItemProperties to applyProperties, which sets the alignment first, then text styling, width,
 * corners, background and elevation. setInfoAlignment rewires the inner ConstraintLayout for five
 * arrangements. When the parent does not fix the height, onMeasure uses the same properties to
 * compute an exact card height, reserving room for options not yet added. clear() resets the
 * content for reuse and restores the configured line counts.
 */
package com.daldario.cloud.ui.views.carousel

import android.content.Context
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.ConstraintSet.BOTTOM
import androidx.constraintlayout.widget.ConstraintSet.MATCH_CONSTRAINT
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import androidx.constraintlayout.widget.ConstraintSet.TOP
import androidx.constraintlayout.widget.ConstraintSet.WRAP_CONTENT
import com.daldario.cloud.core.utils.toPx
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.databinding.CarouselItemViewBinding
import kotlin.math.ceil
import kotlin.math.cos

class CarouselItemView : CardView, CarouselItemViewContainer {

    /**
     * Holds the last alignment passed to setInfoAlignment; applyProperties reads it to decide
     * whether the thumbnail gets rounded corners.
     */
    private var infoAlignmentStatus: Int = 2
    private lateinit var binding: CarouselItemViewBinding
    /**
     * Set only by the properties constructor; clear() and onMeasure with a non-exact height read
     * it, so they need a view built that way.
     */
    private lateinit var itemProperties: CarouselItemsViewAdapter.ItemProperties
    /***
     * Count space to top inner view for a rounded display.
     */
    fun getCardStylingMeasure(): Pair<Double, Double> {
        // Inset a rounded corner takes along the diagonal: 1 - cos 45° is about 0.293, so a radius
        // of 20 gives about 5.86.
        val cornerOffset = (1 - cos(Math.toRadians(45.0))) * radius
        // The first value adds the raw maxCardElevation; the second scales it by the system
        // display density before adding the corner inset.
        return Pair(maxCardElevation + cornerOffset,
            maxCardElevation * Resources.getSystem().displayMetrics.density + cornerOffset)
    }

    /**
     * Inflates the binding directly into this card, which fills the parent's width and wraps its
     * height. useCompatPadding reserves shadow space inside the card, while turning
     * preventCornerOverlap off lets content run under the rounded corners.
     */
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
    ) : super(context, attrs, defStyleAttr) {
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        binding = CarouselItemViewBinding.inflate(LayoutInflater.from(context), this)
        setContentPadding(0, 0, 0, 0)
        setPadding(0, 0, 0, 0)
        maxCardElevation = toPx(30).toFloat()
        useCompatPadding = true
        preventCornerOverlap =false
    }

    constructor(
        context: Context,
        itemProperties: CarouselItemsViewAdapter.ItemProperties
    ) : this(context) {
        // Stored before the properties are applied, so later clear() calls and measure passes read
        // the same configuration.
        this.itemProperties = itemProperties
        applyProperties(itemProperties)
    }

    private fun applyProperties(properties: CarouselItemsViewAdapter.ItemProperties) {
        // Alignment goes first because the corner-radius step below checks infoAlignmentStatus;
        // each null property leaves the inflated default in place.
        properties.infoTextAlignment?.let { setInfoAlignment(it) }
        setInfoTextProperties(properties)
        properties.itemWidth?.let { setLayoutWidth(it) }
        // Only the left margin comes from the properties; the other three are set to zero.
        properties.itemMargin?.let { setMargins(it, 0,0,0) }
        properties.itemRoundedCorners?.toFloat()?.let {
            radius = it
            // Alignments 1 to 3 keep the thumbnail at the card's top edge, so its first two corner
            // values take the card radius and the other two stay zero.
            if (infoAlignmentStatus == 1 ||
                infoAlignmentStatus == 2 ||
                infoAlignmentStatus == 3) {
                binding.cItemThumb.setCornerRadius(it, it, 0f, 0f)
            }
        }

        properties.itemBackground?.let { setCardBackground(it) }
        properties.itemElevation?.let {
            // Both elevations get the same value, so the compat shadow padding matches the shadow
            // that is drawn.
            cardElevation = it.toFloat()
            maxCardElevation = it.toFloat()
        }

        properties.infoTextBackground?.let {
            // Each card gets its own drawable built from the constant state, so drawable state is
            // not shared across items; a drawable without a constant state is skipped.
            it.constantState?.let {
                binding.cItemTextContainer.setBackground(it.newDrawable())
            }
        }
    }

    private fun setCardBackground(
        background: Drawable
    ) {
        // A plain color becomes the card background so it is clipped to the rounded corners, and
        // the inner layout turns transparent to show it; any other drawable is set on the inner
        // layout instead.
        when (background) {
            is ColorDrawable -> {
                setCardBackgroundColor(background.color)
                binding.cItemConstraint.setBackgroundColor(Color.TRANSPARENT)
            }
            else -> binding.cItemConstraint.background = background
        }
    }

    /**
     * setLines fixes an exact line count, so the title and description keep the same height
     * whatever the text length.
     */
    private fun setInfoTextMaxLines(titleMinLines: Int, subTitleMinLines: Int) {
        binding.cItemTitle.setLines(titleMinLines)
        binding.cItemDescription.setLines(subTitleMinLines)

    }

    /**
     * Set image resource drawable Id.
     * If null passed, it sets empty as thumb view.
     * @param resourceId: image resource Id to set. null for resetting the image.
     */
    override fun setDefaultImage(resourceId: Int?) =
        resourceId?.let { binding.cItemThumb.setImageResource(resourceId) } ?: run { binding.cItemThumb.setImageDrawable(null) }

    /**
     * Clicks go through a wrapper that invokes the given listener; with null, a click does
     * nothing.
     */
    override fun enableImageClick(setImageClickListener: (() -> Unit)?) =
        binding.cItemThumb.run {
            isClickable = setImageClickListener != null
            isFocusable = isClickable
            setOnClickListener { setImageClickListener?.invoke() }
        }

    /**
     * Set bitmap image to a thumb view
     * @param bitmap: image to set. null shows the placeholder image.
     */
    override fun setImage(bitmap: Bitmap?) =
        bitmap?.let { binding.cItemThumb.setImageBitmap(it) } ?: run { setDefaultImage(R.drawable.placeholder) }

    /**
     * Clones the current constraints, rewires them for the requested arrangement and applies them
     * back; a value outside 1 to 5 leaves the constraints unchanged but is still stored.
     */
    private fun setInfoAlignment(infoAlignment : Int) {
        infoAlignmentStatus = infoAlignment
        ConstraintSet().apply {
            clone(binding.cItemConstraint)
            when (infoAlignmentStatus) {
                // 1 and 2 overlay the text container on the thumbnail, pinned to its top or bottom
                // by gravity, with options filling the space below the thumbnail.
                1,
                2 -> {
                    connect(binding.cItemThumb.id, TOP, PARENT_ID, TOP)
                    connect(binding.cItemTextContainer.id, BOTTOM, binding.cItemThumb.id, BOTTOM)
                    connect(binding.cItemTextContainer.id, TOP, binding.cItemThumb.id, TOP)
                    constrainHeight(binding.cItemTextContainer.id, MATCH_CONSTRAINT)
                    connect(binding.cItemOptionsContainer.id, TOP, binding.cItemThumb.id, BOTTOM)
                    connect(binding.cItemOptionsContainer.id, BOTTOM, PARENT_ID, BOTTOM)
                    constrainHeight(binding.cItemOptionsContainer.id, MATCH_CONSTRAINT)
                    binding.cItemTextContainer.gravity =
                        if (infoAlignmentStatus == 1) Gravity.TOP else Gravity.BOTTOM
                }
                // Text sits under the thumbnail at its wrapped height, and options fill the space
                // from the text down to the bottom.
                3 -> {
                    connect(binding.cItemThumb.id, TOP, PARENT_ID, TOP)
                    clear(binding.cItemTextContainer.id, BOTTOM)
                    connect(binding.cItemTextContainer.id, TOP, binding.cItemThumb.id, BOTTOM)
                    constrainHeight(binding.cItemTextContainer.id, WRAP_CONTENT)
                    connect(binding.cItemOptionsContainer.id, TOP, binding.cItemTextContainer.id, BOTTOM)
                    connect(binding.cItemOptionsContainer.id, BOTTOM, PARENT_ID, BOTTOM)
                    constrainHeight(binding.cItemOptionsContainer.id, MATCH_CONSTRAINT)
                }
                // Text comes first at the top, then the thumbnail, then options filling the rest.
                4 -> {
                    connect(binding.cItemTextContainer.id, TOP, PARENT_ID, TOP)
                    clear(binding.cItemTextContainer.id, BOTTOM)
                    constrainHeight(binding.cItemTextContainer.id, WRAP_CONTENT)
                    connect(binding.cItemThumb.id, TOP, binding.cItemTextContainer.id, BOTTOM)
                    connect(binding.cItemOptionsContainer.id, TOP, binding.cItemThumb.id, BOTTOM)
                    connect(binding.cItemOptionsContainer.id, BOTTOM, PARENT_ID, BOTTOM)
                    constrainHeight(binding.cItemOptionsContainer.id, MATCH_CONSTRAINT)
                }
                // Options sit right under the thumbnail at their wrapped height, and the text
                // fills the space from them down to the bottom.
                5 -> {
                    connect(binding.cItemThumb.id, TOP, PARENT_ID, TOP)
                    connect(binding.cItemOptionsContainer.id, TOP, binding.cItemThumb.id, BOTTOM)
                    clear(binding.cItemOptionsContainer.id, BOTTOM)
                    constrainHeight(binding.cItemOptionsContainer.id, WRAP_CONTENT)
                    connect(binding.cItemTextContainer.id, TOP, binding.cItemOptionsContainer.id, BOTTOM)
                    connect(binding.cItemTextContainer.id, BOTTOM, PARENT_ID, BOTTOM)
                    constrainHeight(binding.cItemTextContainer.id, MATCH_CONSTRAINT)
                }
            }
        }.applyTo(binding.cItemConstraint)
    }

    private fun setInfoTextProperties(properties: CarouselItemsViewAdapter.ItemProperties) {
        // Sizes are applied in sp; each null value leaves that attribute as inflated.
        properties.infoTitleTextSize?.toFloat()?.let { textSize ->
            binding.cItemTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        properties.infoTextSize?.toFloat()?.let { textSize ->
            binding.cItemDescription.setTextSize(TypedValue.COMPLEX_UNIT_SP, textSize)
        }
        properties.infoTitleColor?.toInt()?.let { color ->
            binding.cItemTitle.setTextColor(color)
        }
        properties.infoTextColor?.toInt()?.let { color ->
            binding.cItemDescription.setTextColor(color)
        }
        properties.infoTitleFont?.let { font ->
            binding.cItemTitle.typeface = font
        }
        properties.infoFont?.let { font ->
            binding.cItemDescription.typeface = font
        }
        // Line counts are applied every time because these two properties are not nullable.
        setInfoTextMaxLines(properties.infoTitleMinLines, properties.infoSubTitleMinLines)
    }

    private fun setLayoutWidth(width: Int) {
        layoutParams.width = width
        // Thumbnail height is 48% of the width in integer math: a width of 333 gives 159.
        binding.cItemThumb.layoutParams.height = width * 48 / 100
    }

    override fun setMargins(left: Int, top: Int, right: Int, bottom: Int) {
        val cardLayoutParams: ViewGroup.LayoutParams? = layoutParams
        // Margins are ignored when the current layout params carry none.
        if (cardLayoutParams is MarginLayoutParams) {
            cardLayoutParams.setMargins(left, top, right, bottom)
        }
    }

    /**
     * Resets the content so the view can be reused for another item.
     */
    override fun clear() {
        tag = null
        // Without an argument, this falls back to the interface's default placeholder.
        setDefaultImage()
        binding.cItemOptionsContainer.removeAllViews()
        binding.cItemTitle.text = ""
        binding.cItemDescription.text = ""
        // The tag holds the expected option count that onMeasure reads; clearing it removes the
        // reserved space.
        binding.cItemOptionsContainer.tag = null
        enableImageClick(null)
        // Restores the configured line counts, because getInfoHeight may have raised the
        // description's lines.
        setInfoTextMaxLines(itemProperties.infoTitleMinLines, itemProperties.infoSubTitleMinLines)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val modeHeightMeasure = MeasureSpec.getMode(heightMeasureSpec)
        // An EXACTLY height from the parent is kept as it is; otherwise the card height is summed
        // from its parts and forced with EXACTLY.
        val modifiedHeightMeasureSpec = if (modeHeightMeasure == MeasureSpec.AT_MOST || modeHeightMeasure == MeasureSpec.UNSPECIFIED) {
            // This first pass measures the children so the thumbnail height can be read.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)

            val thumbHeight = binding.cItemThumb.measuredHeight

            binding.cItemOptionsContainer.measure(widthMeasureSpec, heightMeasureSpec)
            binding.cItemTextContainer.measure(widthMeasureSpec, heightMeasureSpec)
            val optionViewHeight = with(binding.cItemOptionsContainer) {
                measuredHeight - paddingBottom - paddingTop
            }
            // Splits the content height across the current options, counting at least one to avoid
            // dividing by zero, then raises it to the options background height. For example, 120
            // over 3 options is 40, which a 48 px background raises to 48.
            val heightPerOption = (optionViewHeight / Math.max(binding.cItemOptionsContainer.childCount, 1)).let {
                Math.max(it, itemProperties.optionsBackground?.intrinsicHeight ?: 0)
            }
            // Counts options expected but not yet added: a tag of 5 with 3 children leaves 2,
            // reserving 96 at 48 each.
            val pendingOptionCount = (binding.cItemOptionsContainer.tag as? Int ?: 0) - binding.cItemOptionsContainer.childCount
            val pendingHeightForOption = Math.max(pendingOptionCount, 0) * heightPerOption

            val infoHeight = getInfoHeight(pendingHeightForOption, widthMeasureSpec)

            // The max keeps room for at least one option row even when the container is empty; the
            // inner layout padding, card padding and content padding are added on top.
            val totalHeight = thumbHeight + Math.max(optionViewHeight, heightPerOption) + infoHeight +
                    binding.cItemConstraint.run { paddingBottom + paddingTop } + paddingBottom + paddingTop +
                    contentPaddingBottom + contentPaddingTop
            MeasureSpec.makeMeasureSpec(totalHeight, MeasureSpec.EXACTLY)
        } else heightMeasureSpec
        super.onMeasure(widthMeasureSpec, modifiedHeightMeasureSpec) // Recall super to setMeasuredDimension
    }

    /**
     * Returns the height to add for the info block plus any reserved option space left unspent.
     * For alignments 3 to 5 the text is stacked, so its measured height counts; otherwise it
     * overlays the thumbnail and only the option delta comes back. This switches on
     * itemProperties.infoTextAlignment, not on the stored status.
     */
    private fun getInfoHeight(optionsHeightDelta: Int, widthMeasureSpec: Int): Int {
        var extraHeight = optionsHeightDelta
        when (itemProperties.infoTextAlignment) {
            3,
            4,
            5 -> {
                // Line height times the spacing multiplier, truncated to whole pixels.
                val lineHeight = (binding.cItemDescription.run { lineHeight * lineSpacingMultiplier }).toInt()
                // Trades spare reserved space for description lines. With 96 spare and 20 per
                // line, up to 4 lines fit; text 900 px wide in a 300 px view needs 3 lines, and
                // with 2 minimum lines that asks for 3-2+1 = 2 more. So the description gets 4
                // lines and 56 px remain.
                if ((extraHeight > 0) && (lineHeight <= extraHeight)) {
                    // increase description line count till option height
                    val maxExtraLines = (extraHeight / lineHeight)
                    val descLength = binding.cItemDescription.paint.measureText(binding.cItemDescription.text.toString())
                    val descLines =  ceil(descLength / binding.cItemDescription.measuredWidth).toInt()
                    val extraLines = descLines - itemProperties.infoSubTitleMinLines + 1
                    val usedExtraLines = Math.min(Math.max(extraLines, 0), maxExtraLines)
                    binding.cItemDescription.setLines(itemProperties.infoSubTitleMinLines + usedExtraLines)
                    extraHeight -= (usedExtraLines * lineHeight)
                }
                // measure text container with new line count
                binding.cItemTextContainer.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(binding.cItemDescription.lineCount * lineHeight,
                        MeasureSpec.UNSPECIFIED))

                // Adds the text container's height, measured at the new line count.
                extraHeight += binding.cItemTextContainer.measuredHeight
            }
        }
        return extraHeight
    }
}
