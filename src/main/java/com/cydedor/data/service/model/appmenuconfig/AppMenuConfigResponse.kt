/*
 * Serializable holder of optional tabs and side menu; each defaults to null when absent from
 * input.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.Serializable

@Serializable
data class AppMenuConfigResponse(
    val tabs: List<TabItemResponse>? = null,
    val sideMenu: SideMenuResponse? = null
)
