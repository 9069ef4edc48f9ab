/*
 * Drives NFC reader mode for an Activity and starts passport authentication when a tag is seen.
 * start keeps the activity weakly, looks up its adapter and posts disable-then-enable messages to
 * a main-looper Handler, which handleMessage turns into reader-mode calls. Tags arrive through
 * onTagDiscovered, which needs setEnabled(true), a certificate model and a tag access spec to be
 * set first, and it hands results to the stored subscriber. stop turns reader mode off, detaches
 * the subscriber, cancels the authenticator and drops the activity.
 */
package com.ixrerex.core.extraction.nfc.core

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.nfc.NfcAdapter
import android.nfc.NfcManager
import android.nfc.Tag
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.VibrationEffect
import android.os.Vibrator
import com.ixrerex.commons.log.Log
import com.ixrerex.core.model.SubscriberWithUpdate
import java.lang.ref.WeakReference
import ixrerex.nfc.CertificateModel
import ixrerex.nfc.NfcResult
import ixrerex.nfc.PassportAuthenticator
import ixrerex.nfc.TagAccessSpec
import ixrerex.nfc.TagConnection

class DefaultNfcController : NfcControllerInterface, NfcAdapter.ReaderCallback, Handler.Callback {

    /**
     * Held weakly so the controller does not keep the activity alive; once the activity is
     * collected, every use through get() quietly does nothing.
     */
    private var caller: WeakReference<Activity>? = null
    @Transient
    private var nfcAdapter: NfcAdapter? = null

    /**
     * Bound to the main looper, so the delayed messages posted by start run handleMessage on the
     * main thread.
     */
    private var handler: Handler = Handler(Looper.getMainLooper(), this)

    private var isActive = false

    private var certificateModel: CertificateModel? = null
    private var subscriber: SubscriberWithUpdate<NfcResult, NfcResult>? = null
    private var passportAuthenticator: PassportAuthenticator? = null
    private var tagAccessSpec: TagAccessSpec? = null

    @Synchronized
    private fun initNfcAdapter() {
        // Re-read from the current activity on each call; with no activity the adapter becomes
        // null and later reader-mode calls are skipped.
        nfcAdapter = (caller?.get()?.getSystemService(Context.NFC_SERVICE) as NfcManager?)?.defaultAdapter
        nfcAdapter?.run {
            try {
                isEnabled
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
            try {
                isEnabled
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
    }


    override fun getCertificateModel(): CertificateModel? {
        return certificateModel
    }

    override fun getSubscriber(): SubscriberWithUpdate<NfcResult, NfcResult>? {
        return subscriber
    }

    override fun getTagAccessSpec(): TagAccessSpec? {
        return tagAccessSpec
    }

    /**
     * Returns true when an activity is present and the call does not throw, even for unknown what
     * values. Returns false when there is no activity or after a logged exception.
     */
    override fun handleMessage(message: Message): Boolean {
        caller?.get()?.run {
            try {
                // 1 disables reader mode, 2 enables it
                when (message.what) {
                    1 -> nfcAdapter?.disableReaderMode(this)
                    2 -> nfcAdapter?.enableReaderMode(this, this@DefaultNfcController, 0xF, null)
                }
                return true
            } catch (e: Exception) {
                Log.printStackTrace(e)
            }
        }
        return false
    }

    override fun hasNfcFeature(context: Context): Boolean {
        return context.packageManager.hasSystemFeature(PackageManager.FEATURE_NFC)
    }

    @Synchronized
    override fun isNfcEnabled(context: Context): Boolean {
        // Uses a fresh adapter from the given context rather than the cached field, so it works
        // before start has been called.
        val nfcAdapter = NfcAdapter.getDefaultAdapter(context)
        return nfcAdapter != null && nfcAdapter.isEnabled
    }

    @SuppressLint("MissingPermission")
    override fun onTagDiscovered(tag: Tag) {
        val certificateModel = getCertificateModel()
        val tagAccessSpec = getTagAccessSpec()

        // A tag is ignored unless setEnabled(true), setCertificateModel and setTagAccessSpec were
        // all called first.
        if (!isActive || certificateModel == null || tagAccessSpec == null) {
            return
        }
        // A 100 ms vibration gives feedback on contact; any failure here is swallowed so that
        // reading still proceeds.
        try {
            (caller?.get()?.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator?)?.apply {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    vibrate(VibrationEffect.createOneShot(100, VibrationEffect.DEFAULT_AMPLITUDE))
                } else {
                    @Suppress("DEPRECATION")
                    vibrate(100)
                }
            }
        }catch (ignored: Exception){}

        // While a previous authenticator is still running, a newly discovered tag is dropped
        // rather than starting a second one.
        if(passportAuthenticator?.running?.get() == true){
            return
        }
        // The subscriber is attached before start() so it is in place when authentication begins.
        // The new instance replaces the stored one, which stop later cancels.
        PassportAuthenticator(
            certificateModel,
            TagConnection(tag),
            tagAccessSpec
        ).apply {
            getSubscriber()?.let {
                subscribe(it)
            }
            start()
        }.let { passportAuthenticator = it }
    }

    override fun setCertificateModel(certificateModel: CertificateModel?) {
        this.certificateModel = certificateModel
    }

    override fun setEnabled(isActive: Boolean) {
        this.isActive = isActive
    }

    override fun setSubscriber(subscriber: SubscriberWithUpdate<NfcResult, NfcResult>?) {
        this.subscriber = subscriber
    }

    override fun setTagAccessSpec(tagAccessSpec: TagAccessSpec?) {
        this.tagAccessSpec = tagAccessSpec
    }

    override fun start(activity: Activity?) {
        // If a previous activity is still held, reader mode is turned off on it at once, before
        // the reference is replaced.
        caller?.get()?.let {
            handleMessage(Message().apply { what = 1 })
        }
        caller = WeakReference<Activity>(activity)

        initNfcAdapter()

        // Both messages have the same delay and are queued in this order, so disable runs before
        // enable on the main thread.
        handler.sendEmptyMessageDelayed(1, 250)
        handler.sendEmptyMessageDelayed(2, 250)
    }

    override fun stop() {
        // Calls handleMessage directly on the calling thread, then detaches the subscriber before
        // cancelling the authenticator. isActive and the stored models stay as they are.
        initNfcAdapter()
        handleMessage(Message().apply { what = 1 })
        passportAuthenticator?.let {
            getSubscriber()?.run {
                it.unsubscribe(this)
            }
            it.cancel()
        }

        caller = null
    }


}
