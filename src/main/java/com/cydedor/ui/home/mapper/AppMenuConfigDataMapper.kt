/*
 * Converts a fetched app menu configuration into home navigation data for the side-menu grid,
 * side-menu list and tabs. Each entry's route action is looked up in routeActionResolver, and its
 * name is picked for the locale. Entries with neither metadata nor a name are dropped by
 * mapNotNull. Icons come from a drawable named by the entry, or else from the resolved metadata.
 */
package com.cydedor.ui.home.mapper

import android.content.res.Resources
import com.cydedor.commonui.ui.navigation.ClipType
import com.cydedor.commonui.ui.navigation.NavigationRoute
import com.cydedor.commonui.ui.navigation.menu.builder.HomeNavigationData
import com.cydedor.data.repository.appmenuconfig.model.AppMenuConfigData
import com.cydedor.data.repository.appmenuconfig.model.MenuItemData
import com.cydedor.data.repository.appmenuconfig.model.MenuSectionData
import com.cydedor.data.repository.appmenuconfig.model.TabItemData

internal fun AppMenuConfigData.toHomeNavigationData(
    locale: String,
    resources: Resources,
    packageName: String,
): HomeNavigationData =
    HomeNavigationData(
        sideMenuGridItems = sideMenuGrid.mapNotNull { it.toRoute(locale, resources, packageName) },
        sideMenuListItems = sideMenuSections.mapNotNull { it.toRoute(locale, resources, packageName) },
        tabsItems = tabs.mapNotNull { it.toRoute(locale, resources, packageName) },
    )

private fun TabItemData.toRoute(
    locale: String,
    resources: Resources,
    packageName: String,
): NavigationRoute? {
    // An entry whose route action has no metadata is skipped, and so never reaches the name
    // lookup.
    val metadata = routeActionResolver[routeAction] ?: return null
    val name = localizedName.resolve(locale) ?: return null
    // Tabs prefer the tab icon and fall back to the burger menu icon
    val icon = localIconKey?.let { resolveDrawableId(it, resources, packageName) }
        ?: metadata.tabIcon
        ?: metadata.burgerMenuIcon
    return NavigationRoute.createSimple(metadata.path, name, icon, isNew = isNew)
}

private fun MenuItemData.toRoute(
    locale: String,
    resources: Resources,
    packageName: String,
): NavigationRoute? {
    val metadata = routeActionResolver[routeAction] ?: return null
    val name = localizedName.resolve(locale) ?: return null
    val icon = localIconKey?.let { resolveDrawableId(it, resources, packageName) }
        ?: metadata.burgerMenuIcon
    return NavigationRoute.createSimple(metadata.path, name, icon, isNew = isNew)
}

private fun MenuSectionData.toRoute(
    locale: String,
    resources: Resources,
    packageName: String,
): NavigationRoute? {
    val metadata = routeActionResolver[routeAction] ?: return null
    val name = localizedName.resolve(locale) ?: return null
    // An unknown clip type string gives null rather than the exception valueOf would throw.
    val clip = clipType?.let { runCatching { ClipType.valueOf(it) }.getOrNull() }
    val icon = localIconKey?.let { resolveDrawableId(it, resources, packageName) }
        ?: metadata.burgerMenuIcon
    // Child routes carry no icon or clip type. A child is dropped when its action is unknown, and
    // its name is resolved only after its metadata is found.
    val childRoutes = children
        .mapNotNull { child ->
            val childMetadata = routeActionResolver[child.routeAction]
            val childName = childMetadata?.let { child.localizedName.resolve(locale) }
            if (childMetadata != null && childName != null) {
                NavigationRoute.createSimple(childMetadata.path, childName, isNew = child.isNew)
            } else {
                null
            }
        }
    // A section whose children were all dropped becomes a simple route, not a nested route with an
    // empty child list.
    return if (childRoutes.isEmpty()) {
        NavigationRoute.createSimple(metadata.path, name, icon, clipType = clip, isNew = isNew)
    } else {
        NavigationRoute.createNested(metadata.path, name, icon, clip, childRoutes, isNew)
    }
}

private fun resolveDrawableId(drawableName: String, resources: Resources, packageName: String): Int? {
    // getIdentifier returns 0 when no drawable matches. Mapping that to null lets the callers' ?:
    // chains fall through to the metadata icons.
    val id = resources.getIdentifier(drawableName, "drawable", packageName)
    return if (id != 0) id else null
}

// Falls back to English, then to any available translation
private fun Map<String, String>.resolve(locale: String): String? {
    // For example, the map {"de":"Start","en":"Home"} with locale "fr" gives "Home". An empty map
    // gives null, which drops the entry.
    return this[locale] ?: this["en"] ?: this.values.firstOrNull()
}
