package com.daldario.cloud.ui.components

import android.content.Context
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.configuration.StyleConfig
import java.util.Locale

@Deprecated(message = "Component structure is changed")
class SendUIConfig(context: Context) {
    var sendImage : Drawable? = ContextCompat.getDrawable(context, R.drawable.send_2_selector)
    var textStyle : StyleConfig? = StyleConfig(color = ContextCompat.getColor(context, R.color.send_text))
    /**
     * Starts with the same string resource as sendText.
     */
    var altHint : String? = context.getString(R.string.send)
    var sendText : String? = context.getString(R.string.send)
    var sendContentDescription : String? = context.getString(R.string.send_cd)
    /**
     * Null until set.
     */
    var activeConfigLanguage: Locale? = null
}
