/*
 * Dagger-generated members injector that fills four package-visible dependency fields of
 * ProgressiveDownloadFileService. The service or its component calls injectMembers on an already
 * constructed instance. That call takes one value from each provider and hands it to a matching
 * static setter, which assigns the field directly. No state is kept besides the four providers, so
 * one injector can serve any number of service instances.
 */
package com.cydedor.common.update.services;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;
import com.cydedor.common.update.ui.DownloadUpdateFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so the dependencies are resolved anew each time
 * injectMembers runs, not when the injector is built.
 */
@QualifierMetadata
@DaggerGenerated
public final class ProgressiveDownloadFileService_MembersInjector implements MembersInjector<ProgressiveDownloadFileService> {
    /**
     * Together with the three fields below, one provider per injected field, each stored unchanged
     * from the constructor or create.
     */
    private final Provider<DownloadUpdateFeature> downloadFeatureProvider;

    private final Provider<AbstractConfigUpdateFeature> updateFeatureProvider;

    private final Provider<ErrorReportFeature> errorReportFeatureProvider;

    private final Provider<ApplicationStateFeature> applicationStateFeatureProvider;

    public ProgressiveDownloadFileService_MembersInjector(Provider<DownloadUpdateFeature> downloadFeatureProvider,
        Provider<AbstractConfigUpdateFeature> updateFeatureProvider,
        Provider<ErrorReportFeature> errorReportFeatureProvider,
        Provider<ApplicationStateFeature> applicationStateFeatureProvider) {
        this.downloadFeatureProvider = downloadFeatureProvider;
        this.updateFeatureProvider = updateFeatureProvider;
        this.errorReportFeatureProvider = errorReportFeatureProvider;
        this.applicationStateFeatureProvider = applicationStateFeatureProvider;
    }

    /**
     * Static entry point the generated component uses instead of the constructor; it only forwards
     * the four providers.
     */
    public static MembersInjector<ProgressiveDownloadFileService> create(
        Provider<DownloadUpdateFeature> downloadFeatureProvider,
        Provider<AbstractConfigUpdateFeature> updateFeatureProvider,
        Provider<ErrorReportFeature> errorReportFeatureProvider,
        Provider<ApplicationStateFeature> applicationStateFeatureProvider) {
        return new ProgressiveDownloadFileService_MembersInjector(downloadFeatureProvider, updateFeatureProvider, errorReportFeatureProvider, applicationStateFeatureProvider);
    }

    /**
     * Sets the fields in a fixed order: download, update, error-report, then application-state
     * feature. Each provider's get is called once per injection, so whether instances are shared
     * depends on each binding's scope.
     */
    @Override
    public void injectMembers(ProgressiveDownloadFileService instance) {
        injectDownloadFeature(instance, downloadFeatureProvider.get());
        injectUpdateFeature(instance, updateFeatureProvider.get());
        injectErrorReportFeature(instance, errorReportFeatureProvider.get());
        injectApplicationStateFeature(instance, applicationStateFeatureProvider.get());
    }

    /**
     * Assigns the field with no null check, so the field must not be private; a null value is
     * stored as is.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.downloadFeature")
    public static void injectDownloadFeature(ProgressiveDownloadFileService instance, DownloadUpdateFeature downloadFeature) {
        instance.downloadFeature = downloadFeature;
    }

    /**
     * Same direct assignment as above, for the update feature field.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.updateFeature")
    public static void injectUpdateFeature(ProgressiveDownloadFileService instance, AbstractConfigUpdateFeature updateFeature) {
        instance.updateFeature = updateFeature;
    }

    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.errorReportFeature")
    public static void injectErrorReportFeature(ProgressiveDownloadFileService instance, ErrorReportFeature errorReportFeature) {
        instance.errorReportFeature = errorReportFeature;
    }

    /**
     * Last of the four setters; nothing checks that all four ran before the service uses its
     * fields.
     */
    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.applicationStateFeature")
    public static void injectApplicationStateFeature(ProgressiveDownloadFileService instance, ApplicationStateFeature applicationStateFeature) {
        instance.applicationStateFeature = applicationStateFeature;
    }
}
