/*
 * Applies an optional speecher UI config to a speecher image: the mic image is used only when set,
 * and the content description is always copied. A null config changes nothing.
 */
@file:JvmName("SendViewKt")

package com.daldario.cloud.ui.views

import com.daldario.cloud.ui.components.SendUIConfig

import com.daldario.cloud.accessibility.components.SpeecherImageView

internal fun SpeecherImageView.setUIConfig(uiConfig: SendUIConfig.SpeecherUIConfig?) {
    uiConfig?.also { sUIConfig ->
        sUIConfig.micImage?.also { image ->
            setImageDrawable(image)
        }
        contentDescription = sUIConfig.speechContentDescription
    }
}
