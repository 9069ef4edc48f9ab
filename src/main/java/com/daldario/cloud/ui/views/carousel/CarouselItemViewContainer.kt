package com.daldario.cloud.ui.views.carousel

import android.graphics.Bitmap
import androidx.annotation.DrawableRes
import com.daldario.cloud.ui.R

/**
 * This is the contract a reusable carousel item view exposes to its adapter.
 */
interface CarouselItemViewContainer {
    /**
     * Clear data on this view
     */
    fun clear()

    /**
     * Enable set click listener on image
     */
    fun enableImageClick(setImageClickListener: (()->Unit)?)

    /**
     * Set image resource drawable Id. null for resetting the image.
     */
    fun setDefaultImage(@DrawableRes resourceId: Int? = R.drawable.placeholder)

    /**
     * Set bitmap for displaying image
     */
    fun setImage(bitmap: Bitmap?)

    /**
     * Set margins for this item view.
     */
    fun setMargins(left: Int, top: Int, right: Int, bottom: Int)
}
