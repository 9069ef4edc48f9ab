/*
 * Extends StyleConfig with a time pattern and a locale for timestamps, and carries both through a
 * Parcel alongside the base fields. The locale passes through customizeLocale at construction,
 * including when the object is rebuilt from a Parcel.
 */
package com.daldario.cloud.ui.structure.configuration

import android.graphics.Typeface
import android.os.Parcel
import android.os.Parcelable

import java.util.Locale

@Deprecated("Configurations via Styles are removed from product. Please use com.daldario.cloud.integration.chat.configuration.styles.Styles for this functionality")
class TimestampStyle (
    var timePattern: String? = null,
    size: Int? = null,
    color: Int? = null,
    font: Typeface? = null,
    locale: Locale? = null
    ): StyleConfig(size, color, font), Parcelable {
    var locale: Locale? = locale

    /**
     * This read order is timePattern, size, color, font, locale. writeToParcel writes timePattern,
     * then the three base fields, then the locale.
     */
    constructor(source: Parcel) : this(
        source.readString(),
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Int::class.java.classLoader) as Int?,
        source.readValue(Typeface::class.java.classLoader) as Typeface?,
        source.readValue(Locale::class.java.classLoader) as Locale?
    )

    init {
        // The property initializer stores the raw locale first, and this init block then replaces
        // it with the customized value.
        this.locale = customizeLocale(locale)
    }

    private fun customizeLocale(locale: Locale?): Locale? {
        // Only an exact "hi-IN" tag is swapped for "doi-Deva-IN"; any other locale, and null, is
        // returned unchanged.
        return if (locale?.toLanguageTag() == "hi-IN"){
            Locale.forLanguageTag("doi-Deva-IN")
        }else{
            locale
        }
    }

    override fun isEmpty(): Boolean{
        // locale does not count here: a style with only a locale set is still empty.
        return super.isEmpty() && timePattern == null
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(timePattern)
        // The base fields must sit between timePattern and locale, matching the order in which the
        // Parcel constructor reads them.
        super.writeToParcel(dest, flags)
        dest.writeValue(locale)
    }

    override fun describeContents() = 0

    companion object {
        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<TimestampStyle> = object : Parcelable.Creator<TimestampStyle> {

            override fun createFromParcel(source: Parcel): TimestampStyle = TimestampStyle(source)
            override fun newArray(size: Int): Array<TimestampStyle?> = arrayOfNulls(size)
        }

        @Suppress("unused")
        @JvmStatic
        fun empty(): TimestampStyle{
            // All five values are null, so isEmpty returns true.
            return TimestampStyle(null, null, null, null, null)
        }
    }
}
