package com.cydedor.sportbet.ui.home

/**
 * Marker interface with no members; it declares nothing an implementer must provide.
 */
interface GameConfigsDataFlow {
}
