/*
 * Holds the drawable settings, optional text style and optional gravity for one unit of the chat
 * bar.
 */
package com.daldario.cloud.ui.components

import com.daldario.cloud.ui.structure.configuration.StyleConfig
import com.daldario.cloud.ui.views.DrawableConfig

@Deprecated(message = "Component structure is changed")
class ChatbarUnitConfig {
    var drawableConfig: DrawableConfig = DrawableConfig()
    var textStyle: StyleConfig? = null
    var gravity: Int? = null
}
