/*
 * Shows a camera-permission alert whose title names the app and whose positive button opens the
 * system app-details settings for this package. showCameraPermissionsDialog reads the package name
 * and app label from the injected context. It builds the dialog with texts from the
 * TranslationProvider. The settings button calls openCameraPermissionSettings.
 */
package com.daldario.cloud.ui.services

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.daldario.cloud.integration.messenger.translations.TranslationsKeys
import com.daldario.cloud.ui.R
import com.daldario.cloud.ui.structure.providers.DefaultTranslationProvider
import com.daldario.cloud.ui.structure.providers.TranslationProvider

/**
 * Represents a basic service for showing alert dialogs
 */
@Deprecated("Starting from 2.0.0, this will be removed. Permission requests are handled by the host app.")
class AlertDialogService(private val context: Context,
                         private val translationProvider: TranslationProvider = DefaultTranslationProvider()) {


     private fun getAppName(context: Context?): String {
        // A null context yields an empty label, so the formatted title then shows no app name.
        if(context == null) {
            return ""
        }
        val packageManager = context.packageManager
        val applicationInfo = packageManager.getApplicationInfo(context.packageName, 0)
        return packageManager.getApplicationLabel(applicationInfo).toString()
    }

    private fun openCameraPermissionSettings(packageName: String) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        // The details screen takes the target app from this "package" scheme URI, so the argument
        // must be the app's package name.
        intent.data = Uri.fromParts("package", packageName, null)
        context.startActivity(intent)
    }

    /**
     * Shows a dialog informing the user of how to enable permissions for the camera and allowing them
     * to navigate to the app's settings page
     */
    fun showCameraPermissionsDialog() {
        // Falls back to an empty name when applicationInfo is null; the value is read once here
        // and captured by the settings button's click lambda.
        val packageName = this.context.applicationInfo?.packageName ?: ""
        val appName = getAppName(context)
        with(AlertDialog.Builder(context)) {
            // The translated title serves as a format string and the app label fills its first
            // placeholder; a title without one simply omits the name.
            setTitle(String.format(translationProvider.translate(TranslationsKeys.cameraPermissionsDialogTitle, R.string.camera_permissions_dialog_title), appName))
            setMessage(translationProvider.translate(TranslationsKeys.cameraPermissionsDialogBody, R.string.camera_permissions_dialog_body))
            setIcon(R.drawable.file_selector_icon_photo)
            // A null listener makes the cancel button only dismiss the dialog.
            setNegativeButton(translationProvider.translate(TranslationsKeys.cancel), null)
            // Inside with(), the receiver is the builder, so the label this@AlertDialogService is
            // needed to reach the service's private method.
            setPositiveButton(translationProvider.translate(TranslationsKeys.settings)) { _, _ ->
                this@AlertDialogService.openCameraPermissionSettings(packageName)
            }
            create().show()
        }
    }

}
