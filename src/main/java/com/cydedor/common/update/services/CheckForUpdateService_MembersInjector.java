/*
 * Dagger field injector for the update-check service: it takes each dependency from its provider
 * and assigns it to the service's package-private field. It is invoked through the component's
 * inject(this) call in the service's onCreate.
 */
package com.cydedor.common.update.services;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;

import javax.inject.Provider;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Marked as Dagger output; the annotations carry metadata for Dagger's own processing.
 */
@DaggerGenerated
@QualifierMetadata
public final class CheckForUpdateService_MembersInjector implements MembersInjector<CheckForUpdateService> {
    /**
     * One provider per injected field, supplied by the component that builds this injector.
     */
    private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;
    private final Provider<ApplicationStateFeature> applicationStateFeatureProvider;
    private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

    /**
     * Only stores the providers; no dependency is fetched until injectMembers runs.
     */
    public CheckForUpdateService_MembersInjector(Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider,
            Provider<ApplicationStateFeature> applicationStateFeatureProvider,
            Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider) {
        this.configUpdateFeatureProvider = configUpdateFeatureProvider;
        this.applicationStateFeatureProvider = applicationStateFeatureProvider;
        this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    }

    /**
     * Fetches each provider once per call and assigns in a fixed order: config feature, then
     * application state, then settings.
     */
    @Override
    public void injectMembers(CheckForUpdateService instance) {
        injectConfigUpdateFeature(instance, configUpdateFeatureProvider.get());
        injectApplicationStateFeature(instance, applicationStateFeatureProvider.get());
        injectApplicationSettingsFeature(instance, applicationSettingsFeatureProvider.get());
    }

    /**
     * Static so that the component can set a single field without an injector instance; the
     * annotation records the fully qualified name of the target field.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.CheckForUpdateService.configUpdateFeature")
    public static void injectConfigUpdateFeature(CheckForUpdateService instance,
            AbstractConfigUpdateFeature configUpdateFeature) {
        instance.configUpdateFeature = configUpdateFeature;
    }

    /**
     * Assigns the application-state dependency directly to the service's package-private field.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.CheckForUpdateService.applicationStateFeature")
    public static void injectApplicationStateFeature(CheckForUpdateService instance,
            ApplicationStateFeature applicationStateFeature) {
        instance.applicationStateFeature = applicationStateFeature;
    }

    /**
     * Assigns the settings dependency directly; the service logs these settings after the update
     * check starts.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.CheckForUpdateService.applicationSettingsFeature")
    public static void injectApplicationSettingsFeature(CheckForUpdateService instance,
            ApplicationSettingsFeature applicationSettingsFeature) {
        instance.applicationSettingsFeature = applicationSettingsFeature;
    }
}
