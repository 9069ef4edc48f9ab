/*
 * Models a navigation entry as a closed hierarchy: a leaf route, or a route holding child routes
 * that may nest further. Because the constructor is private, only the two nested data classes can
 * extend it, so a `when` over a route needs just those two branches. Callers build routes through
 * the companion factories, which take named parameters with defaults and pass them on by position
 * in each subclass's own order.
 */
package com.cydedor.commonui.ui.navigation

sealed class NavigationRoute private constructor(
    open val path: String,
    open val text: String,
    open val icon: Int? = null,
    open val additionalIcon: Int? = null,
    open val isNew: Boolean = false,
    open val clipType: ClipType? = null,
    open val list: List<NavigationRoute> = emptyList()
) {
    companion object {
        /**
         * Builds a leaf route, whose list stays empty through the base default.
         */
        fun createSimple(
            path: String,
            text: String,
            icon: Int? = null,
            additionalIcon: Int? = null,
            clipType: ClipType? = null,
            isNew: Boolean = false
        ) =
            SimpleRoute(path, text, icon, clipType, additionalIcon, isNew)

        /**
         * Builds a parent route, whose list defaults to empty here even though the data class
         * requires one; its additionalIcon is always null.
         */
        fun createNested(
            path: String,
            text: String,
            icon: Int? = null,
            clipType: ClipType? = null,
            list: List<NavigationRoute> = emptyList(),
            isNew: Boolean = false

        ) =
            NestedRoute(path, text, icon, clipType, list, isNew)
    }

    data class SimpleRoute(
        override val path: String,
        override val text: String,
        override val icon: Int? = null,
        override val clipType: ClipType? = null,
        override val additionalIcon: Int? = null,
        override val isNew: Boolean = false
    ) : NavigationRoute(
        path = path,
        text = text,
        icon = icon,
        additionalIcon = additionalIcon,
        isNew = isNew,
        clipType = clipType
    )

    /**
     * Does not override additionalIcon, so the base default of null applies.
     */
    data class NestedRoute(
        override val path: String,
        override val text: String,
        override val icon: Int? = null,
        override val clipType: ClipType? = null,
        override val list: List<NavigationRoute>,
        override val isNew: Boolean = false
    ) : NavigationRoute(
        path = path,
        text = text,
        icon = icon,
        isNew = isNew,
        clipType = clipType,
        list = list
    )
}
