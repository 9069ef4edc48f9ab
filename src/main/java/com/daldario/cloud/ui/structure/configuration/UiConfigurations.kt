package com.daldario.cloud.ui.structure.configuration

import android.view.Gravity
import com.daldario.cloud.core.model.StatementScope

@Deprecated("")
class UiConfigurations {

    /**
     * These represent the default values for each view appearance.
     *
     * **TimestampDisplay, DatestampDisplay, ChatFastScroll and askAgent** - Boolean
     *
     * **FastScrollDelta** - Int, This represent the rate at which the FastScroll will advance
     *
     * **HistoryPreLoad** - Int, this represent the range of time between now and the point in the past where you want to preload the ChatLog
     *
     * **ReadmoreThreshold** - Int, this represent the min amount of characters will exist in a single message before it becomes collapsed
     *
     * **Autocomplete** - Boolean, this represent the active state for the autocomplete feature
     *
     * **FetchChatLogRequest** - Map<StatementScope, Boolean>, this represent the Scopes when making a GetChatLog request
     *
     *
     * **UserChatLogRequest** - Boolean, represent what message reference of the two will be used when making the GetChatLog request
     *
     *
     */
    object FeaturesDefaults {
        /**
         * 24-hour pattern, unlike the 12-hour pattern used by the timestamp provider.
         */
        const val DefaultDatePattern = "HH:mm"

        /**
         * The first value of this range, 320, is the default ReadmoreThreshold.
         */
        private val ReadmoreThresholdRange = 320..640

        /**
         * Values are of mixed types, so callers read them through getDefault with the type they
         * expect.
         */
        private val FeaturesDefaults: Map<String, Any> = mapOf(
            "TimestampDisplay" to true,
            "DatestampDisplay" to true,
            "FloatingDatestamp" to false,
            "askAgent" to true,
            "typingIndication" to true,
            "chatbar" to true,
            "endLiveChatSupport" to true,
            "ChatFastScroll" to true,
            "FastScrollDelta" to 3,
            "HistoryPreLoad" to 14,
            "ReadmoreThreshold" to ReadmoreThresholdRange.first,
            "Autocomplete" to true,
            "FetchChatLogRequest" to mapOf(
                StatementScope.BoldScope to true,
                StatementScope.AsyncScope to true
            ),
            "UserChatLogRequest" to false
        )

        @JvmStatic
        fun getReadmoreThresholdRange(): IntRange {
            return ReadmoreThresholdRange
        }

        @JvmStatic
        fun <T> getDefault(key: String): T? {
            // The cast is unchecked: asking for the wrong type fails only where the value is used,
            // and an unknown key gives null.
            return FeaturesDefaults[key] as T
        }

        @JvmStatic
        fun isEnabled(key: String): Boolean {
            // Unknown keys and keys stored with a null value count as disabled.
            return getDefault<Boolean>(key) ?: false
        }
    }

    /**
     * Frames configuration
     *
     * Statusbar
     *
     * **AlignRTL** - End position, RTL
     *
     * **AlignLTR** - Start position, LTR
     */
    object StatusbarAlignment {
        const val AlignRTL = Gravity.END
        const val AlignLTR = Gravity.START
    }

    /**
     * Gravity configuration
     *
     * Flexible Alignment
     *
     * **AlignTopLTR** - Top position, LTR
     *
     * **AlignTopRTL** - Top position, RTL
     *
     * **AlignBottomLTR** - Bottom position, LTR
     *
     * **AlignBottomRTL** - Bottom position, RTL
     */
    object Alignment {
        const val AlignStart = Gravity.START
        const val AlignEnd = Gravity.END

        const val AlignTopLTR = Gravity.TOP or Gravity.START
        const val AlignTopRTL = Gravity.TOP or Gravity.END

        const val AlignBottomRTL = Gravity.BOTTOM or Gravity.END
        const val AlignBottomLTR = Gravity.BOTTOM or Gravity.START

        const val AlignTop = Gravity.TOP
        const val AlignBottom = Gravity.BOTTOM

        const val AlignCenter = Gravity.CENTER
        const val AlignCenterVertical = Gravity.CENTER_VERTICAL
        const val AlignCenterHorizontal = Gravity.CENTER_HORIZONTAL
    }
}
