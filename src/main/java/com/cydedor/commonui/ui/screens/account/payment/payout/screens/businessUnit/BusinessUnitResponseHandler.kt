/*
 * Chooses at most one dialog for the current MoneyReservationState after a business-unit payout
 * reservation attempt. It tests state fields in a fixed order, and only the first branch that
 * matches is composed. Error and info dialogs call resetReservationState on dismiss. The "reserve
 * for tomorrow" dialogs instead call makeBusinessUnitReservation again with the same amount, unit
 * id and secret answer, and with confirmedTerms = true. A null state fails every test, so nothing
 * is shown.
 */
package com.cydedor.commonui.ui.screens.account.payment.payout.screens.businessUnit

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.core.text.HtmlCompat
import com.cydedor.commonui.StringResources
import com.cydedor.commonui.ui.base.BaseDialog
import com.cydedor.commonui.ui.base.BaseTwoButtonDialog
import com.cydedor.commonui.ui.screens.account.payment.payout.PayoutViewModel
import com.cydedor.commonui.ui.screens.account.payment.payout.viewState.MoneyReservationState
import com.cydedor.commonui.ui.utils.formatPayout
import com.cydedor.commonui.ui.utils.fromHtml
import com.cydedor.data.repository.payment.businessunits.BusinessUnitLocationData
import kotlin.math.min

/**
 * Composable that turns the reservation state into a dialog. A dialog is shown while the state
 * passed in matches a branch, and each recomposition re-evaluates the branches against the state
 * current at that time.
 */
@Composable
internal fun BusinessUnitResponseHandler(
    paymentCurrency: String,
    data: BusinessUnitLocationData?,
    state: MoneyReservationState?,
    payoutViewModel: PayoutViewModel,
    secretAnswer: String
){
    // This status takes priority over the plain errorRes branch below. Its resource gets one
    // argument: the formatPayout amount followed by a space and the state's own currency.
    if(state?.status == "SUM_OF_PAYOUTS_EXCEEDED" && state.errorRes!=null) {
        val content = stringResource(
            id = state.errorRes!!,
            "${formatPayout(state.amount)} ${state.currency}"
        )

        BaseDialog(
                label = stringResource(StringResources.unsuccessful_reservation),
            text = content,
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.errorRes != null){
        // The resource text is parsed with HtmlCompat and then turned into a plain String, so any
        // markup in the resource is dropped rather than styled.
        BaseDialog(
            label = stringResource(StringResources.unsuccessful_reservation),
            text = HtmlCompat.fromHtml(stringResource(id = state.errorRes!!), HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.errorString != null){
        // A server-supplied error string goes through the same HTML-to-plain-text conversion as
        // the resource branch above.
        BaseDialog(
            label = stringResource(StringResources.unsuccessful_reservation),
            text = HtmlCompat.fromHtml(state.errorString!!, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.launchVerificationActivity == true){
        // No dialog is shown for this state
    }else if(state?.amount != 0.0 && state?.response != null){
        // Reached only with a nonzero amount and a response. A null state cannot get here, because
        // state?.response != null fails.
        val response = state.response!!
        val amount = state.amount
        // Limit values are Doubles put straight into the text, so 1000 shows as "1000.0" rather
        // than going through formatPayout. The detailed texts need all three limits to be
        // positive. Otherwise a positive daily limit alone selects the simpler text, and if that
        // is also absent the content is empty but the two-button dialog still appears.
        val content = if(response.payoutLimit > 0.0 && response.reservationDailyLimit > 0.0 && response.requiredAmountForBet > 0.0){
            if(amount > response.payoutLimit){

                // Example: amount 5000, payoutLimit 3000, reservationDailyLimit 1000,
                // requiredAmountForBet 200. The amount exceeds 3000 and 3000 > 1000, so the text
                // shows 1000.0, 3000.0 and 200.0, each followed by a space and paymentCurrency.
                if(response.payoutLimit > response.reservationDailyLimit){
                    String.format(
                        "Preostali iznos rezervacija za isplatu u toku današnjeg dana iznosi %s. Isplatu maksimalno dozvoljenog iznosa do %s u celosti možete rezervisati za sutra, pritiskom na dugme \"Rezerviši za sutra\" \nSredstva u iznosu od %s potrebno je odigrati.",
                        "${response.reservationDailyLimit}" + " " + paymentCurrency,
                        "${response.payoutLimit}" + " " + paymentCurrency,
                        "${response.requiredAmountForBet}" + " " + paymentCurrency
                    )
                }else{
                    // Used when payoutLimit is not above reservationDailyLimit. Besides returning
                    // the text for the two-button dialog below, this also composes a one-button
                    // BaseDialog with the same text.
                    stringResource(id = StringResources.daily_payout_reached_error_message_placeholder, "${response.payoutLimit}" + " ", paymentCurrency).also {
                        BaseDialog(label = "", text = it,
                            onDismissClick = {
                                payoutViewModel.resetReservationState()
                            }
                        )
                    }
                }

            }else{
                // The amount is within payoutLimit. The text fills the daily limit into three
                // slots and the requested amount into one, each followed by a space and the
                // currency.
                String.format(
                    "Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.",
                    "${response.reservationDailyLimit}" + " " + paymentCurrency,
                    "${response.reservationDailyLimit}" + " " + paymentCurrency,
                    "${amount}" + " " + paymentCurrency,
                    "${response.reservationDailyLimit}" + " " + paymentCurrency
                )
            }
        }else if(response.reservationDailyLimit > 0.0){
            // Same text as the branch above, used when not all three limits are positive but the
            // daily limit is.
            String.format(
                "Iznos rezervacije za isplatu u toku današnjeg dana iznosi %s. Rezervaciju za isplatu preko %s možete uraditi u toku sutrašnjeg dana. Ukoliko želite da napravite rezervaciju za traženi iznos %s pritisnite dugme \"Rezerviši za sutra\" ili pritisnite dugme \"ODUSTANI\" i napravite novu rezervaciju za danšnji dan u maksimalnom iznos u od %s.",
                "${response.reservationDailyLimit}" + " " + paymentCurrency,
                "${response.reservationDailyLimit}" + " " + paymentCurrency,
                "${amount}" + " " + paymentCurrency,
                "${response.reservationDailyLimit}" + " " + paymentCurrency
            )
        }else{
            ""
        }
        // The positive button repeats the reservation for the same amount with confirmedTerms =
        // true. If data is null the unit id falls back to 0L.
        BaseTwoButtonDialog(
            label = "",
            text = content,
            positiveButtonText = stringResource(StringResources.reserve_for_tomorrow),
            onNegativeButtonClick = {
                payoutViewModel.resetReservationState()
            },
            onButtonClick = {
                payoutViewModel.makeBusinessUnitReservation(state.amount, data?.id ?: 0L, confirmedTerms = true, secretQuestionAnswer = secretAnswer)
            },
        )
    }else if(state?.showLPML != null){
        // The shown limit is the smaller of activeReservationsLimit and payoutLimit. For example,
        // 2000 and 1500 give 1500. The daily limit and the currency fill the other placeholders.
        val response = state.showLPML!!
        BaseTwoButtonDialog(
            label = "",
            text = stringResource(
                id = StringResources.lpml_reservation_message,
                "${response.reservationDailyLimit}",
                "$paymentCurrency",
                min(response.activeReservationsLimit, response.payoutLimit),
                "$paymentCurrency",
            ),
            positiveButtonText = stringResource(StringResources.reserve_for_tomorrow),
            onNegativeButtonClick = {
                payoutViewModel.resetReservationState()
            },
            onButtonClick = {
                payoutViewModel.makeBusinessUnitReservation(state.amount, data?.id ?: 0L, confirmedTerms = true, secretQuestionAnswer = secretAnswer)
            },
        )
    }else if(state?.showDL != null){
        // The daily limit is passed three times, each followed by the currency, so that every
        // placeholder pair in the resource is filled with the same value.
        val response = state.showDL!!
        BaseTwoButtonDialog(
            label = "",
            text = stringResource(
                id = StringResources.dl_reservation_message,
                "${response.reservationDailyLimit}",
                "$paymentCurrency",
                "${response.reservationDailyLimit}",
                "$paymentCurrency",
                "${response.reservationDailyLimit}",
                "$paymentCurrency",
            ),
            positiveButtonText = stringResource(StringResources.reserve_for_tomorrow),
            onNegativeButtonClick = {
                payoutViewModel.resetReservationState()
            },
            onButtonClick = {
                payoutViewModel.makeBusinessUnitReservation(state.amount, data?.id ?: 0L, confirmedTerms = true, secretQuestionAnswer = secretAnswer)
            },
        )
    }else if(state?.showML != null){
        // Only the presence of showML matters here: the resource takes no arguments.
        BaseTwoButtonDialog(
            label = "",
            text = stringResource(
                id = StringResources.ml_reservation_message,
            ),
            positiveButtonText = stringResource(StringResources.reserve_for_tomorrow),
            onNegativeButtonClick = {
                payoutViewModel.resetReservationState()
            },
            onButtonClick = {
                payoutViewModel.makeBusinessUnitReservation(state.amount, data?.id ?: 0L, confirmedTerms = true, secretQuestionAnswer = secretAnswer)
            },
        )
    }else if(state?.showLPRomania != null){
        // Informational only. It has a single dismiss button and does not retry the reservation.
        val response = state.showLPRomania!!
        BaseDialog(
            label = "",
            text = stringResource(
                id = StringResources.lp_romania_reservation_message,
                "${response.payoutLimit}",
                "$paymentCurrency"
            ),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.response != null){
        // This is the success path. The reserved amount goes through formatPayout, and the unit
        // name and address are joined with ", ". If data is null, interpolation yields "null,
        // null".
        val response = state.response!!
        val content =String.format(
            stringResource(id = StringResources.payout_reservation_code_message),
            "${formatPayout(response.reserved)} ${paymentCurrency}",
            "${data?.name}" + ", " + "${data?.address}",
            "${response.securityNumber}"
        )
        BaseDialog(
            label = stringResource(StringResources.successful_reservation),
            text = content,
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.showPayoutBlockedBUMessage1 != null){
        // The message shows payoutLimit followed by a space and the currency, using the error
        // title.
        val response = state.showPayoutBlockedBUMessage1!!
        val title = stringResource( StringResources.error_title)
        val messageFormatted = response.payoutLimit

        val formattedString = stringResource(id = StringResources.payout_reservation_reached_error_message, ("${messageFormatted} ${paymentCurrency}"))

        BaseDialog(
            label = title,
            text = formattedString,
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.showPayoutBlockedBUMessage2 != null){
        // Same text as the branch above. It is reached only when showPayoutBlockedBUMessage1 is
        // null.
        val response = state.showPayoutBlockedBUMessage2!!
        val title = stringResource( StringResources.error_title)
        val messageFormatted = response.payoutLimit

        val formattedString = stringResource(id = StringResources.payout_reservation_reached_error_message, ("${messageFormatted} ${paymentCurrency}"))

        BaseDialog(
            label = title,
            text = formattedString,
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.warningMessageRes != null){
        // The resource is shown as is, without HTML parsing, under the error title.
        BaseDialog(
            label = stringResource( StringResources.error_title),
            text = stringResource(id = state.warningMessageRes!!),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.warningMessage != null){
        val title = StringResources.unsuccessful_reservation
        // For these two message titles, a standard note about providing documents is appended
        // after the translation. Any other title shows the translation alone, which then must be
        // non-null or the !! throws.
        val content = if(state.warningMessage!!.messageTitle == "NOT_PROVIDED_DOCUMENT" || state.warningMessage!!.messageTitle == "STILL_NOT_VERIFIED") {
            "${state.warningMessage!!.translation} ${stringResource(StringResources.document_not_provided_additional_message)}"
        } else {
            state.warningMessage!!.translation!!
        }
        // The combined text is parsed as HTML and flattened to plain text before display.
        BaseDialog(
            label = stringResource(title),
            text = HtmlCompat.fromHtml(content, HtmlCompat.FROM_HTML_MODE_COMPACT).toString(),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    } else if(state?.showMessageTwo != null){
        val title = ""
        val statusValue = state.amount
        val response = state.showMessageTwo!!

        val formattedString = "$statusValue$paymentCurrency"

        val content =String.format(
            stringResource(id = StringResources.payout_reservation_code_message),
            formattedString,
            "${data?.name}" + ", " + "${data?.address}",
            "${response.securityNumber}"
        )

        // Wraps the security number in an HTML heading with a fixed colour. fromHtml then parses
        // it together with the reservation-code content.
        val securityNumber = "<p><h1><font color='#1565C0'>${response.securityNumber}</font></h1></p>"

        val messageCombined = fromHtml("$content$securityNumber")
        // The dialog text is a fixed notice asking the user to complete verification online or in
        // person at a branch to meet anti-money-laundering legal obligations.
        BaseDialog(
            label = title,
            text = "Poštovani,\n" +
                    "u cilju neometanog nastavka igre i isplate sredstava, potrebno je da izvršite verifikaciju online ili osobno u poslovnici. Navedeno je potrebno za ispunjenje zakonske obveze koju nalaže Zakon o sprječavanju pranja novca i financiranja terorizma.",
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }else if(state?.showLPWithBetMessage != null){
        val response = state.showLPWithBetMessage!!
        val title = ""
        // Same notice as the branch above, but it includes the response's verificationDueDate as
        // the deadline for verification.
        val content = "Poštovani,\n" +
                "u cilju neometanog nastavka igre i isplate sredstava, potrebno je da do ${response.verificationDueDate} izvršite verifikaciju online ili osobno u poslovnici. Navedeno je potrebno za ispunjenje zakonske obveze koju nalaže Zakon o sprječavanju pranja novca i financiranja terorizma."

        BaseDialog(
            label = title,
            text = content,
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    } else if(state?.showPayoutLimitReachedErrorResponse != null && state.amount != 0.0){
        // Needs a nonzero amount. The response itself is interpolated via its string form into
        // three slots. The amount is formatted to two decimals, for example 1234.5 becomes
        // "1234.50", with the decimal separator taken from the default locale.
        val response = state.showPayoutLimitReachedErrorResponse!!
        val content = stringResource(
            id = StringResources.daily_payout_reached_error_message_placeholder,
            "${response}",
            paymentCurrency,
            "${response}",
            paymentCurrency,
            "${"%.2f".format(state.amount)}",
            paymentCurrency,
            "${response}",
            paymentCurrency
        )
        // Unlike the other two-button dialogs, only the negative callback is set. It repeats the
        // reservation with confirmedTerms = false.
        BaseTwoButtonDialog(
            label = "",
            text = content,
            onNegativeButtonClick = {
                payoutViewModel.makeBusinessUnitReservation(state.amount, data?.id?:0L, confirmedTerms = false, secretQuestionAnswer = secretAnswer)
            },
        )
    }else if(state?.showMessageOne != null){
        // The reserved amount is followed directly by the currency with no space, and the document
        // reminder resource is appended to the formatted reservation message.
        val response = state.showMessageOne!!
        val content =String.format(
            stringResource(id = StringResources.payout_reservation_code_message),
            "${response.reserved}$paymentCurrency",
            "${data?.name}" + ", " + "${data?.address}",
            "${response.securityNumber}"
        )
        BaseDialog(
            label = "",
            text = content + stringResource(StringResources.bring_document_for_reservation),
            onDismissClick = {
                payoutViewModel.resetReservationState()
            }
        )
    }
}
