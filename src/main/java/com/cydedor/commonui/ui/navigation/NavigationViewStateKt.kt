/*
 * Finds the config entry whose route matches and turns each of its URLs into a URI-pattern deep
 * link; a null config, no match or null urls all give an empty list.
 */
package com.cydedor.commonui.ui.navigation

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink
import com.cydedor.data.repository.remoteConfig.data.featureConfigs.NavigationConfigData

fun NavigationConfigData?.getDeepLinks(route: String): List<NavDeepLink> =
    this?.navigationDeepLinks?.find {
        it.route == route
    }?.urls
        ?.map {
            navDeepLink { uriPattern = it }
        } ?: emptyList()
