/*
 * Holds one menu section: route, name map, optional icon key and clip type, new flag, child items,
 * optional requirements.
 */
package com.cydedor.data.repository.appmenuconfig.model

data class MenuSectionData(
    val id: String,
    val routeAction: String,
    val localizedName: Map<String, String>,
    val localIconKey: String?,
    val isNew: Boolean,
    val clipType: String?,
    val children: List<MenuItemData>,
    val requirements: Map<String, String>? = null
)
