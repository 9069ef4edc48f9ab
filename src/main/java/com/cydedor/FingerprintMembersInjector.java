/*
 * Static helper that performs the member-injection step for a NewDawnAwakening instance by storing
 * the given emitter in its fingerprintEmitter field.
 */
package com.cydedor;

import com.cydedor.data.fingerprint.IFingerprintEmitter;

import dagger.MembersInjector;

public abstract class FingerprintMembersInjector implements MembersInjector<NewDawnAwakening> {

    public static void injectFingerprintEmitter(NewDawnAwakening instance, IFingerprintEmitter fingerprintEmitter) {
        instance.fingerprintEmitter = fingerprintEmitter;
    }

}
