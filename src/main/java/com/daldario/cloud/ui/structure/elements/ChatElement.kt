/*
 * Wraps a ChatStatement as a UI element. Text, id and timestamp are read and written straight
 * through to the held statement, while type and scope live on the element itself. Type and scope
 * are packed into one integer for the adapters, and the companion unpacks that integer again.
 * Removability depends on whether the element is a StorableChatElement whose storage is ready.
 */
package com.daldario.cloud.ui.structure.elements

import androidx.annotation.IntDef
import com.daldario.cloud.core.model.ChatStatement
import com.daldario.cloud.core.model.StatementScope
import kotlin.math.abs

/**
 * Wrapper for [ChatStatement]. This class implements most common operations with the elements for the UI layer.
 *
 * @param type of the element defined in [ChatElementType].
 * @property chatStatement contains statement data, like sId, text, timestamp.
 * @property scope defines who is the sender [StatementScope].
 */
@Deprecated("")
abstract class ChatElement internal constructor(
        var type: @ChatElementType Int, scope: StatementScope = StatementScope.UnknownScope) :
    ElementModel {
    /**
     * Starts as ChatStatement.empty until a secondary constructor replaces it or writes into it,
     * and the content, text, eId and timestamp setters modify whichever statement is held here.
     */
    open var chatStatement: ChatStatement = ChatStatement.empty
    @Transient
    internal var interceptable: Boolean = true
    override val elemType: Int
        get() = type
    @Transient
    open var scope: StatementScope = StatementScope.UnknownScope

    /**
     * Property initializers and init blocks run in declaration order, so this assignment overrides
     * the default set on the scope property just above.
     */
    init {
        this.scope = scope
    }

    override val elemScope: StatementScope
        get() = scope
    /**
     * content and text both map to the same statement text, so setting either one changes both.
     */
    open var content: String
        get() = chatStatement.text
        set(value) {
            chatStatement.text = value
        }
    override val elemContent: String
        get() = content
    open var text: String
        get() = chatStatement.text
        set(value) {
            chatStatement.text = value
        }
    /**
     * The element id is the statement's sId, so it is stored on the statement rather than on the
     * element.
     */
    open var eId: String
        get() = chatStatement.sId
        set(value) {
            chatStatement.sId = value
        }
    override val elemTimestamp: Long
        get() = timestamp
    var timestamp: Long
        get() = chatStatement.timestamp
        set(value) {
            chatStatement.timestamp = value
        }

    /**
     * Keeps the Java getter named elementValue. The value is recomputed from the current type and
     * scope on every read.
     */
    @get:JvmName("elementValue")
    val elementValue: Int
        get() = calcElementValue()

    /**
     * Storable elements are removable only while their storage is not ready; all others are removable.
     */
    open val isRemovable: Boolean
        get() = (this as? StorableChatElement)?.isStorageReady?.let { !it } ?: true

    /**
     * Runs the primary constructor with the default unknown scope, then writes content and
     * timestamp into the held statement and replaces the scope.
     */
    constructor(type: @ChatElementType Int, content: String, scope: StatementScope, timestamp: Long) : this(type) {
        this.content = content
        this.timestamp = timestamp
        this.scope = scope
    }

    /**
     * Stores the given statement as the held one, and scope stays UnknownScope unless it is
     * assigned later.
     */
    constructor(type: @ChatElementType Int, statement: ChatStatement) : this(type) {
        chatStatement = statement
    }

    companion object {
        @Target(
            AnnotationTarget.PROPERTY,
            AnnotationTarget.VALUE_PARAMETER,
            AnnotationTarget.LOCAL_VARIABLE,
            AnnotationTarget.FIELD,
            AnnotationTarget.TYPE_PARAMETER,
            AnnotationTarget.TYPE,
            AnnotationTarget.FUNCTION
        )
        /**
         * Source-retained IntDef, so lint can check that only the listed constants are passed
         * where ChatElementType is annotated.
         */
        @Retention(AnnotationRetention.SOURCE)
        @IntDef(
            UndefinedElement,
            DatestampElement,
            OutgoingElement,
            IncomingElement,
            SystemMessageElement,
            QuickOptionsElement,
            DividedSystemMessageElement,
            RemovableSystemMessageElement,
            IncomingImageAttachmentElement,
            IncomingVideoAttachmentElement,
            IncomingFileAttachmentElement,
            QuickRepliesElement,
            OutgoingImageAttachmentElement,
            OutgoingVideoAttachmentElement,
            OutgoingFileAttachmentElement
        )
        annotation class ChatElementType

        /**
         * The values are not contiguous, and because calcElementValue multiplies the type by 100,
         * each type gets its own hundred of packed values.
         */
        const val UndefinedElement = -1
        const val DatestampElement = 0
        const val OutgoingElement = 1
        const val IncomingElement = 2
        const val SystemMessageElement = 4
        const val QuickOptionsElement = 6
        const val DividedSystemMessageElement = 7
        const val RemovableSystemMessageElement = 8
        const val IncomingImageAttachmentElement = 10
        const val IncomingVideoAttachmentElement = 11
        const val IncomingFileAttachmentElement = 12
        const val QuickRepliesElement = 13
        const val OutgoingImageAttachmentElement = 14
        const val OutgoingVideoAttachmentElement = 15
        const val OutgoingFileAttachmentElement = 16

        /**
         * Turns any statement into an element through ChatElementFactory, which picks the subclass
         * from the statement's runtime type.
         */
        internal fun <T: ChatStatement> T.toElement(): ContentChatElement {
            return ChatElementFactory.create(this)
        }

        /**
         * Calculates type of the element for the adapters.
         *
         * @return int value representing type of the element.
         */
        fun ChatElement.calcElementValue(): Int = type.times(100).plus(scope.ordinal)

        /**
         * Recovers the type half of a packed value by integer division. For example,
         * OutgoingElement with scope ordinal 2 packs to 102, and 102 div 100 gives 1.
         */
        @JvmStatic
        fun valueToType(elementValue: Int) = elementValue.div(100)

        /**
         * Reads the scope ordinal from the last decimal digit of the absolute value, so 102 gives
         * entries[2]. A digit with no matching entry falls back to UnknownScope.
         */
        @JvmStatic
        fun valueToScope(elementValue: Int) = StatementScope.entries.getOrNull(abs(elementValue).rem(10))
                ?: StatementScope.UnknownScope
    }
}
