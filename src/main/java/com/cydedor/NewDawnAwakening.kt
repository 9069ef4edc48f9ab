package com.cydedor

import com.cydedor.data.fingerprint.FingerprintDependency
import com.cydedor.data.fingerprint.IFingerprintEmitter
import dagger.hilt.android.HiltAndroidApp
import javax.inject.Inject

/**
 * Application class of the app. Hilt_NewDawnAwakening builds the application component and injects
 * the fields below before onCreate continues here.
 */
@HiltAndroidApp
class NewDawnAwakening : Hilt_NewDawnAwakening() {

    @Inject
    lateinit var fingerprintEmitter: IFingerprintEmitter

    override fun onCreate() {
        // Keep this call first: fingerprintEmitter is injected inside it, and reading the lateinit
        // field earlier throws.
        super.onCreate()
        // Code outside the graph reads the device fingerprint through this holder.
        FingerprintDependency.emitter = fingerprintEmitter
    }
}
