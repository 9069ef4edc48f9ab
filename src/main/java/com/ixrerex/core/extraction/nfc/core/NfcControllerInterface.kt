/*
 * Defines the NFC controller contract used by the plugin and scan part. It covers feature and
 * enabled checks, start and stop bound to an activity, and setters whose values the implementation
 * reads when a tag is discovered.
 */
package com.ixrerex.core.extraction.nfc.core

import android.app.Activity
import android.content.Context
import com.ixrerex.core.model.SubscriberWithUpdate
import ixrerex.nfc.CertificateModel
import ixrerex.nfc.NfcResult
import ixrerex.nfc.TagAccessSpec

interface NfcControllerInterface {

    fun hasNfcFeature(context: Context): Boolean
    fun isNfcEnabled(context: Context): Boolean

    fun start(activity: Activity?)
    fun stop()

    fun setEnabled(isActive: Boolean)

    fun setCertificateModel(certificateModel: CertificateModel?)
    fun getCertificateModel(): CertificateModel?

    fun setSubscriber(subscriber: SubscriberWithUpdate<NfcResult, NfcResult>?)
    fun getSubscriber(): SubscriberWithUpdate<NfcResult, NfcResult>?

    fun setTagAccessSpec(tagAccessSpec: TagAccessSpec?)
    fun getTagAccessSpec(): TagAccessSpec?

}
