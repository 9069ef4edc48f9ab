package com.daldario.cloud.core.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Looper
import android.os.Parcel
import android.text.Html
import android.text.Spanned
import android.util.Log
import android.util.Patterns
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Helpers shared by the chat SDK modules.
 */

private const val UtilsTag = "UtilityMethods"

// ---- coroutines

/**
 * A scope for background work: its own supervisor job, so one failed child does not cancel the rest.
 */
fun IOScope(dispatcher: CoroutineDispatcher = Dispatchers.IO): CoroutineScope =
    CoroutineScope(SupervisorJob() + dispatcher)

private val defaultMainScope: CoroutineScope by lazy { MainScope() }

/**
 * Runs [block] with this object on [coroutineDispatcher] (the main thread by default) in [scope].
 * When already on the main thread and the main dispatcher is asked for, the block runs at once.
 */
fun <T> T.runMain(
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    scope: CoroutineScope = defaultMainScope,
    block: (T) -> Unit
): Job? {
    val target = this
    if (coroutineDispatcher === Dispatchers.Main && Looper.myLooper() == Looper.getMainLooper()) {
        block(target)
        return null
    }
    return scope.launch(coroutineDispatcher) { block(target) }
}

/**
 * Same as [runMain] with the target passed as the first argument; a null target runs nothing.
 */
@JvmName("runMainOn")
fun <T> runMain(
    target: T?,
    coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main,
    scope: CoroutineScope = defaultMainScope,
    block: (T) -> Unit
): Job? = target?.runMain(coroutineDispatcher, scope, block)

// ---- delegates and references

/**
 * A thread safe lazy whose value can later be replaced.
 */
fun <T> lazyM(initializer: () -> T): MutableLazy<T> = MutableLazy(initializer)

fun <T> T.weakRef(): WeakReference<T> = WeakReference(this)

@JvmName("weakRefOf")
fun <T> weakRef(value: T): WeakReference<T> = WeakReference(value)

fun <T> T.softRef(): SoftReference<T> = SoftReference(this)

@JvmName("softRefOf")
fun <T> softRef(value: T): SoftReference<T> = SoftReference(value)

/**
 * The referenced object, or null when there is no reference or it was cleared.
 */
fun <T> Reference<T>?.get(): T? = this?.get()

// ---- plain value helpers

@Suppress("UNCHECKED_CAST")
@JvmName("castAs")
fun <T> Any?.getAs(): T? = this as? T

@Suppress("UNCHECKED_CAST")
fun <T> getAs(value: Any?): T? = value as? T

inline fun <T> T?.ifNotNull(block: (T) -> Unit) {
    if (this != null) block(this)
}

/**
 * Runs [block] when this is null or matches [predicate] and returns its result; otherwise null.
 */
inline fun <T, R> T?.isNullOr(predicate: (T) -> Boolean, block: () -> R): R? =
    if (this == null || predicate(this)) block() else null

/**
 * The value [provider] gives, when it differs from [current]; null when it is the same.
 */
inline fun <T> takeIfChanged(current: T, provider: () -> T): T? =
    provider().takeIf { it != current }

fun <K, V> Map<K, V>.getValueOrDefault(key: K, defaultValue: V): V = this[key] ?: defaultValue

/**
 * Java friendly apply: runs [block] on [target] and returns the target.
 */
fun <T> jApply(target: T, block: (T) -> Unit): T {
    block(target)
    return target
}

/**
 * Hands each element to [action] in order.
 */
fun <T> activateForEach(items: Iterable<T>, action: (T) -> Unit) {
    items.forEach(action)
}

/**
 * A short form of a text for logs: at most [max] characters followed by "..." when cut.
 */
fun String?.log(max: Int = 30): String = when {
    this == null -> "null"
    length > max -> take(max) + "..."
    else -> this
}

@JvmName("logOf")
fun log(value: Any?, max: Int = 30): String = value?.toString().log(max)

/**
 * "name=value" pairs of the declared fields of this object, for toString.
 */
fun Any.stringFields(): String = javaClass.declaredFields
    .filterNot { java.lang.reflect.Modifier.isStatic(it.modifiers) || it.isSynthetic }
    .joinToString(prefix = "${javaClass.simpleName}(", postfix = ")") { field ->
        field.isAccessible = true
        "${field.name}=${runCatching { field.get(this) }.getOrNull()}"
    }

@JvmName("stringFieldsOf")
fun stringFields(target: Any): String = target.stringFields()

/**
 * Reads a field by name, searched through the class and its super classes; null when missing or
 * not readable.
 */
@Suppress("UNCHECKED_CAST")
fun <T> Any.getProperty(name: String): T? {
    var cls: Class<*>? = javaClass
    while (cls != null) {
        try {
            val field = cls.getDeclaredField(name)
            field.isAccessible = true
            return field.get(this) as? T
        } catch (e: NoSuchFieldException) {
            cls = cls.superclass
        } catch (e: Exception) {
            Log.w(UtilsTag, "getProperty: failed to read $name: ${e.message}")
            return null
        }
    }
    return null
}

@JvmName("getPropertyOf")
fun getProperty(target: Any, name: String): Any? = target.getProperty<Any>(name)

fun String.isEmail(): Boolean = isNotBlank() && Patterns.EMAIL_ADDRESS.matcher(this).matches()

@JvmName("isEmailText")
fun isEmail(text: String?): Boolean = text?.isEmail() == true

fun String.isPhone(): Boolean = isNotBlank() && Patterns.PHONE.matcher(this).matches()

fun endsWithNewLine(text: String?): Boolean = text?.endsWith("\n") == true

fun String?.toSpanned(): Spanned =
    Html.fromHtml(this ?: "", Html.FROM_HTML_MODE_LEGACY)

fun Parcel.readSafeString(): String = readString() ?: ""

// ---- sizes

private val density: Float get() = Resources.getSystem().displayMetrics.density

/**
 * dp to pixels.
 */
fun Int.getPx(): Int = Math.round(this * density)

@JvmName("getPxOf")
fun getPx(dp: Int): Int = dp.getPx()

fun Int.toPx(): Int = getPx()

@JvmName("toPxOf")
fun toPx(dp: Int): Int = dp.toPx()

val Int.px: Int @JvmName("pxOf") get() = getPx()

val Int.dp: Int @JvmName("dpOf") get() = getPx()

/**
 * pixels to dp.
 */
fun Int.getDp(): Int = Math.round(this / density)

@JvmName("getDpOf")
fun getDp(px: Int): Int = px.getDp()

/**
 * seconds to milliseconds.
 */
fun Int.getMillisec(): Long = TimeUnit.SECONDS.toMillis(this.toLong())

// ---- time

/**
 * This time in milliseconds formatted with [pattern]; the plain number when the pattern is not valid.
 */
fun Long.toDateFormat(pattern: String, locale: Locale = Locale.getDefault()): String =
    try {
        SimpleDateFormat(pattern, locale).format(Date(this))
    } catch (e: IllegalArgumentException) {
        Log.w(UtilsTag, "toDateFormat: bad pattern $pattern")
        toString()
    }

/**
 * The first millisecond of the day of [timestamp].
 */
fun getDayStart(timestamp: Long): Long = Calendar.getInstance().run {
    timeInMillis = timestamp
    set(Calendar.HOUR_OF_DAY, 0)
    set(Calendar.MINUTE, 0)
    set(Calendar.SECOND, 0)
    set(Calendar.MILLISECOND, 0)
    timeInMillis
}

fun isSameDay(first: Long, second: Long): Boolean = getDayStart(first) == getDayStart(second)

/**
 * Calendar days from [to] until [from]: positive when [to] is an earlier day.
 */
fun getDaysBetween(from: Long, to: Long): Long =
    Math.floorDiv(getDayStart(from) - getDayStart(to) + TimeUnit.HOURS.toMillis(12), TimeUnit.DAYS.toMillis(1))

// ---- resources

/**
 * Resolves a resource given as "R.<type>.<name>" (or a plain name with [defType]) to its id; 0 when
 * there is none.
 */
private fun Context.resourceId(name: String, defType: String): Int {
    val parts = name.split(".")
    val (type, entry) = if (parts.size >= 3 && parts[0] == "R") parts[1] to parts.drop(2).joinToString(".") else defType to name
    return resources.getIdentifier(entry, type, packageName)
}

fun Context.getStringResource(resId: Int, vararg formatArgs: Any): CharSequence? = try {
    if (formatArgs.isEmpty()) getText(resId) else getString(resId, *formatArgs)
} catch (e: Resources.NotFoundException) {
    null
}

fun Context.getStringResource(name: String, vararg formatArgs: Any): String? =
    resourceId(name, "string").takeIf { it != 0 }?.let { getStringResource(it, *formatArgs)?.toString() }

@JvmName("getStringResourceOf")
fun getStringResource(context: Context, name: String): CharSequence? = context.getStringResource(name)

fun Context.getDrawableResource(resId: Int): Drawable? = try {
    ContextCompat.getDrawable(this, resId)
} catch (e: Resources.NotFoundException) {
    null
}

@JvmName("getDrawableResourceOf")
fun getDrawableResource(context: Context, resId: Int): Drawable? = context.getDrawableResource(resId)

@JvmName("getDrawableResourceByName")
fun getDrawableResource(context: Context, name: String?): Drawable? =
    name?.let { context.resourceId(it, "drawable") }?.takeIf { it != 0 }?.let { context.getDrawableResource(it) }

fun Context.getColorResource(resId: Int): Int = ContextCompat.getColor(this, resId)

/**
 * This text, or when null or empty the string resource [resId].
 */
fun String?.defaultsTo(context: Context, resId: Int): String =
    this?.takeIf { it.isNotEmpty() } ?: context.getString(resId)

fun String?.defaultsTo(context: Context?, name: String): String =
    this?.takeIf { it.isNotEmpty() } ?: context?.getStringResource(name) ?: name

/**
 * A typeface from a font resource name or a font family name.
 */
fun getTypeface(context: Context, name: String): Typeface? {
    val fontId = context.resourceId(name, "font")
    if (fontId != 0) {
        runCatching { ResourcesCompat.getFont(context, fontId) }.getOrNull()?.let { return it }
    }
    return Typeface.create(name, Typeface.NORMAL)
}

/**
 * A copy of this bitmap with [overlay] drawn in its middle (at most the bitmap's size); null when
 * there is no overlay.
 */
fun Bitmap.bitmapOverlay(overlay: Drawable?): Bitmap? {
    overlay ?: return null
    val result = copy(config ?: Bitmap.Config.ARGB_8888, true)
    val canvas = Canvas(result)
    val w = minOf(overlay.intrinsicWidth.takeIf { it > 0 } ?: width, width)
    val h = minOf(overlay.intrinsicHeight.takeIf { it > 0 } ?: height, height)
    val left = (width - w) / 2
    val top = (height - h) / 2
    overlay.setBounds(left, top, left + w, top + h)
    overlay.draw(canvas)
    return result
}

// ---- colors

/**
 * The color of a "#rrggbb" / "#aarrggbb" text.
 */
fun String.getIntColor(): Int = Color.parseColor(this)

/**
 * Black or white, whichever reads better on this color, as "#rrggbb".
 */
fun String.getContrastHexColor(): String {
    val color = runCatching { getIntColor() }.getOrDefault(Color.WHITE)
    val luminance = (0.299 * Color.red(color) + 0.587 * Color.green(color) + 0.114 * Color.blue(color)) / 255
    return if (luminance > 0.5) "#000000" else "#ffffff"
}

// ---- views

fun View.visibility(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun ViewGroup.children(): List<View> = (0 until childCount).map { getChildAt(it) }

/**
 * The view with [id] among this view and its descendants.
 */
@Suppress("UNCHECKED_CAST")
fun <T : View> View.findOptionalIncSelf(id: Int): T? =
    (if (this.id == id) this else findViewById<View>(id)) as? T

@JvmName("findOptionalIncSelfOf")
fun <T : View> findOptionalIncSelf(view: View, id: Int): T? = view.findOptionalIncSelf(id)

/**
 * This view when of [type], else the first descendant of that type (depth first).
 */
fun <T : View> View.findFirstOfType(type: Class<T>): T? {
    if (type.isInstance(this)) return type.cast(this)
    if (this is ViewGroup) {
        for (i in 0 until childCount) {
            getChildAt(i).findFirstOfType(type)?.let { return it }
        }
    }
    return null
}

/**
 * The view with [id] in [parent] or, going up, in the parents above it.
 */
fun searchForView(parent: ViewGroup, id: Int): View? {
    var group: ViewGroup? = parent
    while (group != null) {
        group.findViewById<View>(id)?.let { return it }
        group = group.parent as? ViewGroup
    }
    return null
}

fun isPortraitMode(context: Context): Boolean =
    context.resources.configuration.orientation != Configuration.ORIENTATION_LANDSCAPE

fun Context.hideKeyboard(view: View?) {
    val target = view ?: return
    (getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
        ?.hideSoftInputFromWindow(target.windowToken, 0)
}

@JvmName("hideKeyboardOf")
fun hideKeyboard(context: Context?, view: View?) {
    context?.hideKeyboard(view)
}
