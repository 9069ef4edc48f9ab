/*
 * Builds an inbox list row from repository message content. It turns the HTML body into a
 * plain-text summary and flags whether any attachment exists; isChecked always starts false.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

import android.text.Html
import com.cydedor.commonui.ui.screens.account.inbox.utils.formatMessageTime
import com.cydedor.data.Mapper
import com.cydedor.data.repository.inbox.MessageContentData
import javax.inject.Inject

class NewInboxListItemMapper @Inject constructor(): Mapper<MessageContentData,NewInboxListItem> {

    private fun filterMessageBody(body: String): String {
        // Drops every img tag before text extraction; the match is non-greedy, so it stops at the
        // first '>'. It also drops one centered-paragraph break sequence.
        return Regex("""<img.*?>""" + "|" + """<br></p><p class="ql-align-center">""").replace(
            body, ""
        )
    }

    override fun map(input: MessageContentData):NewInboxListItem {
        return NewInboxListItem(
            id = input.id,
            subject = input.message.subject,
            isChecked = false,
            timeFormatted = formatMessageTime(input.message.createdAt.toString()),
            bodySummaryFormatted = Html.fromHtml(
                filterMessageBody(
                    input.message.body
                ), Html.FROM_HTML_MODE_COMPACT
            ).toString(),
            hasAttachment = input.message.attachmentData.isNotEmpty()
        )
    }
}
