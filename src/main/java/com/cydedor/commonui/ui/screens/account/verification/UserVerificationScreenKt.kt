/*
 * Renders the account verification flow as one Compose screen driven by UserVerificationViewModel
 * state. On entry it asks the view model to check the user's status. It then shows either an
 * explanation for that status, with a consent checkbox and action buttons, or, once the view state
 * carries a blinking URL, a full-screen web view. Camera permission is kept in local state,
 * requested automatically at most once when a blinking URL appears, and can be requested again
 * from a button if it was denied. Back navigation, system back and dismissing either dialog all
 * call resetVerificationStatus, so the view model is cleared on every way out.
 */
package com.cydedor.commonui.ui.screens.account.verification

import android.Manifest
import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import androidx.activity.compose.BackHandler
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.cydedor.commonui.DrawableResources
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.AnimatedDialog
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.base.CircularButtonWithProgress
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.CreateAnnotatedTextStyle
import com.cydedor.commonui.ui.base.CustomCheckBoxWithBorder
import com.cydedor.commonui.ui.scaffold.SimpleWebView
import com.cydedor.commonui.ui.screens.account.verification.viewModel.UserVerificationViewModel
import com.cydedor.commonui.ui.screens.account.verification.viewModel.VerificationState
import com.cydedor.commonui.ui.screens.account.views.help.HelpInfoView
import com.cydedor.commonui.ui.theme.MozzartAppTheme

/**
 * Reads viewState and inProgress from the view model and calls back into it (checkUserStatus,
 * initBlinking, resetVerificationStatus). Everything else leaves the screen through the three
 * navigation callbacks; navigateToUploadDocument is reachable both from the no-permission fallback
 * and from the manual verification button.
 */
@Composable
fun UserVerificationScreen(
    backPressed: () -> Unit,
    navigateToUploadDocument: () -> Unit,
    navigateToPrivacyPolicy: () -> Unit,
    userVerificationViewModel: UserVerificationViewModel
) {
    val context = LocalContext.current
    // Seeded from the current grant, so a user who already allowed the camera is never prompted.
    // It is kept with plain remember, not rememberSaveable, so after recreation it is read again
    // from ContextCompat rather than restored.
    var hasCameraPermission by remember {
        mutableStateOf(
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        )
    }

    // After the first read, only the launcher's result changes hasCameraPermission. A grant
    // changes a key of the LaunchedEffect below and switches the UI to the web-view branch.
    val permissionLauncher = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.RequestPermission(),
        onResult = { isGranted -> hasCameraPermission = isGranted }
    )

    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED. Every
    // branch below, both dialogs included, is chosen from this one snapshot.
    val viewState by userVerificationViewModel.userVerificationViewState.collectAsStateWithLifecycle()
    // While true, a spinner shows on the automatic verification button and the button is disabled.
    val inProgress by userVerificationViewModel.inProgress.collectAsStateWithLifecycle()
    // Saved across recreation, so the automatic prompt fires at most once per screen instance even
    // after rotation. Any later request comes only from the fallback button.
    var permissionRequested by rememberSaveable { mutableStateOf(false) }

    // Re-runs whenever the URL or the grant changes. Example: the URL goes from empty to non-empty
    // while permission is false and permissionRequested is false, so the flag is set and the
    // system prompt opens. A denial leaves both keys unchanged, so nothing re-runs, and the flag
    // blocks any later automatic prompt.
    LaunchedEffect(viewState.blinkingUrl, hasCameraPermission) {
        if (viewState.blinkingUrl.isNotEmpty() && !hasCameraPermission && !permissionRequested) {
            // Set before launching, so a later re-run of this effect, such as a new URL value,
            // does not open the prompt again on its own.
            permissionRequested = true
            permissionLauncher.launch(Manifest.permission.CAMERA)
        }
    }

    // The Unit key runs the status check once each time the screen enters composition, not on
    // every recomposition.
    LaunchedEffect(Unit) {
        userVerificationViewModel.checkUserStatus()
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(MozzartAppTheme.colors.secondary),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize()
        )
        {
            // The top-bar back action and BackHandler both pair backPressed with
            // resetVerificationStatus, so the view model is cleared whichever back path the user
            // takes.
            BackNavigationView(StringResources.account_verification) {
                backPressed()
                userVerificationViewModel.resetVerificationStatus()
            }
            // Intercepts the system back gesture while this screen is composed. Without it, system
            // back would leave without resetting the view model.
            BackHandler {
                userVerificationViewModel.resetVerificationStatus()
                backPressed()
            }
            // A non-empty blinkingUrl replaces the whole status view, either with the web view or,
            // without permission, with the fallback buttons. An empty string shows the status
            // explanation instead.
            if (viewState.blinkingUrl.isNotEmpty()) {
                // Show blinking web view if URL is present and permission is granted
                if (hasCameraPermission) {
                    Column(modifier = Modifier.fillMaxSize()) {
                        // onViewCreated sizes the WebView to match its parent so it fills the
                        // Column, and uses a hardware layer. It turns on JavaScript and DOM
                        // storage, which the page at blinkingUrl is given.
                        SimpleWebView(url = viewState.blinkingUrl,
                            onViewCreated = {
                                layoutParams = ViewGroup.LayoutParams(
                                    ViewGroup.LayoutParams.MATCH_PARENT,
                                    ViewGroup.LayoutParams.MATCH_PARENT
                                )
                                setLayerType(View.LAYER_TYPE_HARDWARE, null)
                                with(settings) {
                                    javaScriptEnabled = true
                                    domStorageEnabled = true
                                    // Media in the page may start playing without a tap from the
                                    // user.
                                    mediaPlaybackRequiresUserGesture = false
                                    // An HTTPS page may not load HTTP subresources.
                                    mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
                                }
                                webChromeClient = PermissionGrantingChromeClient()
                            },
                            onPageFinishedCallback = {})
                    }
                } else {
                    // Without camera permission, offer to ask again or (where offered) to verify manually
                    Column(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp, vertical = 32.dp)
                    ) {
                        // Launches the permission request directly, ignoring permissionRequested.
                        // A grant flips hasCameraPermission, and the web view then replaces these
                        // buttons.
                        BaseButton(
                            enabled = true,
                            containerColor = MozzartAppTheme.colors.tertiary,
                            contentColor = MozzartAppTheme.colors.lightText,
                            text = stringResource(StringResources.automatic_verification),
                            shape = RoundedCornerShape(100.dp),
                            onClick = {
                                permissionLauncher.launch(Manifest.permission.CAMERA)
                            },
                        )
                        // Manual verification is hidden for INITIAL_GER here and in the status
                        // view below, so in that state only the automatic route is offered.
                        if (viewState.verificationStatus != VerificationState.INITIAL_GER) {
                            Spacer(modifier = Modifier.height(16.dp))
                            BaseButton(
                                enabled = true,
                                containerColor = MozzartAppTheme.colors.tertiary,
                                contentColor = MozzartAppTheme.colors.lightText,
                                text = stringResource(StringResources.manual_verification),
                                shape = RoundedCornerShape(100.dp),
                                onClick = {
                                    navigateToUploadDocument()
                                },
                            )
                        }
                    }
                }
            } else {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = 16.dp, vertical = 32.dp),
                    horizontalAlignment = Alignment.Start,
                )
                {
                    // Used as an expression with no else branch, so it must cover every
                    // VerificationState value to compile; a new state needs a branch here. Each
                    // branch builds its own styled text.
                    val textToBeRendered = when (viewState.verificationStatus) {
                        VerificationState.INITIAL -> {
                            val highlightedString = stringResource(StringResources.verification_your_id)
                            // The highlighted phrase is passed as a format argument into the body
                            // text, and the result is then split around that phrase so it can be
                            // drawn in the winner color. Example: a body of "Verify your ID now"
                            // with highlight "your ID" splits into "Verify ", "your ID" and "
                            // now".
                            val verificationText =
                                stringResource(StringResources.verification_body_message, highlightedString)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText.substringBefore(highlightedString))
                                }
                                CreateAnnotatedTextStyle(
                                    color = MozzartAppTheme.colors.winner,
                                    fontSize = 14.sp
                                ) {
                                    append(highlightedString)
                                }
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText.substringAfter(highlightedString))
                                }
                            }
                        }

                        VerificationState.INITIAL_BA -> {
                            // A single plain white paragraph with no highlighted part; the
                            // INITIAL_GER and PENDING_APPROVAL branches follow the same pattern.
                            val verificationText = stringResource(StringResources.verification_body_message_ba)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText)
                                }
                            }
                        }

                        VerificationState.INITIAL_GER -> {
                            val verificationText =
                                stringResource(StringResources.verification_body_message_ger)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText)
                                }
                            }
                        }

                        // Same three-part split as INITIAL, but the highlight is semibold white
                        // instead of colored. verification_note is not a format argument here, so
                        // the split isolates it only if it appears word for word inside
                        // verification_error_message.
                        VerificationState.VERIFY_AGAIN -> {
                            val verificationText = stringResource(StringResources.verification_error_message)
                            val highlightedString = stringResource(StringResources.verification_note)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText.substringBefore(highlightedString))
                                }
                                CreateAnnotatedTextStyle(
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 14.sp
                                ) {
                                    append(highlightedString)
                                }
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText.substringAfter(highlightedString))
                                }
                            }
                        }

                        VerificationState.PENDING_APPROVAL -> {
                            val verificationText =
                                stringResource(StringResources.blinking_pending_approval_explanation)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText)
                                }
                            }
                        }

                        // The max-attempts title comes first in semibold. The two newlines leave a
                        // blank line before the explanation.
                        VerificationState.MAX_ATTEMPTS_REACHED -> {
                            val verificationText =
                                stringResource(StringResources.you_have_exceeded_maximum_number_of_verification)
                            val highlightedString = stringResource(StringResources.max_attempt_reached)
                            buildAnnotatedString {
                                CreateAnnotatedTextStyle(
                                    color = Color.White,
                                    fontWeight = FontWeight.SemiBold,
                                    fontSize = 14.sp
                                ) {
                                    append(highlightedString + "\n\n")
                                }
                                CreateAnnotatedTextStyle(color = Color.White, fontSize = 14.sp) {
                                    append(verificationText)
                                }
                            }
                        }
                    }

                    Text(
                        text = textToBeRendered, modifier = Modifier.fillMaxWidth()
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    // Declared inside the status branch, so its value is dropped whenever the
                    // web-view branch takes over and starts unchecked again when the user comes
                    // back. rememberSaveable keeps it across rotation. Both verification buttons
                    // stay disabled until it is ticked.
                    var checked by rememberSaveable { mutableStateOf(false) }
                    Row(
                        modifier = Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(8.dp),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // The callback flips the current value rather than using the value passed
                        // in, so each tap toggles the box.
                        CustomCheckBoxWithBorder(
                            isChecked = checked,
                            backgroundColor = Color.Transparent,
                            onCheckedChange = { checked = !checked }
                        )

                        val clickableText = stringResource(StringResources.privacy_policy_consent_text)
                        val fullText =
                            stringResource(StringResources.user_verification_checkbox_text, clickableText)

                        val startIndex = fullText.indexOf(clickableText)
                        val endIndex = startIndex + clickableText.length

                        val annotatedText = buildAnnotatedString {
                            append(fullText)
                            addStyle(
                                style = SpanStyle(color = MozzartAppTheme.colors.highlighted),
                                start = startIndex,
                                end = endIndex
                            )

                            // The click handler looks up this tag. The annotation value is never
                            // read; finding any annotation with the tag is enough.
                            addStringAnnotation(
                                tag = "PRIVACY_POLICY",
                                annotation = "privacy_policy",
                                start = startIndex,
                                end = endIndex
                            )
                        }

                        // ClickableText reports the tapped character offset. Only offsets inside
                        // the annotated range return the PRIVACY_POLICY annotation, so taps
                        // elsewhere in the sentence do nothing.
                        ClickableText(
                            text = annotatedText,
                            style = TextStyle(
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(FontResources.proximanova_regular)),
                                fontWeight = FontWeight.Normal
                            ),
                            onClick = { offset ->
                                annotatedText.getStringAnnotations(tag = "PRIVACY_POLICY", start = offset, end = offset)
                                    .firstOrNull()?.let {
                                        navigateToPrivacyPolicy()
                                    }
                            })
                    }


                    // Once attempts are exhausted there is no automatic button at all. Otherwise
                    // it needs consent and no request in flight, and its label switches to
                    // start_verification_again for VERIFY_AGAIN. This screen sees the outcome of
                    // initBlinking only through viewState and inProgress, for example a non-empty
                    // blinkingUrl or an error or success message.
                    if (viewState.verificationStatus != VerificationState.MAX_ATTEMPTS_REACHED) {

                        Spacer(modifier = Modifier.height(16.dp))
                        CircularButtonWithProgress(
                            enabled = !inProgress && checked,
                            inProgress = inProgress,
                            text = if (viewState.verificationStatus == VerificationState.VERIFY_AGAIN) stringResource(
                                StringResources.start_verification_again
                            )
                            else stringResource(StringResources.automatic_verification),
                            onClick = {
                                userVerificationViewModel.initBlinking()
                            },
                        )
                    }
                    Spacer(modifier = Modifier.height(32.dp))
                    // The manual verification block is shown for every state except INITIAL_GER.
                    // In MAX_ATTEMPTS_REACHED it is the only verification action left.
                    if (viewState.verificationStatus != VerificationState.INITIAL_GER) {
                        ConstraintLayout(modifier = Modifier.fillMaxWidth()) {
                            // References the constraints below use to place the warning icon
                            // relative to the info card.
                            val (iconHiddenRegion, infoText) = createRefs()

                            Text(
                                text = stringResource(StringResources.if_you_dont_have_access_to_camera),
                                modifier = Modifier
                                    .constrainAs(infoText) {
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                    }
                                    .clip(
                                        RoundedCornerShape(
                                            11.dp
                                        )
                                    )
                                    .background(MozzartAppTheme.colors.darkBackgroundText)
                                    .padding(horizontal = 24.dp, vertical = 24.dp),
                                color = Color.White,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(
                                    Font(
                                        resId = FontResources.proximanova_regular,
                                    )
                                ),
                                textAlign = TextAlign.Start
                            )

                            // The icon sits centered on the top edge of the info text
                            Image(painter = painterResource(id = DrawableResources.ic_exclamation_mark_dark),
                                contentDescription = "",
                                modifier = Modifier
                                    .constrainAs(iconHiddenRegion) {
                                        // Start and end linked to the parent center the icon
                                        // horizontally. Top and bottom both linked to the card's
                                        // top place its vertical center on that edge, so half of
                                        // it overlaps the card. The 3dp border in the card's color
                                        // gives the circle an outline in that color.
                                        start.linkTo(parent.start)
                                        end.linkTo(parent.end)
                                        top.linkTo(infoText.top)
                                        bottom.linkTo(infoText.top)
                                    }
                                    .clip(CircleShape)
                                    .size(32.dp)
                                    .border(
                                        3.dp,
                                        MozzartAppTheme.colors.darkBackgroundText,
                                        CircleShape
                                    )
                            )
                        }
                        Spacer(modifier = Modifier.height(24.dp))
                        // Gated on the same consent checkbox as the automatic button. Unlike that
                        // button, it ignores inProgress.
                        BaseButton(
                            enabled = checked,
                            containerColor = MozzartAppTheme.colors.tertiary,
                            contentColor = MozzartAppTheme.colors.lightText,
                            text = stringResource(StringResources.manual_verification),
                            shape = RoundedCornerShape(100.dp),
                            onClick = {
                                navigateToUploadDocument()
                            },
                        )
                        Spacer(modifier = Modifier.height(32.dp))
                    }

                    // Closes the scrolling status view for every state.
                    HelpInfoView()
                }
            }
        }
    }
    //Error popup
    AnimatedDialog(
        visible = viewState.errorMessage != null || viewState.stringErrorMessage != null
    ) {
        // errorMessage is a string resource id and takes priority over stringErrorMessage, which
        // is a plain string. The empty-string fallback applies only when both are null. Dismissing
        // only calls resetVerificationStatus; the dialog stays visible until viewState no longer
        // carries either message.
        BaseDialog(
            label = stringResource(StringResources.error_title),
            text = if (viewState.errorMessage != null) stringResource(viewState.errorMessage!!) else viewState.stringErrorMessage
                ?: "",
            onDismissClick = {
                userVerificationViewModel.resetVerificationStatus()
            })
    }
    //Success popup
    AnimatedDialog(visible = viewState.successMessage != null) {
        // The title is always verification_request_in_progress. The body is the successMessage
        // resource, with that same title string used if successMessage is null. Like the error
        // dialog, it hides only after resetVerificationStatus changes the view state.
        BaseDialog(
            label = stringResource(StringResources.verification_request_in_progress),
            text = stringResource(
                if (viewState.successMessage != null) viewState.successMessage!!
                else StringResources.verification_request_in_progress
            ),
            onDismissClick = {
                userVerificationViewModel.resetVerificationStatus()
            })
    }
}
