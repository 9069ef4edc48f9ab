/*
 * Holds an optional text size, color and font that can be merged from another StyleConfig and sent
 * through a Parcel. A null field means unset: applyOther copies only non-null values over, isEmpty
 * reports whether all three are null, and the Parcel constructor reads the values back in the
 * order writeToParcel writes them.
 */
package com.daldario.cloud.ui.structure.configuration

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

import com.daldario.cloud.integration.core.configuration.Applyable

@Deprecated("Configurations via Styles are removed from product. Please use com.daldario.cloud.integration.chat.configuration.styles.Styles for this functionality")
open class StyleConfig @JvmOverloads constructor(
    var size: Int? = null,
    var color: Int? = null,
    var font: Typeface? = null)
    : Parcelable, Applyable {

    /**
     * If other is null or not a StyleConfig, nothing changes; for example, merging
     * StyleConfig(null, 5, null) into StyleConfig(16, 3, f) gives size 16, color 5 and font f.
     */
    override fun applyOther(other: Any?) {
        (other as? StyleConfig).let {
            it?.color?.let{
                color = it
            }
            it?.font?.let{
                font = it
            }
            it?.size?.let{
                size = it
            }
        }
    }

    /**
     * Parcels made by writeToParcel carry null in the font slot, so the font comes back null.
     */
    constructor(source: Parcel) : this(
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Typeface::class.java.classLoader) as Typeface?
    )

    open fun isEmpty(): Boolean{
        return size == null && color == null && font == null
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeValue(size)
        writeValue(color)
        // Typeface cannot be marshalled, so the font slot is always written as null.
        writeValue(null)
    }

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<StyleConfig> = object : Parcelable.Creator<StyleConfig> {
            override fun createFromParcel(source: Parcel): StyleConfig = StyleConfig(source)
            override fun newArray(size: Int): Array<StyleConfig?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        @JvmStatic
        fun empty(): StyleConfig{
            return StyleConfig(null, null, null)
        }
    }
}
