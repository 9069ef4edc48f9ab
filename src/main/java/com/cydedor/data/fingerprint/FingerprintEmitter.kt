/*
 * Returns a device fingerprint. It reuses the one stored locally if it was saved during the
 * current day, and otherwise asks the handler passed to init for a fresh one. A fresh fingerprint
 * is saved with the current time, so later calls on the same day skip the handler. init must run
 * before the first uncached call; until then, that call yields a DataSourceError.
 */
package com.cydedor.data.fingerprint

import android.text.format.DateUtils
import com.cydedor.data.datasource.analytics.local.FingerprintEntity
import com.cydedor.data.datasource.analytics.local.FingerprintLocalDataSource
import com.cydedor.data.repository.DataErrorType
import com.cydedor.data.repository.UIError
import com.cydedor.data.service.Result
import java.util.Calendar

class FingerprintEmitter(private val fingerprintLocalDataSource: FingerprintLocalDataSource) : IFingerprintEmitter {
	private var fingerprintInstance: AbstractFingerprintHandler? = null

	private fun alreadyCalledToday(timeUpdated: Long?): Boolean {
		// A null time becomes 0, the epoch, which is not today, so a record without a time forces
		// a fresh fingerprint. isToday compares in the device's local time zone, so an entry saved
		// at 23:50 is stale ten minutes later.
		return DateUtils.isToday(timeUpdated ?: 0)
	}

	private suspend fun getDeviceFingerprint(): Result<String, out UIError?> {
		return if (fingerprintInstance != null) {
			(fingerprintInstance as AbstractFingerprintHandler).getFingerprint()
		} else {
			Result.error(
				UIError.DataSourceError(
					"Failed loading fingerprint, fingerprint instance not initialized!",
					DataErrorType.UNKNOWN
				)
			)
		}
	}

	override suspend fun getFingerprint(): Result<String, out UIError?> {
		val fp = fingerprintLocalDataSource.load()
		if(fp.isSuccess){
			val time = fp.data.time
			val fpString = fp.data.fingerprint

			// The cache is used only when the time is today and the string is non-null; a failed
			// load or a stale entry falls through to the handler.
			if(alreadyCalledToday(time) && fpString != null){
				return Result.success(fpString)
			}
		}

		val deviceFP = getDeviceFingerprint()
		// A handler error is returned as it is and nothing is saved, so the stored entry stays
		// unchanged.
		if(!deviceFP.isSuccess){
			return deviceFP
		}
		// The saved time is the current epoch milliseconds, which alreadyCalledToday checks on the
		// next call.
		fingerprintLocalDataSource.save(FingerprintEntity(deviceFP.data, Calendar.getInstance().timeInMillis))

		return Result.success(deviceFP.data)
	}

	override fun init(fingerprintHandler: AbstractFingerprintHandler) {
		fingerprintInstance = fingerprintHandler
	}
}
