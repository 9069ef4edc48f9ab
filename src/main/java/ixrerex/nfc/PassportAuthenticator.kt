package ixrerex.nfc

import android.os.Handler
import android.os.Looper
import com.ixrerex.core.model.SubscriberWithUpdate
import java.util.Locale
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Reads a document chip over [connection]: Basic Access Control with the data of [tagAccessSpec],
 * then the MRZ (DG1), the security object, passive authentication against the country
 * certificates of [certificateModel], the additional data (DG11, DG12) and, when asked, the face
 * image (DG2). Each step goes to the subscribers as an update, on the main thread; a failure of
 * BAC or of the MRZ ends the read as an error, a failure of a later step is reported and the read
 * goes on. Chip and active authentication are not performed and reported as skipped.
 */
class PassportAuthenticator(
    private val certificateModel: CertificateModel,
    private val connection: TagConnection,
    private val tagAccessSpec: TagAccessSpec
) {
    val running = AtomicBoolean(false)

    private val cancelled = AtomicBoolean(false)
    private val subscribers = CopyOnWriteArrayList<SubscriberWithUpdate<NfcResult, NfcResult>>()
    private val handler = Handler(Looper.getMainLooper())

    fun subscribe(subscriber: SubscriberWithUpdate<NfcResult, NfcResult>) {
        subscribers.addIfAbsent(subscriber)
    }

    fun unsubscribe(subscriber: SubscriberWithUpdate<NfcResult, NfcResult>) {
        subscribers.remove(subscriber)
    }

    fun start() {
        if (!running.compareAndSet(false, true)) return
        cancelled.set(false)
        Thread({
            try {
                read()
            } finally {
                connection.close()
                running.set(false)
            }
        }, "PassportAuthenticator").start()
    }

    /**
     * Stops the read after the step that is running; nothing more is delivered.
     */
    fun cancel() {
        cancelled.set(true)
    }

    private fun read() {
        update(NfcReadResult(NfcStep.INIT, ReadStatus.SUCCESSFUL))
        var step = NfcStep.BAC_CHECK
        try {
            connection.connect()
            Apdu.check(connection.transceive(byteArrayOf(0x00, 0xA4.toByte(), 0x04, 0x0C, Lds.APPLICATION_ID.size.toByte()) + Lds.APPLICATION_ID))
            val session = Bac.authenticate(connection, tagAccessSpec.mrzInformation())
            if (!update(NfcReadResult(step, ReadStatus.SUCCESSFUL))) return

            step = NfcStep.READ_MRZ
            val dg1 = Lds.readFile(connection, session, Lds.DG1)
            if (!update(NfcReadResult(step, ReadStatus.SUCCESSFUL, Lds.parseMrz(dg1)))) return

            val sod = runStep(NfcStep.READ_SOD) { Sod(Lds.readFile(connection, session, Lds.SOD)) }
            if (cancelled.get()) return
            if (!update(NfcReadResult(NfcStep.CHIP_AUTHENTICATION, ReadStatus.SKIPPED))) return
            if (!update(NfcReadResult(NfcStep.ACTIVE_AUTHENTICATION, ReadStatus.SKIPPED))) return

            if (sod == null) {
                if (!update(NfcReadResult(NfcStep.PASSIVE_AUTHENTICATION, ReadStatus.SKIPPED))) return
            } else {
                runStep(NfcStep.PASSIVE_AUTHENTICATION) { passiveAuthentication(sod, dg1) }
                if (cancelled.get()) return
            }

            runStep(NfcStep.ADDITIONAL_DATA) {
                val dg11 = readOptional(session, Lds.DG11, sod)
                val dg12 = readOptional(session, Lds.DG12, sod)
                Lds.parseAdditionalData(dg11, dg12)
            }
            if (cancelled.get()) return

            if (tagAccessSpec.downloadImage()) {
                step = NfcStep.IMAGE
                try {
                    val dg2 = Lds.readFile(connection, session, Lds.DG2)
                    checkHash(sod, Lds.DG2, dg2)
                    val image = Lds.extractImage(dg2) ?: throw IllegalStateException("DG2 holds no image")
                    if (!update(NfcReadResult(step, ReadStatus.SUCCESSFUL, payload = image))) return
                } catch (e: Exception) {
                    if (!update(NfcReadResult(step, ReadStatus.FAILED, exception = e))) return
                }
            }

            deliver { it.onResult(NfcReadResult(NfcStep.DONE, ReadStatus.SUCCESSFUL)) }
        } catch (e: Exception) {
            val failure = NfcReadResult(step, ReadStatus.FAILED, exception = e)
            deliver { it.onError(failure) }
        }
    }

    /**
     * Runs one step that may fail without ending the read, reports it, and returns what it gave
     * (null on failure).
     */
    private fun <T> runStep(step: NfcStep, block: () -> T): T? {
        return try {
            val value = block()
            update(NfcReadResult(step, ReadStatus.SUCCESSFUL, value))
            value
        } catch (e: Exception) {
            update(NfcReadResult(step, ReadStatus.FAILED, exception = e))
            null
        }
    }

    /**
     * Reads a data group the document may not have: null when the security object does not list
     * it; a file whose hash differs from the listed one fails.
     */
    private fun readOptional(session: SecureMessaging, fileId: Int, sod: Sod?): ByteArray? {
        if (sod != null && !sod.dataGroupHashes.containsKey(Lds.dataGroupNumber(fileId))) return null
        val data = Lds.readFile(connection, session, fileId)
        checkHash(sod, fileId, data)
        return data
    }

    private fun checkHash(sod: Sod?, fileId: Int, data: ByteArray) {
        if (sod != null && !sod.matches(Lds.dataGroupNumber(fileId), data)) {
            throw SecurityException("hash of DG${Lds.dataGroupNumber(fileId)} does not match the security object")
        }
    }

    private fun passiveAuthentication(sod: Sod, dg1: ByteArray) {
        checkHash(sod, Lds.DG1, dg1)
        if (!sod.signatureValid()) throw SecurityException("security object signature does not verify")
        val cscas = certificateModel.certificates[tagAccessSpec.issuingCountry().lowercase(Locale.ENGLISH)].orEmpty()
        if (!sod.signerIssuedBy(cscas)) throw SecurityException("document signer not issued by a known country certificate")
    }

    /** Delivers [result] as an update; false once the read was cancelled. */
    private fun update(result: NfcReadResult): Boolean {
        if (cancelled.get()) return false
        deliver { it.onUpdate(result) }
        return true
    }

    private fun deliver(action: (SubscriberWithUpdate<NfcResult, NfcResult>) -> Unit) {
        if (cancelled.get()) return
        val targets = subscribers.toList()
        handler.post { targets.forEach(action) }
    }
}
