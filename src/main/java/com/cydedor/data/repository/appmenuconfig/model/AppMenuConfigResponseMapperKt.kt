/*
 * Turns the network menu response into the data models. Every list goes through filterAndMap,
 * which drops entries marked disabled and sorts by order before converting; sections apply it to
 * their children too. Missing fields get defaults, and a missing route action or name is logged as
 * a warning rather than rejected.
 */
package com.cydedor.data.repository.appmenuconfig.model

import android.util.Log
import com.cydedor.data.service.model.appmenuconfig.AppMenuConfigResponse
import com.cydedor.data.service.model.appmenuconfig.GridItemResponse
import com.cydedor.data.service.model.appmenuconfig.MenuConfigResponseItem
import com.cydedor.data.service.model.appmenuconfig.SectionChildResponse
import com.cydedor.data.service.model.appmenuconfig.SectionItemResponse
import com.cydedor.data.service.model.appmenuconfig.TabItemResponse

/**
 * Entries with no order sort as 99, after lower orders and before higher ones.
 */
private const val DEFAULT_ORDER = 99

/**
 * Several entries lacking an id all share this value, so ids are not guaranteed unique.
 */
private const val DEFAULT_ID = "id_unknown"

private const val TAG = "AppMenuConfigMapper"

/**
 * A null enabled counts as enabled; sortedBy is stable, so equal orders keep their response order.
 */
private fun <T : MenuConfigResponseItem, R> List<T>.filterAndMap(transform: (T) -> R): List<R> =
    filter { it.enabled != false }
        .sortedBy { it.order ?: DEFAULT_ORDER }
        .map(transform)

/**
 * A missing tabs list or side menu yields empty lists rather than failing.
 */
fun AppMenuConfigResponse.toData(): AppMenuConfigData = AppMenuConfigData(
    tabs = tabs.orEmpty().filterAndMap { it.toData() },
    sideMenuGrid = sideMenu?.grid.orEmpty().filterAndMap { it.toData() },
    sideMenuSections = sideMenu?.sections.orEmpty().filterAndMap { it.toData() }
)

private fun TabItemResponse.toData(): TabItemData = TabItemData(
    id = id ?: DEFAULT_ID,
    routeAction = routeAction.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "TabItemResponse missing routeAction (id=$id)")
    },
    localizedName = localizedName.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "TabItemResponse missing localizedName (id=$id)")
    },
    localIconKey = localIconKey,
    isNew = isNew ?: false,
    requirements = requirements?.takeIf { it.isNotEmpty() }
)

private fun GridItemResponse.toData(): MenuItemData = MenuItemData(
    id = id ?: DEFAULT_ID,
    routeAction = routeAction.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "GridItemResponse missing routeAction (id=$id)")
    },
    localizedName = localizedName.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "GridItemResponse missing localizedName (id=$id)")
    },
    localIconKey = localIconKey,
    isNew = false,
    requirements = requirements?.takeIf { it.isNotEmpty() }
)

private fun SectionItemResponse.toData(): MenuSectionData = MenuSectionData(
    id = id ?: DEFAULT_ID,
    routeAction = routeAction.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "SectionItemResponse missing routeAction (id=$id)")
    },
    localizedName = localizedName.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "SectionItemResponse missing localizedName (id=$id)")
    },
    localIconKey = localIconKey,
    isNew = isNew ?: false,
    clipType = clipType,
    children = children.orEmpty().filterAndMap { it.toData() },
    requirements = requirements?.takeIf { it.isNotEmpty() }
)

private fun SectionChildResponse.toData(): MenuItemData = MenuItemData(
    id = id ?: DEFAULT_ID,
    routeAction = routeAction.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "SectionChildResponse missing routeAction (id=$id)")
    },
    localizedName = localizedName.orEmpty().also {
        if (it.isEmpty()) Log.w(TAG, "SectionChildResponse missing localizedName (id=$id)")
    },
    localIconKey = null,
    isNew = isNew ?: false,
    requirements = requirements?.takeIf { it.isNotEmpty() }
)
