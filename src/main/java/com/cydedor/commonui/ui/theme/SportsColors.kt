/*
 * Holds a fixed set of Compose colors: one per sport, a fallback, and several other named UI
 * colors. getLiveSportColor reads it to choose a color for a sport id.
 */
package com.cydedor.commonui.ui.theme

import androidx.compose.ui.graphics.Color

/**
 * This is a plain class, not a data class, so two instances compare by identity even when their
 * colors are equal.
 */
class SportsColors(
    val soccer: Color,
    val basketball: Color,
    val baseball: Color,
    val hockey: Color,
    val tennis: Color,
    val rugby: Color,
    val snooker: Color,
    val tableTennis: Color,
    val darts: Color,
    val volleyball: Color,
    val lol: Color,
    val dota: Color,
    val counter: Color,
    val default: Color,
    val tertiaryText: Color,
    val liveHeaderBrush1: Color,
    val matchItemBrush1: Color,
    val redCard: Color,
    val tennisGameScore: Color,
    val cellBackgroundEven: Color,
    val cellBackgroundOdd: Color
)
