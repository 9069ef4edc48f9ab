package com.cydedor.sportbet.ui.home

/**
 * Marker interface with no members; it only tags types.
 */
interface SpecialItemsDataFlow
