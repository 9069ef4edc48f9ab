/*
 * Inbox list row that shows a message's header, always created with row type 2.
 */
package com.cydedor.ui.adapters.models.inbox;

import com.cydedor.dto.MessageContent;

public class MessageHeaderItem extends InboxMessageListItem {

    public MessageHeaderItem(MessageContent message) {
        // 2 = message header row type
        super(2, message);
    }
}
