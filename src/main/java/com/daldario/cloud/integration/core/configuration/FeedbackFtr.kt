/*
 * Parcelable feedback settings whose fields map to JSON names through Gson annotations. applyOther
 * overwrites a field only when the other's value is non-null, and merges the nested
 * FeedbackConfiguration. The derived properties classify feedback as per-answer or timed once
 * enabled is known.
 */
package com.daldario.cloud.integration.core.configuration

import android.os.Parcel
import android.os.Parcelable

import com.daldario.cloud.integration.bot.FeedbackConfiguration
import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Deprecated("Deprecated")
@Parcelize
class FeedbackFtr(
    @SerializedName("feedbackEnabled") var enabled: Boolean? = null,
    @SerializedName("feedbackPerAnswer") var instantFeedback: Boolean? = null,
    @SerializedName("feedbackTimeout") var timeout: Int? = null,
    var feedbackText: String? = null,
    var feedbackConfig: FeedbackConfiguration = FeedbackConfiguration()
) : Parcelable, Applyable {

    @Throws(IllegalAccessException::class)
    override fun applyOther(other: Any?) {
        if (other is FeedbackFtr) {
            // Unlike ChatSettings, a non-null enabled in the other object replaces this one.
            other.enabled?.let {
                this.enabled = it
            }

            other.instantFeedback?.let {
                this.instantFeedback = it
            }

            other.timeout?.let {
                this.timeout = it
            }

            other.feedbackText?.let {
                this.feedbackText = it
            }

            this.feedbackConfig.applyOther(other.feedbackConfig)
        }
    }

    /**
     * Null while enabled is unset; otherwise true only when enabled and instantFeedback are both
     * true.
     */
    val isInstantFeedbackEnabled: Boolean?
        get() = enabled?.let {
            enabled == true && instantFeedback == true
        }

    /**
     * Timed mode needs instantFeedback explicitly false: with enabled=true and
     * instantFeedback=null, both derived properties are false.
     */
    val isTimedFeedbackEnabled: Boolean?
        get() = enabled?.let {
            enabled == true && instantFeedback == false
        }
}
