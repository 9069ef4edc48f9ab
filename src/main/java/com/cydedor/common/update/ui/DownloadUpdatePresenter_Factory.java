/*
 * Dagger factory for DownloadUpdatePresenter that holds one provider per constructor dependency.
 * get() pulls a value from each of the five providers, in the order of the presenter's constructor
 * parameters, and builds a new presenter from them. Nothing is cached here, so whether the
 * features are shared follows each provider's scope. The static create method only forwards to the
 * constructor.
 */
package com.cydedor.common.update.ui;

import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DownloadUpdatePresenter_Factory implements Factory<DownloadUpdatePresenter> {
  /**
   * Each provider field is final, set once in the constructor and read again on every get().
   */
  private final Provider<ApplicationStateFeature> applicationStateFeatureProvider;

  private final Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider;

  private final Provider<ErrorReportFeature> errorReportFeatureProvider;

  private final Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider;

  private final Provider<DownloadUpdateFeature> downloadUpdateFeatureProvider;

  public DownloadUpdatePresenter_Factory(
      Provider<ApplicationStateFeature> applicationStateFeatureProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider,
      Provider<ErrorReportFeature> errorReportFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<DownloadUpdateFeature> downloadUpdateFeatureProvider) {
    // These asserts run only when assertions are enabled; otherwise a null provider is stored and
    // fails at the first get().
    assert applicationStateFeatureProvider != null;
    this.applicationStateFeatureProvider = applicationStateFeatureProvider;
    assert configUpdateFeatureProvider != null;
    this.configUpdateFeatureProvider = configUpdateFeatureProvider;
    assert errorReportFeatureProvider != null;
    this.errorReportFeatureProvider = errorReportFeatureProvider;
    assert applicationSettingsFeatureProvider != null;
    this.applicationSettingsFeatureProvider = applicationSettingsFeatureProvider;
    assert downloadUpdateFeatureProvider != null;
    this.downloadUpdateFeatureProvider = downloadUpdateFeatureProvider;
  }

  @Override
  public DownloadUpdatePresenter get() {
    // Arguments go positionally in the presenter constructor's order, and each call yields a fresh
    // presenter.
    return new DownloadUpdatePresenter(
        applicationStateFeatureProvider.get(),
        configUpdateFeatureProvider.get(),
        errorReportFeatureProvider.get(),
        applicationSettingsFeatureProvider.get(),
        downloadUpdateFeatureProvider.get());
  }

  /**
   * Parameters keep the same order as the constructor's.
   */
  public static Factory<DownloadUpdatePresenter> create(
      Provider<ApplicationStateFeature> applicationStateFeatureProvider,
      Provider<AbstractConfigUpdateFeature> configUpdateFeatureProvider,
      Provider<ErrorReportFeature> errorReportFeatureProvider,
      Provider<ApplicationSettingsFeature> applicationSettingsFeatureProvider,
      Provider<DownloadUpdateFeature> downloadUpdateFeatureProvider) {
    return new DownloadUpdatePresenter_Factory(
        applicationStateFeatureProvider,
        configUpdateFeatureProvider,
        errorReportFeatureProvider,
        applicationSettingsFeatureProvider,
        downloadUpdateFeatureProvider);
  }
}
