/*
 * Wraps one message attachment as an inbox row of type 4 and exposes its URL, display name and
 * file extension.
 */
package com.cydedor.ui.adapters.models.inbox;

import com.cydedor.dto.Attachment;
import com.cydedor.dto.MessageContent;

public class AttachmentItem extends InboxMessageListItem {

    private final Attachment attachment;

    public AttachmentItem(MessageContent message, Attachment attachment) {
        // 4 = attachment row type
        super(4, message);
        this.attachment = attachment;
    }

    public String getURL() {
        return attachment.getUrl();
    }


    public String getTitle()
    {
        return attachment.getName();
    }

    public String getExtension() {
        // Returns the text after the last dot; with no dot, lastIndexOf gives -1, so -1 + 1 = 0
        // and the whole URL comes back.
        return attachment.getUrl().substring(attachment.getUrl().lastIndexOf(".") + 1);
    }
}
