/*
 * Lists the kinds of message thread a caller can ask for.
 */
package com.cydedor.data.usecase.inbox.params

enum class MessageThreadType {
    INBOX,
    NEW,
    ARCHIVED,
}
