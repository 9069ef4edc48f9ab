/*
 * Calls onUpdate when the update config lists this module and the settings' optional version is
 * numerically above 27.63.
 */
package com.cydedor.ui.home.viewModel

import com.cydedor.models.update.ApplicationSettings
import com.cydedor.models.update.UpdateConfig

internal class ModuleUpdateCheck(
    private val moduleName: String,
    private val onUpdate: () -> Unit
) {
    suspend fun checkModuleUpdate(configs: Pair<UpdateConfig?, ApplicationSettings?>) {
        configs.first?.let {
            val optionalVersion = configs.second?.optionalVersion?.toDouble() ?: 0.0
            val currentVersion = "27.63".toDouble()
            // Versions compare as doubles: "27.7" gives 27.7 > 27.63 and triggers, "27.6" does
            // not.
            if (it.modulesForUpdate.contains(moduleName) && optionalVersion > currentVersion) {
                onUpdate()
            }
        }
    }
}
