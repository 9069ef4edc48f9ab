/*
 * Builds a Compose form for reporting a problem and hands a valid report to an external email app.
 * ReportProblemScreen keeps the text of each field and its error flags in saveable state. Each
 * ReportTextField only draws the value and error it is given and passes edits back through a
 * callback. Pressing Send recomputes every error flag, and only when all checks pass does it call
 * sendReportEmail. That function builds a subject and body from the form, device details and a
 * timestamp, then starts an ACTION_SENDTO intent to the help address from helpInfoState.
 */
package com.cydedor.commonui.ui.screens.account.support.screens

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.widget.Toast
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.runtime.LaunchedEffect
import com.cydedor.commonui.FontResources
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BackNavigationView
import com.cydedor.commonui.ui.base.BaseButton
import com.cydedor.commonui.ui.theme.MozzartAppTheme
import com.cydedor.commonui.ui.utils.help.HelpInfoState
import com.cydedor.commonui.ui.utils.help.getVersionName
import com.cydedor.commonui.ui.utils.help.isEmailValid
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Shows the report form. residenceCountry is used only in the email subject, while helpInfoState
 * supplies the prefilled email and the recipient address.
 */
@Composable
fun ReportProblemScreen(
    residenceCountry: String,
    helpInfoState: HelpInfoState,
    onBackPress: () -> Unit
) {
    val context = LocalContext.current

    var email by rememberSaveable { mutableStateOf("") }
    // The error flags start in the no-error state (empty false, valid true), so no message appears
    // before the first Send press. Typing in a field does not clear its flag; only the next press
    // changes it.
    var isEmailEmpty by rememberSaveable { mutableStateOf(false) }
    var isEmailValid by rememberSaveable { mutableStateOf(true) }
    var nameSurname by rememberSaveable { mutableStateOf("") }
    var isNameEmpty by rememberSaveable { mutableStateOf(false) }
    var problemDescription by rememberSaveable { mutableStateOf("") }
    var isDescriptionEmpty by rememberSaveable { mutableStateOf(false) }

    /**
     * Prefills the email field with the user's email when the screen is first composed.
     */
    LaunchedEffect(key1 = Unit) { email = helpInfoState.userEmail.orEmpty() }

    Column(
        modifier = Modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BackNavigationView(
            titleResId = StringResources.report_a_problem,
            onClick = onBackPress
        )

        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(
                    vertical = 32.dp,
                    horizontal = 16.dp
                ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            ReportTextField(
                value = email,
                label = StringResources.email,
                errorText = if (isEmailEmpty) {
                    StringResources.this_field_must_not_be_empty
                } else {
                    StringResources.email_not_valid
                },
                isError = isEmailEmpty || !isEmailValid
            ) {
                email = it
            }

            ReportTextField(
                value = nameSurname,
                label = StringResources.first_and_last_name,
                errorText = StringResources.first_and_last_name_must_not_be_empty,
                isError = isNameEmpty
            ) {
                nameSurname = it
            }

            ReportTextField(
                value = problemDescription,
                label = StringResources.problem_description,
                errorText = StringResources.error_description_must_not_be_empty,
                isError = isDescriptionEmpty
            ) {
                problemDescription = it
            }

            Spacer(modifier = Modifier.height(16.dp))

            BaseButton(
                text = stringResource(StringResources.send),
                shape = RoundedCornerShape(100.dp)
            ) {
                // All four flags are set before the combined check, so one press marks every
                // failing field instead of stopping at the first one.
                isEmailEmpty = email.isEmpty()
                isEmailValid = isEmailValid(email)
                isNameEmpty = nameSurname.isEmpty()
                isDescriptionEmpty = problemDescription.isEmpty()

                if (!isEmailEmpty && isEmailValid && !isNameEmpty && !isDescriptionEmpty) {
                    sendReportEmail(
                        context = context,
                        userEmail = email,
                        nameSurname = nameSurname,
                        description = problemDescription,
                        helpEmail = helpInfoState.helpMail.orEmpty(),
                        residenceCountry = residenceCountry
                    )
                }
            }
        }
    }
}

/**
 * Draws one stateless single-line outlined field whose label and errorText are string resource
 * ids. Typed text appears only after onValueChange writes it back into the caller's state, so a
 * callback that ignores its argument would freeze the field.
 */
@Composable
private fun ReportTextField(
    value: String,
    label: Int,
    errorText: Int,
    isError: Boolean,
    onValueChange: (String) -> Unit
) {
    // The font family is rebuilt on each recomposition and shared by the input text, the label and
    // the error text.
    val fontFamily = FontFamily(Font(FontResources.proximanova_regular))
    val textStyle = TextStyle(fontFamily = fontFamily)

    OutlinedTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = Modifier.fillMaxWidth(),
        textStyle = textStyle,
        label = {
            Text(
                text = stringResource(label),
                fontFamily = fontFamily,
                fontSize = 10.sp
            )
        },
        // The error message is shown below the field; the field itself keeps its normal colors
        supportingText = {
            if (isError) {
                Text(
                    text = stringResource(errorText),
                    color = Color.Red,
                    fontFamily = fontFamily
                )
            }
        },
        singleLine = true,
        colors = OutlinedTextFieldDefaults.colors(
            focusedTextColor = Color.White,
            unfocusedTextColor = Color.White,
            focusedContainerColor = MozzartAppTheme.colors.primary,
            unfocusedContainerColor = MozzartAppTheme.colors.primary,
            disabledContainerColor = MozzartAppTheme.colors.primary,
            errorContainerColor = MozzartAppTheme.colors.primary,
            focusedBorderColor = MozzartAppTheme.colors.highlightedText,
            focusedLabelColor = MozzartAppTheme.colors.highlightedText,
            unfocusedLabelColor = MozzartAppTheme.colors.nonHighlightedText
        )
    )
}

/**
 * Runs from the click handler, outside composition, so labels come from context.getString rather
 * than stringResource. The report text is only placed in the intent, and nothing here waits for
 * the mail to be sent.
 */
private fun sendReportEmail(
    context: Context,
    userEmail: String,
    nameSurname: String,
    description: String,
    helpEmail: String,
    residenceCountry: String
) {
    val simpleDateFormat = SimpleDateFormat("dd.MM.yyyy. (HH:mm)", Locale.getDefault())

    // The body is the description, then two empty lines, then one line per detail, each starting
    // with a space: email, name, app version, device model and Android release. Every label except
    // "E-mail" comes from string resources.
    val message = description +
            "\n\n\n E-mail: $userEmail" +
            "\n ${context.getString(StringResources.first_and_last_name)}: $nameSurname" +
            "\n ${context.getString(StringResources.app_version)}: ${getVersionName(context)}" +
            "\n ${context.getString(StringResources.phone_type_text)}: ${Build.MODEL}" +
            "\n ${context.getString(StringResources.version_android_os)}: ${Build.VERSION.RELEASE}"

    // The subject keeps only the local part of the user's email address
    val emailSubject = String.format(
        "%s - %s - %s %s",
        context.getString(StringResources.contact_android_v2),
        residenceCountry,
        userEmail.replace("@([^.@\\s]+\\.)+([^.@\\s]+)".toRegex(), ""),
        simpleDateFormat.format(Date())
    )

    // ACTION_SENDTO with a mailto: URI limits the chooser to email apps. Subject and body go
    // through Uri.encode so spaces, newlines, '&' and '?' in user text cannot break the query
    // string. If no app handles the intent, the user is told that no app is installed.
    try {
        // The subject and body are placed in the mailto query, not in intent extras, so the
        // receiving app reads them from the URI.
        context.startActivity(
            Intent(
                Intent.ACTION_SENDTO,
                Uri.parse("mailto:$helpEmail?subject=${Uri.encode(emailSubject)}&body=${Uri.encode(message)}")
            )
        )
    } catch (_: ActivityNotFoundException) {
        // A short toast using the resource-id overload is shown, and the form keeps its contents,
        // so the user can press Send again after installing a mail app.
        Toast.makeText(context, StringResources.app_not_installed, Toast.LENGTH_SHORT).show()
    }
}
