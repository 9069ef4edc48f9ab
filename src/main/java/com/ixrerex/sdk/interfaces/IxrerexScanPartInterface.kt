package com.ixrerex.sdk.interfaces

import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate

/**
 * Receives the steps and updates of a running scan part, with the data that goes with each.
 */
interface IxrerexScanPartInterface {
    /**
     * Data is null unless the sender passes some.
     */
    fun onScanStep(step: IxrerexScanStep, data: Any?)

    fun onScanUpdate(update: IxrerexScanUpdate, value: Any?)
}
