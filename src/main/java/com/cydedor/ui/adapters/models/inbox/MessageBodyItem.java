/*
 * Inbox list row that shows a message's body, created with body row type 3.
 */
package com.cydedor.ui.adapters.models.inbox;

import com.cydedor.dto.MessageContent;

public class MessageBodyItem extends InboxMessageListItem {

    public MessageBodyItem(MessageContent message) {
        // 3 = message body row type
        super(3, message);
    }
}
