package com.ixrerex.core.scanpart

import com.ixrerex.core.Controller
import com.ixrerex.core.models.ScanPartModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.sdk.credentials.IxrerexCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexAnimationView

/**
 * The scan of one credential part. A part that is an [ApiBinding] receives the outcome of its
 * backend calls from start until it is finished or cancelled.
 */
abstract class ScanPart<T : ScanPartModel>(
    val controller: Controller,
    val credential: IxrerexCredential,
    val scanPartModel: T,
    private val scanPartInterface: IxrerexScanPartInterface
) {
    abstract val isCancelable: Boolean
    abstract val scanMode: IxrerexScanMode
    abstract val hasFallback: Boolean

    /**
     * Set by parts; retry resets it to false.
     */
    var isComplete: Boolean = false

    abstract fun getHelpAnimation(animationView: IxrerexAnimationView)

    open fun start() {
        // Binding happens in start, so a part receives no backend outcome before it starts.
        if (this is ApiBinding) controller.backendManager.bind(this)
    }

    open fun retry(reason: IxrerexRetryReason) {
        // Clears only the completion flag; the binding made in start stays in place.
        isComplete = false
    }

    open fun cancel() {
        // Overrides must call super, or an ApiBinding part keeps receiving outcomes.
        if (this is ApiBinding) controller.backendManager.unbind(this)
    }

    open fun finish() {
        if (this is ApiBinding) controller.backendManager.unbind(this)
    }

    fun sendScanStep(step: IxrerexScanStep, data: Any? = null) {
        scanPartInterface.onScanStep(step, data)
    }

    fun sendUpdate(update: IxrerexScanUpdate, value: Any? = null) {
        scanPartInterface.onScanUpdate(update, value)
    }
}
