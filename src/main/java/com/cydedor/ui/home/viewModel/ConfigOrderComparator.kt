/*
 * Orders home widget configs by their order field, smallest first; equal orders compare as 0, so a
 * stable sort keeps their input order.
 */
package com.cydedor.ui.home.viewModel

class ConfigOrderComparator : Comparator<com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData> {
    override fun compare(
        widget1: com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData,
        widget2: com.cydedor.data.repository.remoteConfig.data.featureConfigs.home.HomeWidgetConfigData,
    ): Int = compareValues(widget1.order, widget2.order)
}
