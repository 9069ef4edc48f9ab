/*
 * Content-bearing chat element whose text, scope and timestamp come from a wrapped ChatStatement
 * and are exposed through the ElementModel and StorableChatElement views, plus a mutable status.
 * Every constructor passes a statement to the superclass. The secondary constructors build that
 * statement from raw content, scope and timestamp, or take it from another element. The scope and
 * text setters write through to the statement and content, so elemScope, elemContent and text all
 * reflect the same change.
 */
package com.daldario.cloud.ui.structure.elements

import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.core.utils.SystemUtil

/**
 * Model for chat elements which provides text elementContent
 */
@Deprecated("")
open class ContentChatElement : ChatElement, StorableChatElement {

    /**
     * Stays -1 unless a constructor supplies another status.
     */
    override var status: Int = -1

    constructor(type: Int) : super(type)
    constructor(type: Int, statement: ChatStatement) : super(type, statement)
    constructor(type: Int, statement: ChatStatement, status: Int = -1) : super(type, statement) {
        this.status = status
    }
    /**
     * Takes the statement and status from another element but uses the new type.
     */
    constructor(type: Int, chatElement: ContentChatElement) : this(
        type,
        chatElement.chatStatement,
        chatElement.status
    )
    /**
     * Keeps the source's type, timestamp, scope and status but starts with empty content, so its
     * text is not carried over.
     */
    constructor(element: StorableChatElement): this(element.type, ChatStatement("", element.timestamp, element.scope), element.status)
    /**
     * @param type element type
     * @param status element status
     * @param scope element scope
     * @param timestamp chat element timestamp
     */
    @JvmOverloads
    constructor(type: Int, content: String = "", scope: StatementScope, timestamp: Long = SystemUtil.generateTimestamp(), status: Int = -1):
            this(type,
                ChatStatement(content, timestamp, scope),status)


    override val elemType: Int
        get() = super.elemType

    override val elemContent: String
        get() = content

    override val elemScope: StatementScope
        get() = scope

    override val elemTimestamp: Long
        get() = timestamp

    /**
     * Reads and writes chatStatement.scope directly, so elemScope follows any change made here.
     */
    override var scope: StatementScope
        get() = chatStatement.scope
        set(value) {
            chatStatement.scope = value
        }

    /**
     * Same eId that findIndexedLastElement(id) matches on.
     */
    override val id: String
        get() = eId

    override var text: String
        get() = content
        set(value) {
            content = value
        }
}
