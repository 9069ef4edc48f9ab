package com.cydedor.common.update.services;

import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;
import com.cydedor.common.update.ui.DownloadUpdateFeature;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ProgressiveDownloadFileService_MembersInjector implements MembersInjector<ProgressiveDownloadFileService> {
    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.downloadFeature")
    public static void injectDownloadFeature(ProgressiveDownloadFileService instance, DownloadUpdateFeature downloadFeature) {
        instance.downloadFeature = downloadFeature;
    }

    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.updateFeature")
    public static void injectUpdateFeature(ProgressiveDownloadFileService instance, AbstractConfigUpdateFeature updateFeature) {
        instance.updateFeature = updateFeature;
    }

    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.errorReportFeature")
    public static void injectErrorReportFeature(ProgressiveDownloadFileService instance, ErrorReportFeature errorReportFeature) {
        instance.errorReportFeature = errorReportFeature;
    }

    @InjectedFieldSignature("com.cydedor.common.update.services.ProgressiveDownloadFileService.applicationStateFeature")
    public static void injectApplicationStateFeature(ProgressiveDownloadFileService instance, ApplicationStateFeature applicationStateFeature) {
        instance.applicationStateFeature = applicationStateFeature;
    }
}
