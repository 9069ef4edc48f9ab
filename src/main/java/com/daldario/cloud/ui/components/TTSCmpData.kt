/*
 * Carries an optional speech engine and config, or, through the secondary constructor, a single
 * key and value update.
 */
package com.daldario.cloud.ui.components

import com.daldario.cloud.accessibility.voice.engines.textToSpeech.TTSEngine
import com.daldario.cloud.core.utils.lazyM

class TTSCmpData(
    val engine: TTSEngine? = null,
    config: TTSConfig? = null
) {
    var ttsConfig: TTSConfig by lazyM {
        TTSConfig()
    }

    init {
        config?.let { ttsConfig = it }
    }

    var updateData: Pair<String, Any>? = null

    /**
     * Leaves the engine null and the config at its default, setting only the update pair.
     */
    constructor(updateData: Pair<String, Any>) : this() {
        this.updateData = updateData
    }
}
