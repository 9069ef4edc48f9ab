/*
 * Drives one NFC chip read of an identity document as a scan step. It builds chip access data from
 * document fields already captured, hands that data to an NFC controller, and then receives the
 * controller's progress, result and error callbacks. Progress updates collect per-step results,
 * MRZ text, additional data and an optional image file. A final result writes MrtdData into the
 * document model and uploads the part, and the upload's own callbacks then mark the step ready to
 * finish. start, setActivityAttacher and retry all go through startNfc, which needs an attached
 * activity and enabled NFC before reading begins.
 */
package com.ixrerex.core.extraction.nfc.scanpart

import android.view.LayoutInflater
import android.widget.RelativeLayout
import com.ixrerex.analytics.Analytics
import com.ixrerex.analytics.MetaInfo
import com.ixrerex.analytics.MobileEvents
import com.ixrerex.commons.log.Log
import com.ixrerex.commons.utils.FileUtil
import com.ixrerex.core.Controller
import com.ixrerex.core.api.calls.UploadCall
import com.ixrerex.core.enums.EMRTDStatus
import com.ixrerex.core.environment.Environment
import com.ixrerex.core.extraction.nfc.core.NfcControllerInterface
import com.ixrerex.core.interfaces.ActivityAttacherInterface
import com.ixrerex.core.model.InvokeOnUiThread
import com.ixrerex.core.model.SubscriberWithUpdate
import com.ixrerex.core.models.ApiCallDataModel
import com.ixrerex.core.models.MrzDataModel
import com.ixrerex.core.models.PhysicalIdScanPartModel
import com.ixrerex.core.models.SettingsModel
import com.ixrerex.core.network.ApiBinding
import com.ixrerex.core.network.ApiCall
import com.ixrerex.core.scanpart.ScanPart
import com.ixrerex.sdk.credentials.IxrerexIDCredential
import com.ixrerex.sdk.enums.IxrerexScanMode
import com.ixrerex.sdk.enums.IxrerexScanStep
import com.ixrerex.sdk.enums.IxrerexScanUpdate
import com.ixrerex.sdk.interfaces.IxrerexScanPartInterface
import com.ixrerex.sdk.retry.IxrerexRetryReason
import com.ixrerex.sdk.views.IxrerexActivityAttacher
import com.ixrerex.sdk.views.IxrerexAnimationView
import com.ixrerex.core.extraction.nfc.R
import java.io.File
import java.util.Date
import java.util.Locale
import ixrerex.nfc.AdditionalData
import ixrerex.nfc.CertificateModel
import ixrerex.nfc.MrtdData
import ixrerex.nfc.NfcHelpAnimation
import ixrerex.nfc.NfcReadResult
import ixrerex.nfc.NfcStep
import ixrerex.nfc.ReadStatus
import ixrerex.nfc.TagAccessSpec
import net.sf.scuba.smartcards.CardServiceException

/**
 * Implements three interfaces. ActivityAttacherInterface lets reading begin once an activity
 * arrives. SubscriberWithUpdate receives the controller's onUpdate, onResult and onError
 * callbacks. ApiBinding receives upload outcomes.
 */
class NfcScanPart(
    controller: Controller,
    credential: IxrerexIDCredential,
    scanPartModel: PhysicalIdScanPartModel,
    scanPartInterface: IxrerexScanPartInterface,
    private val nfcController: NfcControllerInterface
) : ScanPart<PhysicalIdScanPartModel>(controller, credential, scanPartModel, scanPartInterface), ActivityAttacherInterface, SubscriberWithUpdate<NfcReadResult, NfcReadResult>, ApiBinding {

    override val isCancelable: Boolean = true
    override val scanMode = IxrerexScanMode.NFC
    override val hasFallback = false

    /**
     * Cleared at step ordinal 0 and appended for every non-INIT update. Both onResult and onError
     * pass it to MrtdData, so a failed read still keeps the partial results.
     */
    private val readResults = ArrayList<NfcReadResult>()
    var mrzString: String? = null
    var additionalData: AdditionalData? = null
    /**
     * Feeds the setEnabled call in startNfc. It is set on any read error or failed result and
     * reset only by retry.
     */
    var nfcFailed = false
    /**
     * True only when the error happened at BAC_CHECK with a CardServiceException. It selects the
     * DENIED status and retry code 302.
     */
    var bacFailed = false

    private val stepCount: Int
    /**
     * Counts retries offered after errors and is compared with nfcRetries in onError. It is never
     * reset within this object.
     */
    private var retryCount: Int
    private val usOrCanada: Boolean
    private val nfcMandatory: Boolean
    private val nfcRetries: Int

    private var activityAttacher: IxrerexActivityAttacher? = null

    init {
        val documentData = scanPartModel.documentData
        // require throws IllegalArgumentException on null, so this step cannot be built without
        // document data.
        require(documentData != null)

        val settingsModel = controller.dataManager.get(SettingsModel::class.java)

        // Missing fields fall back to an empty string or the current date, so an access spec is
        // always built and the chip is left to reject wrong values.
        val tagAccessSpec = TagAccessSpec(
                documentData.idNumber ?: "",
                documentData.dob ?: Date(),
                documentData.expiryDate ?: Date(),
                documentData.issuingCountry ?: "",
                settingsModel.downloadNfcImage
        )

        // Divisor for progress percentages: one fewer NfcStep value when the image is downloaded,
        // two fewer otherwise. For example, ten steps with downloadNfcImage off gives 8.
        stepCount = NfcStep.values().size - if (settingsModel.downloadNfcImage) 1 else 2
        nfcController.setSubscriber(this)
        nfcController.setTagAccessSpec(tagAccessSpec)
        nfcController.setCertificateModel(controller.dataManager.get(CertificateModel::class.java))

        // The issuing country is compared case-insensitively. The result only chooses the help
        // animation variant.
        usOrCanada = tagAccessSpec.issuingCountry().equals("USA", true) || tagAccessSpec.issuingCountry().equals("CAN", true)

        nfcMandatory = settingsModel.nfcMandatory
        nfcRetries = settingsModel.nfcRetries
        retryCount = 0
    }

    fun startNfc() {
        // With no activity, the host is asked to attach one. setActivityAttacher then calls
        // startNfc again.
        if (activityAttacher?.activity == null) {
            sendScanStep(IxrerexScanStep.ATTACH_ACTIVITY)
            return
        }

        // Disabled NFC ends the attempt with retry code 301 instead of starting the controller.
        if (!nfcController.isNfcEnabled(controller.context)) {
            sendScanStep(IxrerexScanStep.RETRY, IxrerexRetryReason(301,
                    controller.context.getString(R.string.ixrerex_nfc_retry_enable_capability)))
            return
        }

        // NFC is known to be on at this point, so the value passed is effectively !nfcFailed.
        nfcController.setEnabled(nfcController.isNfcEnabled(controller.context) && !nfcFailed)
        nfcController.start(activityAttacher?.activity)

        sendScanStep(IxrerexScanStep.STARTED, scanPartModel.credentialPart)
    }

    override fun cancel() {
        (scanPartModel.documentData as MrzDataModel).eMRTDStatus = if (bacFailed) EMRTDStatus.DENIED else EMRTDStatus.NOT_PERFORMED

        // Stops reading and detaches this object from controller callbacks before the base class
        // cancels.
        nfcController.setEnabled(false)
        nfcController.setSubscriber(null)

        super.cancel()
    }

    override fun finish() {
        nfcController.setEnabled(false)
        nfcController.setSubscriber(null)

        super.finish()
    }

    /**
     * Only UploadCall results are routed to the ApiCallDataModel overloads of onResult and onError
     * below.
     */
    override val bindingClasses: Array<Class<out ApiCall<*>>> = arrayOf(UploadCall::class.java)

    override fun getHelpAnimation(animationView: IxrerexAnimationView) {
        with(animationView) {
            // Old content is removed first, so repeated calls leave one layout and one renderer in
            // the view.
            removeAllViews()

            val view = LayoutInflater.from(context).inflate(R.layout.ixrerex_nfc_helpanimation, this, false)
            val layout = view as RelativeLayout
            val renderer = NfcHelpAnimation(context)

            addView(layout)
            renderer.setup(this, usOrCanada)
            // start playing once the animation is ready, unless it already plays
            synchronized(renderer) {
                if (renderer.ready && !renderer.playing) {
                    renderer.playing = true
                    renderer.play()
                }
            }
            // The view's tag holds the renderer so that it stays reachable from the animation
            // view.
            tag = renderer
        }
    }

    @InvokeOnUiThread
    override fun onError(error: Throwable) {
        // Throwables other than NfcReadResult are ignored: no retry, no upload, and no state
        // change.
        if (error !is NfcReadResult) {
            return
        }

        nfcController.setEnabled(false)
        nfcFailed = true
        bacFailed = error.step() == NfcStep.BAC_CHECK && error.exception() is CardServiceException

        Log.d(TAG, "onError: " + error)

        // Partial data gathered so far is stored with false as the second argument, unlike the
        // true used for a completed read.
        val mrtdData = MrtdData(readResults, additionalData, mrzString)
        (scanPartModel.documentData as? MrzDataModel)?.apply {
            setMrtdData(mrtdData, false)
            eMRTDStatus = if (bacFailed) EMRTDStatus.DENIED else EMRTDStatus.NOT_PERFORMED
        }

        // With nfcRetries 2 and NFC not mandatory, the first two errors offer retries (retryCount
        // goes 0 to 1, then 2), and the third error gives up and uploads. When NFC is mandatory,
        // every error asks for a retry.
        if (retryCount >= nfcRetries && !nfcMandatory) {
            sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_FINISHED)
            controller.backendManager.uploadPart(credential, scanPartModel)
        } else {
            retryCount++

            val retryReason = if (bacFailed) {
                // Code 302 marks a BAC card failure; code 303 covers every other read error.
                IxrerexRetryReason(302, controller.context.getString(R.string.ixrerex_nfc_retry_error_general))
            } else {
                IxrerexRetryReason(303, controller.context.getString(R.string.ixrerex_nfc_retry_tag_lost))
            }

            sendScanStep(IxrerexScanStep.RETRY, retryReason)
        }
    }

    /**
     * Clearing both flags lets startNfc enable the controller again.
     */
    override fun retry(reason: IxrerexRetryReason) {
        super.retry(reason)

        nfcFailed = false
        bacFailed = false
        startNfc()
    }

    /**
     * Attaching immediately tries to start. A null attacher just triggers another ATTACH_ACTIVITY
     * step.
     */
    override fun setActivityAttacher(attacher: IxrerexActivityAttacher?) {
        activityAttacher = attacher
        startNfc()
    }

    override fun start() {
        super.start()
        startNfc()
    }

    @InvokeOnUiThread
    override fun onResult(result: NfcReadResult?) {
        nfcController.setEnabled(false)
        Log.d(TAG, "onComplete")

        // A failed result only sets nfcFailed, with no retry or upload here. A null result is
        // treated as success.
        if (result != null && result.hasFailed()) {
            nfcFailed = true
            return
        }

        val sb = StringBuilder().apply {
            append("NFC Scan results\n")
            for (readResult in readResults) {
                append(readResult.toString()).append("\n")
            }
            additionalData?.let {
                append("\n").append(it)
            }
            mrzString?.let {
                append("\n").append(it)
            }
        }

        Log.d(TAG, sb.toString())

        val mrtdData = MrtdData(readResults, additionalData, mrzString).also {
            it.logResults()
        }

        sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_FINISHED)

        // Fields are copied only when the chip returned data groups. The cast again requires an
        // MrzDataModel.
        scanPartModel.documentData?.let { dataModel ->
            if (mrtdData.dataGroups != null) {
                (dataModel as MrzDataModel).apply {
                    // An issuing date already on the model is kept unless the chip supplies one.
                    mrtdData.dataGroups?.documentDetails?.issuingDate?.let {
                        issuingDate = it
                    }
                    eMRTDStatus = mrtdData.verificationStatus
                    placeOfBirth = mrtdData.placeOfBirth
                    setMrtdData(mrtdData, true)
                }
            }
        }

        // Marked complete before the upload. The upload's success callback sets it again and sends
        // CAN_FINISH.
        isComplete = true
        controller.backendManager.uploadPart(credential, scanPartModel)
    }

    @InvokeOnUiThread
    override fun onUpdate(readResult: NfcReadResult) {
        // The INIT step is neither stored nor reported as progress.
        if (readResult.step() != NfcStep.INIT) {
            readResults.add(readResult)
            // Integer division comes first, so with stepCount 8 and ordinal 5 the value is 100 / 8
            // = 12, times 5 = 60. Progress rounds down and may never reach 100.
            val progress = 100 / stepCount * readResult.step().ordinal
            sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_PROGRESS, progress)
            Log.d(TAG, "onProgressUpdate: $readResult")
        }

        // branches follow the position of the step in NfcStep
        when (readResult.step().ordinal) {
            // Ordinal 0 discards earlier results, so a restarted read begins empty.
            0 -> {
                Log.d(TAG, "onStarted")
                readResults.clear()
                sendUpdate(IxrerexScanUpdate.NFC_EXTRACTION_STARTED)
            }
            // Ordinal 2 carries the MRZ text as its result.
            2 -> storeMrzLines(readResult)
            // Ordinal 7 carries AdditionalData, which is kept for MrtdData.
            7 -> additionalData = readResult.result() as AdditionalData?
            8 -> {
                // On success, the payload is a pair of MIME type and image bytes. The bytes are
                // written to a new file in the data directory using the session key, and fileData
                // records the type and path.
                if (readResult.status() == ReadStatus.SUCCESSFUL) {
                    (readResult.payload as Pair<*, *>?)?.let { (mimeType, bytes) ->
                        val directory = Environment.getDataDirectory(controller.context)
                        // The name is tmp_ plus the current milliseconds. Locale.ENGLISH keeps the
                        // digits ASCII.
                        val file = File(directory, String.format(Locale.ENGLISH, "tmp_%d", System.currentTimeMillis()))
                        (bytes as ByteArray?)?.let {
                            FileUtil.saveToFile(it, file, controller.authorizationModel.sessionKey)
                        }
                        scanPartModel.fileData.apply {
                            setMimeType(mimeType as String?)
                            // Any MIME type other than JPEG or JPEG 2000 gets an empty file type.
                            setFileType(when (mimeType) {
                                "image/jpeg" -> "JPG"
                                "image/jp2" -> "JPEG_2000"
                                else -> ""
                            })
                            setPath(file.absolutePath)
                        }
                    }
                } else if (readResult.status() == ReadStatus.FAILED) {
                    // A failed image read is only reported to analytics with the exception
                    // message; the rest of the scan continues.
                    val metaInfo = MetaInfo().apply {
                        put("additionalData", readResult.exception()?.message)
                    }
                    Analytics.add(MobileEvents.misc("nfcImageError", metaInfo))
                }
            }
        }
    }

    fun storeMrzLines(update: NfcReadResult) {
        // Halving the length splits an odd-length MRZ unevenly: 89 characters give lines of 44 and
        // 45.
        mrzString = update.result() as String?
        mrzString?.let {
            val split = it.length / 2
            val line1 = it.substring(0, split)
            val line2 = it.substring(split)

            Log.i(TAG, "MRZ line 1: $line1")
            Log.i(TAG, "MRZ line 2: $line2")
        }
    }

    override fun onResult(apiCallDataModel: ApiCallDataModel<*>, result: Any?) {
        // Upload success is what lets the host finish this step.
        if (UploadCall::class.java == apiCallDataModel.call) {
            isComplete = true
            sendScanStep(IxrerexScanStep.CAN_FINISH)
        }
    }

    override fun onError(apiCallDataModel: ApiCallDataModel<*>, error: Throwable?) {
        if (UploadCall::class.java == apiCallDataModel.call) {
            // Upload failures are handed to the controller and not retried here.
            controller.onError(error, apiCallDataModel.call)
        }
    }

    companion object {

        val TAG = "NfcPresenter"

        /**
         * Logs one summary per read result and the MRZ text, and warns when no additional data was
         * read.
         */
        fun MrtdData.logResults() {
            readResults().forEach {
                Log.d(TAG, it.summary())
            }

            additionalData()?.let {
                Log.d(TAG, it.toString())
            } ?: Log.w(TAG, "no additional data present!")

            Log.d(TAG, "MRZ: $mrzString")
        }
    }
}
