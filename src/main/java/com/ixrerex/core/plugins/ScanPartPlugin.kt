package com.ixrerex.core.plugins

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface

/**
 * A plugin that scans one kind of credential part.
 */
interface ScanPartPlugin {

    fun getVersion(): String

    /**
     * T must be a ScanPartModel; the returned ScanPart may use any model type, so callers cannot
     * rely on ScanPart<T>.
     */
    fun <T : ScanPartModel> getScanPart(
        controller: Controller,
        credential: IxrerexCredential,
        scanPartModel: T,
        scanPartInterface: IxrerexScanPartInterface
    ): ScanPart<*>

    /**
     * Whether this plugin can scan the part on this device; by default it can.
     */
    fun isUsable(controller: Controller, scanPartModel: ScanPartModel): Boolean = true

    /**
     * Loads what the plugin needs before its first scan; by default nothing.
     */
    fun preload(controller: Controller) {}

    /**
     * Releases what the plugin holds; by default nothing.
     */
    fun unload() {}
}
