/*
 * Holds the texts and settings for a bot's feedback UI: the positive and negative buttons or
 * icons, and the choices and replies offered after negative feedback. Values come from JSON
 * through the Gson field names, from a Parcel, or from another instance through applyOther.
 * Assigning dictionary fills any still-empty follow-up texts from keyed defaults, so texts set
 * before that assignment take priority. writeToParcel and the Parcel constructor must keep the
 * same field order. negativeOptions and getNegativeOptions turn the texts into the choice list,
 * and logFeedbackConfigurations prints the annotated fields through reflection.
 */
package com.daldario.cloud.integration.bot

import android.os.Parcel
import android.os.Parcelable
import android.util.Log
import androidx.annotation.IntDef
import com.daldario.cloud.core.utils.readSafeString
import com.daldario.cloud.integration.bot.annotations.FeedbackUse
import com.daldario.cloud.integration.core.configuration.Applyable
import com.google.gson.annotations.SerializedName

/**
 * The no-argument primary constructor leaves every field at its default, and applyOther compares
 * against such an instance to decide which values count as set.
 */
@Deprecated("")
class FeedbackConfiguration() : Parcelable, Applyable {

    /**
     * One choice after negative feedback: the visible text, a reason key, and an optional prompt
     * and option for a free-text follow-up step.
     */
    class NegativeOptionAction(
        var text: String,
        var reason: String,
        var actionPrompt: String? = null,
        var actionOption: String? = null
    )

    /**
     * The companion is also the Parcelable CREATOR. IconicFeedback and TextualFeedback are the
     * values for type, and the DIALOG_TYPE constants are the values for badFeedbackType.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackConfiguration> {
        const val NotAllowed = "Feedback is not allowed"
        const val IconicFeedback = 0
        const val TextualFeedback = 1
        const val DIALOG_TYPE_TEXT_AND_MULTIPLE = 0
        const val DIALOG_TYPE_MULTIPLE_CHOICE = 1
        const val DIALOG_TYPE_OPEN_TEXT = 2
        const val DIALOG_TYPE_UNKNOWN = -1

        override fun createFromParcel(parcel: Parcel): FeedbackConfiguration {
            return FeedbackConfiguration(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackConfiguration?> {
            return arrayOfNulls(size)
        }

        // Only one type is supported currently
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(value = [DIALOG_TYPE_TEXT_AND_MULTIPLE, DIALOG_TYPE_MULTIPLE_CHOICE, DIALOG_TYPE_OPEN_TEXT])
        annotation class FeedbackDialogType
    }

    /**
     * Only assigning the whole map runs fillDefaults. The Parcel constructor's readMap and
     * applyOther's putAll change the existing map in place, so neither of them fills defaults.
     */
    @FeedbackUse(description = "some default texts are taken from this property")
    var dictionary = mutableMapOf<String, String>()
        set(value) {
            // The map is stored before fillDefaults runs, and fillDefaults reads the values from
            // the map it is passed.
            field = value
            fillDefaults(value)
        }

    /**
     *   The Feedback UI display type: IconicFeedback or TextualFeedback.
     */
    @SerializedName(value = "feedbackType")
    @FeedbackUse(description = "Defines the feedback UI display type. can be icons or texts")
    var type = TextualFeedback

    @SerializedName(value = "feedbackCustomiseText")
    @FeedbackUse(description = "In textual typed feedback, the label content before buttons")
    var customiseText = ""
        internal set

    @SerializedName(value = "feedbackPositiveButtonText")
    @FeedbackUse(description = "In textual typed feedback, the positive feedback text")
    var positiveButtonText = ""
        internal set

    @SerializedName(value = "feedbackNegativeButtonText")
    @FeedbackUse(description = "In textual typed feedback, the negative feedback text")
    var negativeButtonText = ""
        internal set

    @SerializedName(value = "feedbackPositiveIcon")
    var positiveIcon: String = ""
        internal set

    @SerializedName(value = "feedbackNegativeIcon")
    var negativeIcon: String = ""
        internal set

    @FeedbackUse(description = "Displayed as bubbled text once bad feedback is selected.")
    var negativeFeedbackQuestion = ""

    /**
     * The choices offered after negative feedback, built from the configured texts: the
     * "inaccurate" choice (a search problem, reason wrongAnswer) and the "irrelevant" choice (a
     * problem with the answer, reason wrongContent), which goes on to a prompt and an option to
     * write free-text feedback. A choice whose button text is blank is left out.
     */
    val negativeOptions: List<NegativeOptionAction>
        get() = listOfNotNull(
            NegativeOptionAction(instantFeedbackInaccurateButtonText, "wrongAnswer")
                .takeIf { it.text.isNotBlank() },
            NegativeOptionAction(
                instantFeedbackIrrelevantButtonText, "wrongContent",
                instantFeedbackTextualFeedbackRequestText.takeIf { it.isNotBlank() },
                instantFeedbackProvideFeedbackButtonText.takeIf { it.isNotBlank() }
            ).takeIf { it.text.isNotBlank() }
        )

    // Multiple choice search problem
    @SerializedName(value = "instantFeedbackInaccurateButtonText")
    @FeedbackUse(description = "Multiple choice search problem")
    var instantFeedbackInaccurateButtonText: String = ""
        internal set

    // Multiple choice problem with answer. will lead to the open text feedback.
    @SerializedName(value = "instantFeedbackIrrelevantButtonText")
    @FeedbackUse(description = "Multiple choice problem with answer. will lead to the open text feedback.")
    var instantFeedbackIrrelevantButtonText: String = ""
        internal set

    // will be displayed in an incoming bubble after user sent a feedback
    @SerializedName(value = "instantFeedbackGeneralReplyText")
    @FeedbackUse(description = "will be displayed in an incoming bubble after user sent a feedback")
    var instantFeedbackGeneralReplyText: String = ""
        internal set

    // will be displayed in an incoming bubble after user selected to give open text
    @SerializedName(value = "instantFeedbackNegativeFeedbackReplyText")
    @FeedbackUse(description = "will be displayed in an incoming bubble after user selected to give open text")
    var instantFeedbackNegativeFeedbackReplyText: String = ""
        internal set

    // will be displayed in an incoming bubble after negative feedback - irrelevant answer had been chosen
    @SerializedName(value = "instantFeedbackTextualFeedbackRequestText")
    @FeedbackUse(description = "will be displayed in an incoming bubble after negative feedback - irrelevant answer had been chosen")
    var instantFeedbackTextualFeedbackRequestText: String = ""
        internal set

    // will be displayed as a quick option when irrelevant after negative feedback - irrelevant answer had been chosen
    @SerializedName(value = "instantFeedbackProvideFeedbackButtonText")
    @FeedbackUse(description = "will be displayed as a quick option when irrelevant after negative feedback - irrelevant answer had been chosen")
    var instantFeedbackProvideFeedbackButtonText: String = ""
        internal set

    @SerializedName(value = "feedbackDisclaimerText")
    var disclaimerText: String = ""
        internal set

    @SerializedName(value = "feedbackBoxText")
    var feedbackBoxTextHint: String = ""
        internal set

    @SerializedName(value = "feedbackBottomText")
    var submitNegativeButtonText: String = ""
        internal set

    /***
     * Defines the type of the bad feedback
     * Currently there is only one type support
     */
    @SerializedName(value = "feedbackDialogType")
    @FeedbackUse(description = "Defines the type of the bad feedback. Currently there is only one type support")
    @FeedbackDialogType
    var badFeedbackType = DIALOG_TYPE_TEXT_AND_MULTIPLE

    /**
     * Reads in exactly the order writeToParcel writes, with both ints first, then nine strings,
     * then the map. The icons, disclaimer, box hint, submit text and negativeFeedbackQuestion are
     * not in the Parcel, so they keep their defaults here.
     */
    constructor(parcel: Parcel) : this() {
        type = parcel.readInt()
        badFeedbackType = parcel.readInt()
        negativeButtonText = parcel.readSafeString()
        positiveButtonText = parcel.readSafeString()
        customiseText = parcel.readSafeString()
        instantFeedbackProvideFeedbackButtonText = parcel.readSafeString()
        instantFeedbackTextualFeedbackRequestText = parcel.readSafeString()
        instantFeedbackIrrelevantButtonText = parcel.readSafeString()
        instantFeedbackInaccurateButtonText = parcel.readSafeString()
        instantFeedbackGeneralReplyText = parcel.readSafeString()
        instantFeedbackNegativeFeedbackReplyText = parcel.readSafeString()
        // Fills the map that already exists in place, without going through the dictionary setter.
        parcel.readMap(dictionary, String::class.java.classLoader)
    }

    /**
     * Each of the five instant-feedback texts is filled only while it is empty, so a configured
     * value wins. For example, an empty instantFeedbackIrrelevantButtonText with
     * "missingOrIncorrectInfo" mapped to "Wrong info" becomes "Wrong info". If the key is missing,
     * the text stays "".
     */
    private fun fillDefaults(dictionary: MutableMap<String, String>) {
        if (instantFeedbackProvideFeedbackButtonText.isEmpty()) {
            instantFeedbackProvideFeedbackButtonText = dictionary["actionButton"] ?: ""
        }

        if (instantFeedbackIrrelevantButtonText.isEmpty()) {
            instantFeedbackIrrelevantButtonText = dictionary["missingOrIncorrectInfo"] ?: ""
        }

        if (instantFeedbackInaccurateButtonText.isEmpty()) {
            instantFeedbackInaccurateButtonText = dictionary["incorrectSearchResult"] ?: ""
        }
        if (instantFeedbackGeneralReplyText.isEmpty()) {
            instantFeedbackGeneralReplyText = dictionary["received"] ?: ""
        }
        if (instantFeedbackNegativeFeedbackReplyText.isEmpty()) {
            instantFeedbackNegativeFeedbackReplyText = dictionary["actionPrompt"] ?: ""
        }
        // Unlike the texts above, this one is always overwritten, and it becomes "" when
        // "dialogTitle" is missing.
        negativeFeedbackQuestion = dictionary["dialogTitle"] ?: ""
    }


    /**
     * Merges another FeedbackConfiguration into this one and ignores any other type. Through
     * reflection, each declared String or int field is copied only when the other's value differs
     * from a fresh default instance. Because of that, a value equal to the default never
     * overwrites this one. For example, other.type equal to TextualFeedback (1) leaves this.type
     * at IconicFeedback (0).
     */
    override fun applyOther(other: Any?) {
        (other as? FeedbackConfiguration)?.let { otherConfiguration ->
            val checkedFieldNull = FeedbackConfiguration()
            FeedbackConfiguration::class.java.declaredFields.filter { field ->
                field.type == String::class.java || field.type == Integer.TYPE
            }.forEach { field ->
                if (field.get(otherConfiguration) != field.get(checkedFieldNull)) {
                    field.set(this, field.get(otherConfiguration))
                }
            }

            // The dictionary is taken over only when this one is empty, so no key-by-key merge
            // happens. putAll goes around the setter, so fillDefaults does not run here.
            if (this.dictionary.isEmpty() && otherConfiguration.dictionary.isNotEmpty()) {
                this.dictionary.putAll(otherConfiguration.dictionary)
            }
        }
    }

    /**
     * Unlike negativeOptions, this always returns exactly two entries, with the irrelevant choice
     * first and the inaccurate choice second. It keeps blank texts and passes the prompt and
     * option even when they are empty.
     */
    fun getNegativeOptions(): Array<NegativeOptionAction> {
        return arrayOf(
            NegativeOptionAction(
                instantFeedbackIrrelevantButtonText, "wrongContent",
                instantFeedbackTextualFeedbackRequestText,
                instantFeedbackProvideFeedbackButtonText
            ),
            NegativeOptionAction(instantFeedbackInaccurateButtonText, "wrongAnswer")
        )
    }

    /**
     * Logs each declared field that carries FeedbackUse, with its current value and description.
     * After that it logs the options from getNegativeOptions, so blank choices appear here even
     * though negativeOptions leaves them out.
     */
    fun logFeedbackConfigurations() {
        Log.i(
            "feedback", "\n############################################\n" +
                    "\n>>> Feedback configurations texts: <<<\n\n" +
                    FeedbackConfiguration::class.java.declaredFields.filter { field ->
                        field.isAnnotationPresent(
                            FeedbackUse::class.java
                        )
                    }.map { field ->

                        field.getAnnotation(FeedbackUse::class.java)?.let { annotation ->
                            return@map "${field.name} = ${field.get(this@FeedbackConfiguration)}" +
                                    "\n\t(desc= ${annotation.description})"
                        }

                        // Reached only when getAnnotation returns null, and joinToString then
                        // prints that entry as "null".
                        return@map null
                    }.joinToString("\n\n") +
                    "\n\n############################################\n" +
                    "\n>>> Negative feedback options: <<<\n\n" +
                    getNegativeOptions().map { "text = ${it.text}, actionPrompt = ${it.actionPrompt}, actionOption = ${it.actionOption}" } +
                    "\n\n############################################\n"
        )
    }

    /**
     * Must stay in step with the Parcel constructor. A reordered or added write shifts every later
     * read.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(type)
        parcel.writeInt(badFeedbackType)
        parcel.writeString(negativeButtonText)
        parcel.writeString(positiveButtonText)
        parcel.writeString(customiseText)
        parcel.writeString(instantFeedbackProvideFeedbackButtonText)
        parcel.writeString(instantFeedbackTextualFeedbackRequestText)
        parcel.writeString(instantFeedbackIrrelevantButtonText)
        parcel.writeString(instantFeedbackInaccurateButtonText)
        parcel.writeString(instantFeedbackGeneralReplyText)
        parcel.writeString(instantFeedbackNegativeFeedbackReplyText)
        parcel.writeMap(dictionary)
    }

    /**
     * 0 means the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }
}
