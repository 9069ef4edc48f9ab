/*
 * Collects the images, texts and style for the send control and its speech sub-control, loading
 * defaults from the app's resources at construction. The Context is only read in the constructors
 * and not stored, and every field stays mutable so callers can replace any default afterwards.
 */
package com.daldario.cloud.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import java.util.Locale

@Deprecated(message = "Component structure is changed")
class SendUIConfig(context: Context) {
    /**
     * ContextCompat.getDrawable may return null, which the nullable type allows.
     */
    var sendImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.send_2_selector)
    var textStyle : StyleConfig? = StyleConfig(color = ContextCompat.getColor(context, R.color.send_text))
    /**
     * altHint and sendText both start from the same string resource.
     */
    var altHint : String? = context.getString(R.string.send)
    var sendText : String? = context.getString(R.string.send)
    var sendContentDescription : String? = context.getString(R.string.send_cd)
    var activeConfigLanguage: Locale? = null
    var keyboardImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.keyboard)
    var speecherUIConfig = SpeecherUIConfig(context)

    /**
     * Images of the speecher in its states (listening, reading out, holding before auto send) and
     * its content description.
     */
    class SpeecherUIConfig(context: Context) {
        var micImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.speech_mic_selector)
        var speakerImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.speaker_on)
        var holdImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.mic_anim)
        // Starts as null, unlike sendContentDescription, which has a resource default.
        var speechContentDescription : String? = null
    }
}
