/*
 * Serializable side-menu payload with optional grid and section lists, null when absent.
 */
package com.cydedor.data.service.model.appmenuconfig

import kotlinx.serialization.Serializable

@Serializable
data class SideMenuResponse(
    val grid : List<GridItemResponse>? = null,
    val sections : List<SectionItemResponse>? = null
)
