/*
 * Turns repository message content into the detail screen's UI model. The subject is copied, the
 * creation time is formatted as text, the body is wrapped in a fixed HTML page, and each
 * attachment gets its extension. The class holds no state, so one injected instance can map any
 * number of messages.
 */
package com.cydedor.commonui.ui.screens.account.viewModel.inbox.models

import com.cydedor.commonui.ui.screens.account.inbox.utils.formatMessageTime
import com.cydedor.data.Mapper
import com.cydedor.data.repository.inbox.AttachmentData
import com.cydedor.data.repository.inbox.MessageContentData
import javax.inject.Inject

class MessageDetailsMapper @Inject constructor(): Mapper<MessageContentData, MessageDetailsUiModel> {


    /**
     * Embeds the body in a full page with a device-width viewport, white text, full-width images
     * and external font and embed scripts.
     */
    private fun formatHTML(body:String):String{
        return """<html><head><meta name="viewport" content="width=device-width"></head><body style = "font-family:'muli',sans-serif; color: white; font-size:12px;margin: 4px;line-height:18px;> <link href="https://fonts.googleapis.com/css?family=Muli&display=swap" rel="stylesheet"><script async src="//www.instagram.com/embed.js"></script><script type="text/javascript" src="https://platform.twitter.com/widgets.js"></script><style> img {width: 100%; height: auto; } a {color: #FDB913; text-decoration: none;}></style></head><body>$body</body></html>"""
    }

    private fun toUiModel(data: AttachmentData): AttachmentUiModel {
        // The text after the last dot: "x.pdf" gives lastIndexOf 1, so substring(2) is "pdf"; with
        // no dot, -1 plus 1 gives the whole url.
        return AttachmentUiModel(
            url = data.url,
            name = data.name,
            text  = data.url.substring(data.url.lastIndexOf(".").plus(1))
        )
    }

    /**
     * Uses the top-level createdAt; attachments keep their input order.
     */
    override fun map(input: MessageContentData): MessageDetailsUiModel {
      return MessageDetailsUiModel(
          subject = input.message.subject,
          timeCreated = formatMessageTime(input.createdAt.toString()),
          html = formatHTML(input.message.body),
          attachmentData = input.message.attachmentData.map { toUiModel(it) }
      )

    }


}
