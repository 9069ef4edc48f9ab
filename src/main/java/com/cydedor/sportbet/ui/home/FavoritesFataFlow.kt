package com.cydedor.sportbet.ui.home

/**
 * Declares no members.
 */
interface FavoritesFataFlow {
}
