/*
 * Holds a team's name and image reference for the tutorial.
 */
package com.cydedor.freetoplay.ui.models

data class FTPTutorialTeam(val name: String, val image: String)
