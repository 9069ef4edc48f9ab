package com.cydedor.sportbet.ui.home

/**
 * Marker type with no members.
 */
interface SportsDataFlow
