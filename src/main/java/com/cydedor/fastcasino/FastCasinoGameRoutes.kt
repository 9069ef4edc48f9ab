/*
 * Defines the navigation route name for the fast casino screen.
 */
package com.cydedor.fastcasino

const val FAST_CASINO_SCREEN_ROUTE = "fast_casino_route"
