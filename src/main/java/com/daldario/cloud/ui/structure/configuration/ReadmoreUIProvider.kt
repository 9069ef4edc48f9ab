/*
 * Supplies a default look for read-more content. At construction it stores a baseConfig lambda
 * that gives the object it receives a 16-size light sans-serif style in the dark text color, start
 * alignment, margins of 10, 6, 0 and 12, and the incoming background color, and then returns that
 * same object. Colors are looked up from the constructor's context each time the lambda runs.
 */
package com.daldario.cloud.ui.structure.configuration

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.Gravity

import androidx.core.content.ContextCompat

import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.elements.IncomingElementModel
import com.daldario.cloud.ui.views.adapters.ReadmoreAdapter

@Deprecated("Use Daldario.ChatConfiguration to change ChatTranscript behavior")
class ReadmoreUIProvider(context: Context) : UIProvider<Unit, ReadmoreAdapter, IncomingElementModel?>(){
    /**
     * No factory applies here: the getter always yields Unit and the setter discards its value.
     */
    override var overrideFactory: Unit
        get() = Unit
        set(value) { }

    val readmoreConfig: ReadmoreConfig = ReadmoreConfig()

    init {
        baseConfig = {
            it.setReadmoreStyle(
                StyleConfig (
                    16,
                    ContextCompat.getColor(context, R.color.colorTextDark),
                    Typeface.create("sans-serif-light", Typeface.NORMAL)
                )
            )
            it.alignReadmore(Gravity.START)
            it.setReadmoreMargin(10,6,0,12)
            it.setReadmoreBackground(ColorDrawable(ContextCompat.getColor(context, R.color.incoming_back)))
            it
        }
    }
}
