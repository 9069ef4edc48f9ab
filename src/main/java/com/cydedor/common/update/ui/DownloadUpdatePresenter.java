/*
 * Decides whether a previously downloaded update can be installed or a new download must start.
 * validateUserStorage checks storage first; if that succeeds, checkApplicationState loads the last
 * saved state and runs three checks on it. The state must exist, its file must still be present,
 * and its version must be newer than the running one. Any failed check tells the view to start a
 * download; otherwise the view shows an install button for the saved file. The view is attached in
 * onResume and detached in destroy, and every callback checks it for null.
 */
package com.cydedor.common.update.ui;

import android.os.Build;

import com.cydedor.common.rx.BaseSubscriber;
import com.cydedor.common.settings.ApplicationSettingsFeature;
import com.cydedor.common.update.AbstractConfigUpdateFeature;
import com.cydedor.common.update.ApplicationStateFeature;
import com.cydedor.common.update.ErrorReportFeature;
import com.cydedor.data.support.Dump;
import com.cydedor.dto.UserErrorReport;
import com.cydedor.models.update.ApplicationState;

import java.io.File;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DownloadUpdatePresenter {

  private final ApplicationStateFeature applicationStateFeature;
  private final DownloadUpdateFeature downloadUpdateFeature;
  private final AbstractConfigUpdateFeature configUpdateFeature;
  private final ErrorReportFeature errorReportFeature;
  private final ApplicationSettingsFeature applicationSettingsFeature;
  /**
   * Null before onResume and after destroy; results that arrive in that window are dropped.
   */
  private View parentView;
  /**
   * Chooses which version string validateVersionHigherThanCurrent compares, so set it before
   * validateUserStorage.
   */
  private boolean partialModuleUpdate;

  public DownloadUpdatePresenter(
      ApplicationStateFeature applicationStateFeature,
      AbstractConfigUpdateFeature configUpdateFeature,
      ErrorReportFeature errorReportFeature,
      ApplicationSettingsFeature applicationSettingsFeature,
      DownloadUpdateFeature downloadUpdateFeature) {

    this.applicationStateFeature = applicationStateFeature;
    this.downloadUpdateFeature = downloadUpdateFeature;
    this.configUpdateFeature = configUpdateFeature;
    this.errorReportFeature = errorReportFeature;
    this.applicationSettingsFeature = applicationSettingsFeature;
  }

  /**
   * Stores the view that later asynchronous callbacks report to; destroy clears it so a finished
   * page is not called.
   */
  protected void onResume(View parentView) {
    this.parentView = parentView;
  }

  public void destroy() {
    parentView = null;
  }

  /**
   * A storage error leads to a permission request. Success continues to checkApplicationState, so
   * the state is checked only after storage is ready.
   */
  void validateUserStorage() {
    downloadUpdateFeature.validateStorageState()
        .subscribe(new BaseSubscriber<Boolean>() {
          @Override
          public void onError(Throwable e) {
            if (parentView != null) {
              parentView.askForStoragePermission();
            }
          }

          @Override
          public void onNext(Boolean aBoolean) {
            checkApplicationState();
          }
        });
  }

  void clearApplicationState() {
    applicationStateFeature.clearApplicationState();
  }

  /**
   * The null check runs first so the next two checks never see a null state. Any thrown check,
   * including a NumberFormatException from version parsing, ends in onError.
   */
  private void checkApplicationState() {
    applicationStateFeature.getLastApplicationState()
        .doOnNext(this::validateStateExistence)
        .doOnNext(this::validatePathExistence)
        .doOnNext(this::validateVersionHigherThanCurrent)
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe(new BaseSubscriber<ApplicationState>() {
          // A failed check means the saved download cannot be used, so the view is told to
          // download again.
          @Override
          public void onError(Throwable e) {
            Dump.info(e.getMessage());
            if (parentView != null) {
              parentView.downloadReady();
            }
          }

          @Override
          public void onNext(ApplicationState state) {
            Dump.info(state);
            if (parentView != null) {
              parentView.displayInstallButton(state.getFilePath());
            }
          }
        });
  }

  /**
   * The update config's version, or its optional version when partialModuleUpdate is set, must be
   * strictly greater than the current version, both parsed as double. For example, stored 3.1
   * against current 3.0 passes, and equal values throw.
   */
  private void validateVersionHigherThanCurrent(ApplicationState applicationState) {
    double newVersion = partialModuleUpdate
        ? Double.parseDouble(applicationState.getUpdateConfig().getOptionalVersion())
        : Double.parseDouble(applicationState.getUpdateConfig().getVersion());
    double currentVersion = Double.parseDouble(configUpdateFeature.getCurrentVersion().getVersion());
    if (newVersion <= currentVersion) {
      throw new RuntimeException("Trenutna verzija je visa od zapamcenog stanja aplikacije");
    }
  }

  /**
   * A null path is accepted; only a path that is set but points to a missing file fails.
   */
  private void validatePathExistence(ApplicationState applicationState) {
    if (applicationState.getFilePath() != null) {
      File file = new File(applicationState.getFilePath());
      if (!file.exists()) {
        throw new RuntimeException("File je downloadovan ali je putanja izbrisana");
      }
    }
  }

  private void validateStateExistence(ApplicationState applicationState) {
    if (applicationState == null) {
      throw new RuntimeException("Prethodna stanja aplikacije nisu dostupna");
    }
  }

  /**
   * Sends device brand, model, SDK level, the error message and the current version and market.
   * The result is subscribed with a plain BaseSubscriber and not otherwise handled.
   */
  void sendErrorReport(Throwable e) {
    UserErrorReport userErrorReport = new UserErrorReport();
    userErrorReport.setFields(new HashMap<>());
    userErrorReport.getFields().put("Device Brand", Build.BRAND);
    userErrorReport.getFields().put("Device Model", Build.MODEL);
    userErrorReport.getFields().put("OS Version", String.valueOf(Build.VERSION.SDK_INT));
    userErrorReport.getFields().put("Error Message", e.getMessage());

    userErrorReport.getFields().put("Version", configUpdateFeature.getCurrentVersion().getVersion());
    userErrorReport.getFields().put("Market", configUpdateFeature.getCurrentVersion().getMarket());
    errorReportFeature.sendReport(userErrorReport).subscribe(new BaseSubscriber());
  }

  String getAuthorityName() {
    return "com.cydedor";
  }

  /**
   * Reads the settings on every call rather than caching the flag.
   */
  public boolean isFallbackToWebOn() {
    return applicationSettingsFeature.getSettings().isFallbackForUpdateViaWebPage();
  }

  public void setPartialModuleUpdate(boolean partialModuleUpdate) {
    this.partialModuleUpdate = partialModuleUpdate;
  }

  /**
   * Callbacks the presenter drives: one after a storage error, one after a failed state check, and
   * one with the saved file path.
   */
  public interface View {
    void askForStoragePermission();

    void downloadReady();

    void displayInstallButton(String newVersionFile);
  }
}
