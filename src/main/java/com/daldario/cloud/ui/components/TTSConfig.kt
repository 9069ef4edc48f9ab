/*
 * Holds speech rate, pitch, volume and language settings, each stored through an observable
 * delegate. Whenever a set changes a value, the delegate reports that setting's key and its new
 * value to onPropChanged.
 */
package com.daldario.cloud.ui.components

import com.daldario.cloud.accessibility.voice.engines.textToSpeech.TTSConfigProvider
import java.util.Locale
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class TTSConfig : TTSConfigProvider {
    override var speechRate: Float? by PropertyChangedObserver("Rate", 1.0f)
    override var pitch: Float? by PropertyChangedObserver("Pitch", 1.0f)
    override var volume: Float? by PropertyChangedObserver("Volume", 1.0f)
    override var language: Locale by PropertyChangedObserver("language", Locale.getDefault())

    /**
     * The JvmName annotations give the Java getter and setter the same name, onPropChanged.
     */
    @get:JvmName("onPropChanged")
    @set:JvmName("onPropChanged")
    var onPropChanged: ((prop: String, newVal: Any?) -> Unit)? = null

    /**
     * This is an inner class so that each delegate can reach the outer instance's onPropChanged
     * listener.
     */
    inner class PropertyChangedObserver<T>(
        private val propKey: String,
        initialVal: T
    ) : ObservableProperty<T>(initialVal) {
        override fun afterChange(property: KProperty<*>, oldValue: T, newValue: T) {
            // Setting the same value again sends nothing, and with no listener set, changes go
            // unreported.
            if (oldValue != newValue)
                onPropChanged?.invoke(propKey, newValue)
        }

    }
}
