/*
 * Suspend block that first asks the home view model for remote config and then asks it to check
 * for an update. When the update callback fires, it navigates to the fixed app update route. The
 * scope parameter lets it be launched as a coroutine block.
 */
package com.cydedor.ui.home

import androidx.navigation.NavHostController
import com.cydedor.models.update.UpdateConfig
import kotlinx.coroutines.CoroutineScope

data class UpdateCheckCoroutine(
    private val activity: HomeActivity,
    private val navController: NavHostController
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(coroutineScope: CoroutineScope) {
        with(navController) {
            activity.homeViewModelOf().getRemoteConfig()
            activity.homeViewModelOf().checkForUpdate { updateConfig ->
                navigateToAppUpdate(updateConfig)
            }
        }
    }

    private fun navigateToAppUpdate(updateConfig: UpdateConfig) {
        navController.navigate("app_update_route")
    }
}
