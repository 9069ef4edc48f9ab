/*
 * Provides the plugin entry point that the core uses to create device-risk scan parts. getScanPart
 * checks that it received a data credential and a device-risk model, then builds a
 * DeviceRiskScanPart from them. Usability checks, preloading and unloading keep the ScanPartPlugin
 * defaults.
 */
package com.ixrerex.devicerisk

import androidx.annotation.Keep
import com.ixrerex.core.Controller
import com.ixrerex.core.models.DeviceRiskScanPartModel
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.plugins.ScanPartPlugin
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.devicerisk.scanpart.DeviceRiskScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.credentials.IxrerexDataCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface

@Keep
class DeviceRiskPlugin : ScanPartPlugin {

    override fun getVersion(): String = "4.8.1 (5)"

    /**
     * Each require throws IllegalArgumentException on a wrong credential or model type. Passing
     * both checks smart-casts the arguments to the concrete types that DeviceRiskScanPart's
     * constructor needs.
     */
    override fun <T : ScanPartModel> getScanPart(controller: Controller, credential: IxrerexCredential, scanPartModel: T, scanPartInterface: IxrerexScanPartInterface): ScanPart<*> {
        require(credential is IxrerexDataCredential) { "Credential needs to be instance of ${IxrerexDataCredential::class.java.simpleName}" }
        require(scanPartModel is DeviceRiskScanPartModel) { "ScanPartModel needs to be instance of ${DeviceRiskScanPartModel::class.java.simpleName}" }

        return DeviceRiskScanPart(controller, credential, scanPartModel, scanPartInterface)
    }

    /**
     * These three overrides only delegate to the interface defaults.
     */
    override fun isUsable(controller: Controller, model: ScanPartModel): Boolean {
        return super.isUsable(controller, model)
    }

    override fun preload(controller: Controller) {
        super.preload(controller)
    }

    override fun unload() {
        super.unload()
    }
}
