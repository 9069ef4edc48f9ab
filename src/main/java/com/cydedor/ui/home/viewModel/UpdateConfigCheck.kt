/*
 * Calls onUpdate for a non-null config whose version, parsed as a double, exceeds 27.63; null
 * configs are ignored.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.models.update.UpdateConfig

internal class UpdateConfigCheck(
    private val onUpdate: (config: UpdateConfig) -> Unit
) {
    suspend fun onUpdateConfig(config: UpdateConfig?) {
        config?.let {
            if (config.version.toDouble() > "27.63".toDouble()) {
                onUpdate(config)
            }
        }
    }
}
