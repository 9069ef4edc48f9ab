/*
 * Lists the kinds of action taken on a message: delete, restore, archive and opened.
 */
package com.cydedor.data.repository.inbox.query

enum class MessageActionType {
    DELETE,
    RESTORE,
    ARCHIVE,
    OPENED,
}
