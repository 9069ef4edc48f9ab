/*
 * A single menu entry with its route, localized names, optional icon key, new marker and
 * visibility requirements.
 */
package com.cydedor.data.repository.appmenuconfig.model

data class MenuItemData(
    val id: String,
    val routeAction: String,
    val localizedName: Map<String, String>,
    val localIconKey: String?,
    val isNew: Boolean,
    val requirements: Map<String, String>? = null
)
