package com.daldario.cloud.ui.structure.providers

/**
 * CustomNoAnswerText is the key value; CustomText is a source-only marker with no runtime effect.
 */
@Deprecated("This API is deprecated.")
object ChatCustomText {

	/**
	 * Key of the custom text displayed when no answer is available.
	 */
	const val CustomNoAnswerText = "custom_no_answer_text"

	/**
	 * Marks values that are custom text keys.
	 */
	@Retention(AnnotationRetention.SOURCE)
	@Target(AnnotationTarget.CLASS, AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.TYPE)
	annotation class CustomText
}
