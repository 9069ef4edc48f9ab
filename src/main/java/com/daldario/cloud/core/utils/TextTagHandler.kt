/*
 * Turns HTML text into a styled Spanned. getSpannedHtml renames the p, li, span and a tags and the
 * style and href attributes to custom names, so Html.fromHtml passes them to handleTag. Opening
 * custom tags drop zero-length NStyle or NHref markers holding attribute values read from the
 * XMLReader. Closing tags find the latest marker, apply size, colour or link spans from its start
 * to the current end, and then remove it. ImageGetter returns a LevelListDrawable and fills it
 * from cache or from a fetch response, then announces the load through NotificationBus.
 */
package com.daldario.cloud.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.net.Uri
import android.text.Editable
import android.text.Html
import android.text.Spannable
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.BackgroundColorSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import com.daldario.cloud.core.R
import com.daldario.cloud.core.utils.data.DataManager
import com.daldario.cloud.core.utils.data.SizingBitmapDecoder
import com.daldario.cloud.core.utils.network.HttpRequest
import com.daldario.cloud.core.utils.network.OnDataResponse
import com.daldario.cloud.core.utils.network.Response
import java.io.ByteArrayOutputStream
import java.lang.ref.WeakReference
import org.xml.sax.XMLReader

/**
 * The action ImageGetter broadcasts through NotificationBus after a fetched image is filled in;
 * the image URL travels under the key source.
 */
internal const val ImageLoadedAction = "nanorep.action.ImageLoaded"

/**
 * getSpannedHtml creates a fresh instance per conversion, so the list state below starts clean
 * each time.
 */
@Deprecated("")
class TextTagHandler : Html.TagHandler {
    companion object {
        private const val TAG = "TextTagHandler"
        /**
         * Custom names that getSpannedHtml rewrites tags and attributes into, plus the style keys
         * and units the parsers match.
         */
        const val NSTYLE_DATA = "nstyle"
        const val NHREF_DATA = "nhref"
        const val HTML_TAG_SPAN = "nspan"
        const val HTML_TAG_SPAN_FONT_SIZE = "font-size"
        const val HTML_TAG_SPAN_FONT_COLOR = "color"
        const val HTML_TAG_SPAN_BACKGROUND_COLOR = "background-color"
        const val FONT_FORMAT_PT = "pt"
        const val FONT_FORMAT_PX = "px"
        const val HTML_TAG_PARAGRAPH = "nnp"
        const val HTML_TAG_ITALIC = "em"
        const val HTML_TAG_UNDERLINE = "u"
        const val HTML_TAG_STRONG = "strong"
        const val HTML_TAG_LINK = "nna"
        const val HTML_TAG_LIST_ITEM = "nli"
        const val HTML_TAG_UNORDERED_LIST = "ul"
        const val HTML_TAG_ORDERED_LIST = "ol"
        const val HTML_TAG_HEADER = "h"

        /**
         * Reads an attribute of the element being parsed from private parser fields by reflection.
         * Attributes sit in a flat array with five slots each; a name is compared at slot 1 and
         * its value returned from slot 4, so for i = 1 it checks data[6] and returns data[9]. Any
         * exception yields null.
         */
        private fun getAttribute(attributeType: String, xmlReader: XMLReader): String? {
            try {
                val elementField = xmlReader.javaClass.getDeclaredField("theNewElement")
                elementField.isAccessible = true
                val element = elementField[xmlReader]
                val attsField = element.javaClass.getDeclaredField("theAtts")
                attsField.isAccessible = true
                val atts = attsField[element]
                val dataField = atts.javaClass.getDeclaredField("data")
                dataField.isAccessible = true
                val data = dataField[atts] as Array<String>
                val lengthField = atts.javaClass.getDeclaredField("length")
                lengthField.isAccessible = true
                val len = lengthField[atts] as Int
                for (i in 0 until len) {
                    if (attributeType == data[i * 5 + 1]) {
                        return data[i * 5 + 4]
                    }
                }
            } catch (e: Exception) {
                e.message
            }
            return null
        }

        /**
         * Takes the last span of the given type in the getSpans array whose flags are exactly
         * SPAN_MARK_MARK, the flag the opening markers use.
         */
        private fun <T> getLastSpan(text: Editable, type: Class<T>): T? {
            for (span in text.getSpans(0, text.length, type).reversed()) {
                val spanFlags = text.getSpanFlags(span)
                if (spanFlags == Spanned.SPAN_MARK_MARK) {
                    return span
                }
            }
            return null
        }

        fun getSpannedHtml(text: CharSequence, imageGetter: Html.ImageGetter? = null): Spanned? {
            try {
                val regexPlainSpan = Regex("<span\\s*>")
                val regexStyledSpan = Regex("<span\\s+style\\s*=\\s*['\"]")
                val regexLt = Regex("&lt;")
                val regexGt = Regex("&gt;")
                val regexP = Regex("<p>")
                val regexPClose = Regex("</p>")
                // Without the leading <, this one pattern renames both <li> and </li>.
                val regexLi = Regex("li>")
                val combinedRegex = "$regexPlainSpan|$regexStyledSpan"
                val pattern = Regex(combinedRegex)
                // Only an a tag whose first attribute is href is renamed.
                val regexHref = Regex("<a\\s+href\\s*=\\s*")
                val regexClose = Regex("</span>")
                val regexA = Regex("</a>")

                // Escaped brackets are unescaped first, so escaped markup is parsed as tags. For
                // example, <span style="color:red"> becomes <nspan nstyle="color:red">.
                var span = text
                    .replace(regexLt, "<")
                    .replace(regexGt, ">")
                    .replace(regexP, "<nnp>")
                    .replace(regexPClose, "</nnp>")
                    .replace(regexLi, "nli>")
                    .replace(pattern) { matchResult ->
                        matchResult.value
                            .replace(" style", " nstyle")
                            .replace("<span", "<nspan")
                    }
                // This step runs after the span rewrite so that the closing "</span>" replacement
                // below also renames the closing tags of the spans just renamed.
                span = span
                    .replace(regexHref) { matchResult ->
                        matchResult.value
                            .replace("<a ", "<nna ")
                            .replace(" href", " nhref")
                    }
                    .replace(regexClose, "</nspan>")

                // Explicit breaks and newlines become <br> because Html.fromHtml treats raw
                // newlines as plain whitespace.
                span = span
                    .replace(regexA, "</nna>")
                    .replace("</br>", "<br>")
                    .replace("\n", "<br>")

                return Html.fromHtml(
                    span,
                    Html.FROM_HTML_MODE_COMPACT or Html.FROM_HTML_OPTION_USE_CSS_COLORS,
                    imageGetter,
                    TextTagHandler())

            } catch (e: Exception) {
                e.printStackTrace()
                return null
            }
        }
    }

    private var inList: Boolean = false
    private var inOrderedList: Boolean = false
    private var counter: Int = 1

    /**
     * Relative size per heading tag, for example h2 at 1.5 times the surrounding size; any other
     * tag gets 1.
     */
    private fun getProportionForTag(tag: String): Float {
        return when (tag) {
            "h1" -> 1f
            "h2" -> 1.5f
            "h3" -> 1.17f
            "h4" -> 1f
            "h5" -> 0.38f
            "h6" -> 0.67f
            else -> 1f
        }
    }

    /**
     * Applies the last background-color entry as a BackgroundColorSpan (index 0) and the last
     * color entry as a ForegroundColorSpan (index 1). The colour regex needs color at the start,
     * so background-color never matches it. Parse errors are caught and leave no span.
     */
    private fun handleFontColor(styleAttrs: List<String>, output: Editable, start: Int, end: Int) {
        try {
            listOf(
                styleAttrs.lastOrNull { atr -> atr.startsWith(HTML_TAG_SPAN_BACKGROUND_COLOR) },
                styleAttrs.lastOrNull { atr -> Regex("^\\s*$HTML_TAG_SPAN_FONT_COLOR\\s*:").containsMatchIn(atr) }
            ).forEachIndexed { index, styleAttr ->
                styleAttr?.let {
                    it.substring(it.indexOf(":") + 1).let {
                        when {
                            Regex("rgb(a?)\\((\\s*\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*,\\s*(\\d{1,3})\\s*(,\\s*(0(\\.\\d+)?|1(\\.0+)?)\\s*)?\\)").containsMatchIn(it) ->
                                parsRgbColor(it)
                            // Eight hex digits are reordered for Color.parseColor, which reads
                            // alpha first: #11223380 becomes #80112233.
                            Regex("#([0-9a-fA-F]{8}|[0-9a-fA-F]{6})").containsMatchIn(it) ->
                                Color.parseColor(it.run { if (length > 7) "#${takeLast(2)}${substring(1, 7)}" else this })
                            else -> null
                        }
                    }?.let {
                        output.setSpan(
                            if (index == 0) BackgroundColorSpan(it) else ForegroundColorSpan(it),
                            start,
                            end,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The value is cut from its first digit; the number runs to the last digit and the rest is the
     * unit. font-size:14px gives a 14 dip AbsoluteSizeSpan, 1.5px gives 1, and 12pt or an
     * unparsable number gives no span.
     */
    private fun handleFontSize(styleAttrs: List<String>, output: Editable, start: Int, end: Int) {

        val sizeValue = styleAttrs.lastOrNull { atr ->
            atr.startsWith(
                HTML_TAG_SPAN_FONT_SIZE
            )
        }?.let {
            val firstDigisIndex = it.indexOfFirst { it.isDigit() }
            if (firstDigisIndex < 0) "" else it.substring(firstDigisIndex)
        }
        val digitsCount = sizeValue?.indexOfLast { it.isDigit() } ?: -1

        if (digitsCount > -1) {
            var fontSize = sizeValue?.substring(0, digitsCount + 1)?.toFloatOrNull() ?: -1f
            val metrics = sizeValue?.substring(digitsCount + 1) ?: ""

            if (metrics != FONT_FORMAT_PX) {
                fontSize = 0f // unimplemented parsing of others metrics
            }
            if (fontSize > 0) {
                output.setSpan(
                    AbsoluteSizeSpan(fontSize.toInt(), true),
                    start,
                    end,
                    Spannable.SPAN_MARK_MARK
                )
            }
        }
    }

    /**
     * Keeps only digits, commas and dots, then splits on commas. rgba(255,0,0,0.5) gives
     * argb(127,255,0,0), since 0.5 times 255 truncates to 127. Three numbers give an opaque
     * colour; any other count gives null.
     */
    private fun parsRgbColor(colorPattern: String): Int? {
        val numbers =
            colorPattern.replace(Regex("[^0-9,.]"), "").split(",").mapNotNull { it.toFloatOrNull() }

        if (numbers.size < 3) {
            return null
        }

        return when (numbers.size) {
            3 -> Color.rgb(numbers[0].toInt(), numbers[1].toInt(), numbers[2].toInt())
            4 -> Color.argb((numbers[3] * 255).toInt(), numbers[0].toInt(), numbers[1].toInt(), numbers[2].toInt())
            else -> null
        }
    }

    /**
     * Opening adds a zero-length NStyle marker at the end of the output, carrying the nstyle value
     * or null. Closing takes the latest marker, strips the spaces and splits on semicolons, so
     * "font-size: 14px; color: #ff0000" gives font-size:14px and color:#ff0000. It styles from the
     * marker's start to the current end and removes the marker even when it holds no style.
     */
    private fun parseStyle(opening: Boolean, xmlReader: XMLReader, output: Editable) {
        if (opening) {
            getAttribute(NSTYLE_DATA, xmlReader)?.let {
                return output.setSpan(NStyle(getAttribute(NSTYLE_DATA, xmlReader)), output.length, output.length, Spannable.SPAN_MARK_MARK)
            }
            return output.setSpan(NStyle(null), output.length, output.length, Spannable.SPAN_MARK_MARK)
        }
        getLastSpan(output, NStyle::class.java)?.let { attr ->
            attr.data?.replace(" ", "")?.let { styleString ->
                val styleStart = output.getSpanStart(attr)
                val styleEnd = output.length
                val styleAttributes = styleString.split(";")
                // Main style attributes parsing
                handleFontSize(styleAttributes,output,styleStart,styleEnd)
                handleFontColor(styleAttributes,output,styleStart,styleEnd)

            }
            output.removeSpan(attr)
        }
    }

    override fun handleTag(opening: Boolean, tag: String, output: Editable, xmlReader: XMLReader) {
        // True while only whitespace has been written, so content at the very start gets no
        // leading newline.
        val text = output.isBlank()

        when (tag) {
            HTML_TAG_STRONG -> {
                output.setSpan(
                    StyleSpan(Typeface.BOLD),
                    output.getSpanStart(tag),
                    output.getSpanEnd(tag),
                    Spannable.SPAN_MARK_MARK
                ) // bold
            }
            HTML_TAG_UNDERLINE -> {
                output.setSpan(
                    UnderlineSpan(),
                    output.getSpanStart(tag),
                    output.getSpanEnd(tag),
                    Spannable.SPAN_MARK_MARK
                )  // underline
            }
            HTML_TAG_ITALIC -> {
                output.setSpan(
                    StyleSpan(Typeface.ITALIC),
                    output.getSpanStart(tag),
                    output.getSpanEnd(tag),
                    Spannable.SPAN_MARK_MARK
                ) // italic
            }
            // Numbering restarts when an ol closes; a newline is added at both ends once the
            // output has text.
            HTML_TAG_ORDERED_LIST -> {
                inOrderedList = opening
                if (!text) {
                    output.append("\n")
                }
                if (!opening) {
                    counter = 1
                }
            }
            HTML_TAG_UNORDERED_LIST -> inList = opening
            // Each item goes on a new line unless the output is still blank, then gets two tabs
            // and either a number (3. for the third ordered item) or a fixed marker character.
            HTML_TAG_LIST_ITEM -> if (opening) {
                if (!text) output.append("\n")
                output.append("\t\t")
                if (inOrderedList) {
                    output.append("${counter++}. ")
                } else {
                    output.append("${String(Character.toChars(0x2022))} ")
                }
            }

            // On opening, the href is stored on a zero-length NHref marker; on closing, a
            // UrlActionSpan covers the link text.
            HTML_TAG_LINK -> {
                if (opening) {
                    output.setSpan(
                        NHref(getAttribute(NHREF_DATA, xmlReader)),
                        output.length,
                        output.length,
                        Spannable.SPAN_MARK_MARK
                    )
                } else {
                    getLastSpan(output, NHref::class.java)?.let { span ->
                        val start = output.getSpanStart(span)
                        val end = output.length
                        span.data?.replace(" ", "")?.replace("/embed/", "/watch?v=")?.let {
                            output.setSpan(
                                UrlActionSpan(it),
                                start,
                                end,
                                Spannable.SPAN_MARK_MARK
                            )
                        }
                        output.removeSpan(span)
                    }
                }
                // An nstyle attribute on the link is applied too; without one, a null marker is
                // opened and then removed.
                parseStyle(opening, xmlReader, output)
            }

            HTML_TAG_PARAGRAPH -> if (opening && !text) {
                output.append('\n')
            }
            HTML_TAG_SPAN -> parseStyle(opening, xmlReader, output)

            "h1", "h2", "h3", "h4", "h5", "h6" -> {
                output.setSpan(
                    RelativeSizeSpan(getProportionForTag(tag)),
                    output.getSpanStart(tag),
                    output.getSpanEnd(tag),
                    if (tag === "h1") Spannable.SPAN_MARK_POINT else Spannable.SPAN_MARK_MARK
                )
                output.setSpan(
                    StyleSpan(Typeface.BOLD),
                    output.getSpanStart(tag),
                    output.length,
                    Spannable.SPAN_MARK_MARK
                )
            }
        }
    }

    /**
     * The context is held weakly; placeHolder, if given, is shown at level 0 until an image is
     * installed.
     */
    class ImageGetter(context: Context? = null, placeHolder: Drawable? = null) : Html.ImageGetter {

        private var context: WeakReference<Context>? = context?.weakRef()
        private var imagePlaceHolder: Drawable? = placeHolder

        private fun getVideoOverlayDrawable(uri: Uri): Drawable? {
            return if (isVideoThumbnail(uri)) {
                context?.get()?.getDrawableResource(R.drawable.youtube_play)
            } else null
        }

        /**
         * Installs the bitmap as level 1 and switches to it, replacing the placeholder. Video
         * thumbnails get the overlay drawn on them, falling back to the plain bitmap if
         * bitmapOverlay returns null. The image is re-encoded as PNG, decoded again through
         * SizingBitmapDecoder and sized to its intrinsic bounds.
         */
        internal fun handleBitmapLoad(
            source: String,
            data: Bitmap,
            unSpannedImageTag: LevelListDrawable
        ) {
            val uri = Uri.parse(source)
            var tagDrawable =
                if (isVideoThumbnail(uri)) data.bitmapOverlay(getVideoOverlayDrawable(uri)) ?: data else data

            val bos = ByteArrayOutputStream()
            tagDrawable.compress(Bitmap.CompressFormat.PNG, 100, bos)
            val drawable =
                BitmapDrawable(context?.get()?.resources, SizingBitmapDecoder().decode(bos.toByteArray()))

            unSpannedImageTag.addLevel(1, 1, drawable)
            unSpannedImageTag.setBounds(0, 0, drawable.intrinsicWidth, drawable.intrinsicHeight)
            unSpannedImageTag.level = 1
        }

        /**
         * A host starting with youtube counts; a URI without a host does not.
         */
        private fun isVideoThumbnail(uri: Uri) =
            uri.host?.startsWith("youtube") ?: false

        /**
         * A cached bitmap fills the drawable before it returns. Otherwise the placeholder is set,
         * or the bounds stay empty if there is none, and the image is requested with fetchData.
         */
        override fun getDrawable(source: String?): Drawable {
            val tagDrawable = LevelListDrawable()

            source?.let {
                DataManager.getInstance().getImageById(it)?.let {
                    handleBitmapLoad(source, it, tagDrawable)
                    return tagDrawable
                }
            }

            imagePlaceHolder?.let {
                tagDrawable.addLevel(0, 0, it)
                tagDrawable.setBounds(0, 0, it.intrinsicWidth, it.intrinsicHeight)
            }

            source?.let {
                DataManager.getInstance()
                    .fetchData(HttpRequest(it, it, null, true), object : OnDataResponse.Defaults<Bitmap>() {
                        override fun onError(error: NRError) {
                        }

                        override fun onResponse(response: Response<Bitmap>) {
                            // Data is used only if its request id contains this source, so
                            // responses for other images are skipped. Errors leave the
                            // placeholder, and the notification is sent only while the context is
                            // reachable.
                            response.data?.takeIf { response.requestId()?.contains(source) == true }
                                ?.let { data ->

                                    handleBitmapLoad(source, data, tagDrawable)
                                    context?.get()
                                        ?.let {
                                            NotificationBus.notify(
                                                it,
                                                "nanorep.action.ImageLoaded",
                                                mapOf("source" to source)
                                            )
                                        }
                                }
                        }
                    })
            }

            return tagDrawable
        }
    }

}
