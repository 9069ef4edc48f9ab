package com.zalmeza.android.fpjs_pro_internal

// Keys of the signal maps
internal object UpdateSpanKey : E0("us")
internal object InstallerCountKey : E0("ic")
internal object PackageNameKey : E0("pn")
internal object InstallerKey : E0("in")
internal object VersionCodeKey : E0("vc")
internal object VersionNameKey : E0("vn")
internal object FirstInstallTimeKey : E0("fi")
internal object TargetSdkKey : E0("ts")
internal object MinSdkKey : E0("ms")
internal object FlagsKey : E0("fl")
internal object AppLabelKey : E0("al")
internal object LastUpdateTimeKey : E0("lu")
internal object IdentifierKey : E0("id")
internal object DetailKey : E0("de")
internal object ExtraKey : E0("ex")
internal object NameKey : E0("n")
internal object TypeKey : E0("t")

// Commands and patterns
internal object PlainMethodName : E0("GET")
internal object BodyMethodName : E0("POST")
/**
 * Joined with a space to the argument, this gives the command whose lines M0 reads: -i adds
 * installer= and -U adds uid:.
 */
internal object PackageCommand : E0("pm list packages")
internal object PackageCommandArgument : E0("-i -U")
internal object PropertyCommand : E0("getprop")

// One "[name]: [value]" line of getprop
internal object PropertyPattern : E0("""\[(.+?)]: \[(.*?)]""")

/**
 * A fixed string read through [instance].value().
 */
internal abstract class TextSource(private val text: String) {
    /**
     * Always the same text; subclasses differ only in the string they pass.
     */
    fun value(): String = text
}

// Date, fraction of a second (nanoseconds) and optional UTC offset of a timestamp, as groups 1, 3
// and 5 of this pattern (3, 5 and 7 once wrapped by TimeParser)
internal class PatternSource private constructor() :
    TextSource("""(\d{4}-\d{2}-\d{2}T\d{2}:\d{2}:\d{2})(\.)(\d{9})(\s?)([+-]\d{4})?""") {
    companion object {
        val instance = PatternSource()
    }
}

// The date format of the date group of PatternSource
internal class ProcessCollector private constructor() : TextSource("yyyy-MM-dd'T'HH:mm:ss") {
    /**
     * Covers only the date group: the fraction and offset of PatternSource are matched apart from
     * it.
     */
    companion object {
        val instance = ProcessCollector()
    }
}

internal class TimeZoneIdSource private constructor() : TextSource("UTC") {
    companion object {
        val instance = TimeZoneIdSource()
    }
}

internal class TimeZoneFallback private constructor() : TextSource("GMT") {
    companion object {
        val instance = TimeZoneFallback()
    }
}
