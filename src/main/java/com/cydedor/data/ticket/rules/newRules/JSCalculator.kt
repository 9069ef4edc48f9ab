/*
 * Prepares a WebView that loads two market-specific scripts, and turns a DraftTicket into an
 * escaped JSON string for them. The constructor runs init. init fills the bonus script address
 * with the country id and loads an inline page that pulls in the tax script and then the bonus
 * script. calculateParametersFromJS stores the draft in the ticket field and converts it through
 * convertToWebTicket into an ExternalWebTicket with one BonusRow per plain row. It then serializes
 * that ticket, renames odd keys to oddValue and Java-escapes the result.
 */
package com.cydedor.data.ticket.rules.newRules

import android.content.Context
import android.webkit.WebSettings
import android.webkit.WebView
import com.cydedor.data.parser.ObjectParser
import com.cydedor.data.support.MarketConfig
import com.cydedor.data.ticket.CalculationResult
import com.cydedor.models.offer.Match
import com.cydedor.models.tickets.BonusRow
import com.cydedor.models.tickets.DraftTicket
import com.cydedor.models.tickets.ExternalWebTicket
import com.cydedor.models.tickets.Odd
import java.util.Locale
import javax.inject.Inject
import org.apache.commons.lang3.StringEscapeUtils

class JSCalculator @Inject constructor(
    context: Context,
    private val objectParser: ObjectParser,
    private val marketConfig: MarketConfig,
) {
    /**
     * Null until init succeeds. It stays null if creating the WebView or loading the page throws,
     * because the assignment only happens after apply completes.
     */
    private var webView: WebView? = null
    /**
     * Overwritten by every calculateParametersFromJS call, so it holds the last draft passed,
     * including null.
     */
    private var ticket: DraftTicket? = null

    init {
        init(context)
    }

    /**
     * Returns null for a null ticket or if any step throws; the exception is only printed.
     */
    private fun convertToWebTicket(ticket: DraftTicket?): ExternalWebTicket? {
        try {
            if (ticket == null) return null
            val ewt = ExternalWebTicket().apply {
                amount = ticket.amount
                origin = 3
                rows = ticket.rows.mapNotNull {
                    // Rows with a non-zero specialType or a positive bonusGroupId are dropped. For
                    // example, a three-row ticket where one row has bonusGroupId 2 yields two
                    // BonusRows.
                    if (it.match.specialType == 0L && it.match.bonusGroupId <= 0) {
                        return@mapNotNull BonusRow().apply {
                            this.matchNumber = it.matchNumber
                            // Only for languageId 5 or 6 does the row carry a Match, and that
                            // Match holds just the specialType, which the filter above guarantees
                            // is 0.
                            if (marketConfig.languageId == 5 || marketConfig.languageId == 6)
                                this.match = Match().apply {
                                    this.specialType = it.match.specialType
                                }
                            // Each kept row becomes exactly one Odd holding its game id, sub-game
                            // id and odd value.
                            this.odds = listOf(Odd().apply {
                                this.bettingGameId = it.bettingGameId
                                this.odd = it.bettingSubGameValue
                                this.bettingSubGameId = it.bettingSubGameId
                            })
                        }
                    }
                    return@mapNotNull null
                }
            }
            return ewt
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return null
    }

    private fun init(context: Context) {
        try {
            // bonusSourceCode is a format pattern filled with countryId, and Locale.US keeps the
            // number in ASCII digits whatever the device locale.
            val url: String =
                String.format(
                    Locale.US,
                    marketConfig.bonusSourceCode,
                    marketConfig.countryId
                )
            val taxUrl: String = marketConfig.taxSourceCode

            webView = WebView(context).apply {
                settings
                settings.javaScriptEnabled = true
                settings.pluginState = WebSettings.PluginState.ON
                settings.allowFileAccess = true
                // Script tags without async run in document order, so the tax script executes
                // before the bonus script.
                loadData(
                    "<html><head><meta http-equiv=\"Content-Type\" content=\"text/html; charset=UTF-8\"></head><body><script type=\"text/javascript\" src=\"" + taxUrl + "\"></script><body><script type=\"text/javascript\" src=\"" + url + "\"></script></body></html>",
                    "text/html",
                    "UTF-8"
                )
            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    suspend fun calculateParametersFromJS(
        calculationResult: CalculationResult,
        draftTicket: DraftTicket?,
        productType: String = "sports_betting",
        onResult: (CalculationResult) -> Unit
    ) {
        // True only for a non-null draft whose liveRows is non-null and non-empty.
        val isLiveTicket: Boolean = if (draftTicket != null) {
            draftTicket.liveRows != null && draftTicket.liveRows.isNotEmpty()
        } else {
            false
        }

        val bonus =  calculationResult.bonusPercent
        ticket = draftTicket

        val extWebTicket = convertToWebTicket(ticket)
        var jsonTicket: String = objectParser.serialize(extWebTicket)
        // The pattern needs the closing quote right after odd, so "odd":1.85 becomes
        // "oddValue":1.85, while an "odds" key is left unchanged.
        jsonTicket = jsonTicket.replace("odd\"".toRegex(), "oddValue\"")
        // Escapes quotes and backslashes by Java string rules, so {"a":1} becomes {\"a\":1}, ready
        // to sit inside a quoted string literal.
        jsonTicket = StringEscapeUtils.escapeJava(jsonTicket)

        println("JAVA_SCRIPT_TEST: bonus before: " + calculationResult.bonusPercent)
    }

}
