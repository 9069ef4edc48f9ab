/*
 * Holds the path and optional drawable ids mapped to one route action.
 */
package com.cydedor.ui.home.mapper

internal data class RouteMetadata(
    val path: String,
    val burgerMenuIcon: Int? = null,
    val tabIcon: Int? = null,
)
