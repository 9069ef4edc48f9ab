/*
 * Renders the account-verification document upload screen from UserVerificationViewModel,
 * collecting its in-progress flag and upload view state. A locally remembered flag opens a source
 * picker. Choosing camera creates a temporary file URI and stores it in the view model. Choosing
 * gallery sets a gallery flag there instead. Captured or picked URIs go through getBase64ForUri
 * into addBase64Image, and the resulting image list decides whether the upload button, the
 * thumbnails, the add-more button and an enabled send button appear. Success and error dialogs
 * read the same state and clear it on dismiss. A one-time effect also clears it when the screen
 * first composes.
 */
package com.cydedor.commonui.ui.screens.account.verification.upload

import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.Font2
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.base.ProgressView
import com.cydedor.commonui.ui.screens.account.verification.upload.view.AddAnotherDocument
import com.cydedor.commonui.ui.screens.account.verification.upload.view.ListOfUploadedImages
import com.cydedor.commonui.ui.screens.account.verification.upload.view.UploadDocumentButton
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

@Composable
fun UploadDocumentScreen(
    onBackPress: () -> Unit,
    userVerificationViewModel: UserVerificationViewModel
) {
    val context = LocalContext.current
    // isLoading drives both the send button's progress indicator and the full-screen ProgressView
    // overlay drawn at the end of the Box.
    val isLoading by userVerificationViewModel.inProgress.collectAsStateWithLifecycle()
    val uploadDocumentState by userVerificationViewModel.uploadDocumentViewState.collectAsStateWithLifecycle()
    // Only the picker's visibility lives in local remembered state. Camera and gallery visibility
    // are kept in the view model, so they follow uploadDocumentState.
    var showBottomSheet by remember { mutableStateOf(false) }


    Box(modifier = Modifier
        .fillMaxSize()
        .background(MozzartAppTheme.colors.secondary)
    ) {
        Column(modifier = Modifier.fillMaxSize()) {
            BackNavigationView(titleResId = StringResources.document_upload) {
                onBackPress.invoke()
            }
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .verticalScroll(rememberScrollState())
                    .padding(horizontal = 16.dp, vertical = 32.dp),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {

                AddRegularText(text = stringResource(id = StringResources.document_upload_explanation_intro_mk))
                // showSpacer is false so the first header sits directly above the indented body
                // text that follows it.
                AddTextWithBulletPoint(
                    text = stringResource(id = StringResources.document_upload_header_mk_1),
                    showSpacer = false
                )

                // The parent Column centers its children, so this body text is pushed back to the
                // start edge and inset 8dp to line up under the bullet header.
                AddRegularText(
                    modifier = Modifier
                        .align(Alignment.Start)
                        .padding(start = 8.dp),
                    text = stringResource(id = StringResources.document_upload_body_bs)
                )

                AddTextWithBulletPoint(text = stringResource(id = StringResources.document_upload_header_mk_2))
                AddTextWithBulletPoint(text = stringResource(id = StringResources.document_upload_header_mk_3))
                AddRegularText(
                    text = stringResource(id = StringResources.document_upload_explanation_outro_mk),
                    color = Color.White.copy(alpha = 0.8f)
                )

                // With an empty list, only the single upload button is shown. After the first
                // image is added, it is replaced by the thumbnail list and, below the limit, an
                // add-more button.
                if (uploadDocumentState.listOfImages.isEmpty()) {
                    UploadDocumentButton {
                        showBottomSheet = true
                    }
                } else {
                    // The thumbnail list reports the position of the image to drop, and
                    // removeImageFromList takes that index.
                    ListOfUploadedImages(uploadDocumentState.listOfImages) { index ->
                        userVerificationViewModel.removeImageFromList(index)
                    }
                    // At most five images can be attached
                    if (uploadDocumentState.listOfImages.size < 5) {
                        AddAnotherDocument { showBottomSheet = true }
                    }
                }

                Spacer(Modifier.height(24.dp))

                // Sending is enabled only while at least one image is attached. For example, it is
                // enabled with one to five images and disabled after the last one is removed.
                CircularButtonWithProgress(
                    inProgress = isLoading,
                    text = stringResource(id = StringResources.send),
                    enabled = uploadDocumentState.listOfImages.isNotEmpty(),
                    onClick = {
                        userVerificationViewModel.sendImageToServer()
                    }
                )

                Spacer(modifier = Modifier.height(32.dp))

                HelpInfoView()
            }
        }


        if (showBottomSheet) {
            // The first lambda handles dismissal and the second receives the chosen UploadSource.
            // Both hide the picker, so it closes before the camera or gallery flow starts.
            UploadDocumentModal(
                {
                    showBottomSheet = false
                }
            ) {
                showBottomSheet = false
                when (it) {
                    UploadSource.CAMERA -> {
                        // The camera needs its destination up front, so a file is created and
                        // turned into a URI. The URI is stored in the view model so StartCamera
                        // can read it from state.
                        val file = context.createImageFile()
                        val tempFileUri = context.createUri(file)
                        userVerificationViewModel.setShowCamera(tempFileUri, true)
                    }

                    UploadSource.GALLERY -> userVerificationViewModel.setShowGallery(true)
                }
            }
        }

        // Both checks are required because tempUri is nullable, and the non-null assertion on the
        // next line relies on this condition.
        if (uploadDocumentState.showCamera && uploadDocumentState.tempUri != null) {
            // Whether the user captures or dismisses, camera state is reset to null and false
            // first. This makes the condition above false and stops the launcher being composed
            // again.
            StartCamera(uri = uploadDocumentState.tempUri!!, capturedImage = {
                userVerificationViewModel.setShowCamera(null, false)
                if (it != Uri.EMPTY) {
                    userVerificationViewModel.addBase64Image(context.getBase64ForUri(it))
                }
            }, dismiss = {
                userVerificationViewModel.setShowCamera(null, false)
            })
        }

        if (uploadDocumentState.showGallery) {
            OpenImagePicker(context, onImageSelected = {
                userVerificationViewModel.setShowGallery(false)
                if (it != null && it != Uri.EMPTY) {
                    userVerificationViewModel.addBase64Image(context.getBase64ForUri(it))
                }
            })
        }

        // The success dialog is visible while documentUploaded is true. Dismissing it clears the
        // whole upload state, including the image list that is rebuilt from it.
        AnimatedDialog(uploadDocumentState.documentUploaded, content = {
            BaseDialog(
                label = stringResource(id = StringResources.document_uploaded_title),
                text = stringResource(id = StringResources.document_uploaded_info),
                onDismissClick = { userVerificationViewModel.clearUploadDocumentState() },
            )
        })

        AnimatedDialog(uploadDocumentState.errorMessage != null, content = {
            BaseDialog(label = stringResource(id = StringResources.error_title),
                text = stringResource(id = uploadDocumentState.errorMessage ?: StringResources.there_was_an_error_try_again),
                onDismissClick = { userVerificationViewModel.clearUploadDocumentState() })
        })

        // Drawn after every other child of the Box, the progress view sits on top of the form
        // while a request is running.
        if (isLoading) {
            ProgressView()
        }
    }

    // Reset any leftover upload state when the screen is first shown
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition, not on every
        // recomposition.
        userVerificationViewModel.clearUploadDocumentState()
    }
}

/**
 * Draws 13sp text with font padding turned off, optionally followed by a 16dp spacer so
 * consecutive paragraphs get even gaps. The color defaults to white, and the outro passes white at
 * 80% alpha.
 */
@Composable
private fun AddRegularText(
    modifier: Modifier = Modifier,
    text: String,
    color: Color = Color.White,
    showSpacer: Boolean = true
) {
    Text(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = 13.sp,
            fontFamily = FontFamily(Font(Font2.proximanova_regular)),
            platformStyle = PlatformTextStyle(includeFontPadding = false)
        )
    )
    if (showSpacer) {
        Spacer(Modifier.height(16.dp))
    }
}

/**
 * Draws a full-width row with a bullet glyph, a 4dp gap and semi-bold 13sp white text, followed by
 * the same optional 16dp spacer as the regular text.
 */
@Composable
private fun AddTextWithBulletPoint(text: String, showSpacer: Boolean = true) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The bullet is 20sp in the theme's bettingBalance color, larger than the text beside it.
        // The row's vertical centering keeps the two aligned.
        Text(
            text = "\u2022",
            color = MozzartAppTheme.colors.bettingBalance,
            fontSize = 20.sp
        )
        Spacer(Modifier.width(4.dp))
        Text(
            text = text,
            style = TextStyle(
                color = Color.White,
                fontSize = 13.sp,
                fontWeight = FontWeight.SemiBold,
                fontFamily = FontFamily(Font(Font2.proximanova_regular)),
                platformStyle = PlatformTextStyle(includeFontPadding = false)
            )
        )
    }
    if (showSpacer) {
        Spacer(Modifier.height(16.dp))
    }
}
