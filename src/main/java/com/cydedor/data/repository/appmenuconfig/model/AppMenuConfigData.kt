/*
 * Holds the menu configuration as tabs, side-menu grid items and side-menu sections.
 */
package com.cydedor.data.repository.appmenuconfig.model

data class AppMenuConfigData(
    val tabs: List<TabItemData> = emptyList(),
    val sideMenuGrid: List<MenuItemData> = emptyList(),
    val sideMenuSections: List<MenuSectionData> = emptyList()
)
