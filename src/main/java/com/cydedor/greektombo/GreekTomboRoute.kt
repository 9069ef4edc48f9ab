/*
 * One tab destination: route, label text id, icon id, badge flag.
 */
package com.cydedor.greektombo

data class GreekTomboRoute(
    val route: String,
    val textId: Int,
    val iconId: Int = 0,
    val hasBadge: Boolean = false,
    )
