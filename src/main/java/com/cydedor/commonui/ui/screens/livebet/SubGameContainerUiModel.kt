/*
 * Groups a nullable special type and special odd value with OddValueUiModel entries.
 */
package com.cydedor.commonui.ui.screens.livebet

data class SubGameContainerUiModel(val specialType: String?,
                                   val specialOddValue: String?,
                                   val oddValues: List<OddValueUiModel>)
