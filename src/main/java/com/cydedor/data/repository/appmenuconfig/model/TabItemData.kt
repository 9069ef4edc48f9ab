/*
 * Holds one tab's route, name map, new flag, and optional icon key and requirements.
 */
package com.cydedor.data.repository.appmenuconfig.model

data class TabItemData(
    val id: String,
    val routeAction: String,
    val localizedName: Map<String, String>,
    val localIconKey: String? = null,
    val isNew: Boolean,
    val requirements: Map<String, String>? = null
)
