/*
 * Extends StyleConfig with a font URL, family, style and weight, which customFontStyle and the
 * article body CSS read.
 */
package com.daldario.cloud.ui.utils

import com.daldario.cloud.ui.structure.configuration.StyleConfig

class CssStyleConfig : StyleConfig() {
    var fontUrl: String? = null
        private set
    var fontFamily: String = ""
        private set
    var fontStyle: String? = null
        private set
    var fontWeight: String? = null
        private set
}
