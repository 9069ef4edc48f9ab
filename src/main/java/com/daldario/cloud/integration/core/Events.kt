package com.daldario.cloud.integration.core

// ------------- EVENT TYPES -------------

/**
 * Custom event type.
 */
const val Action = "actionRequest"

/**
 * Chat event type.
 */
const val Chat = "chat"

/**
 * Configurations event type.
 */
const val Configurations = "configurations"

/**
 * Event type for statement responses, alongside the chat statement events.
 */
const val StatementResponse = "statement_response"

/**
 * Empty event type.
 */
const val Empty = "empty"

/**
 * Error event type.
 */
const val Error = "error"

/**
 * Event type for statement status updates.
 */
const val StatementStatus = "statement_status"

/**
 * Message event type.
 */
const val Message = "message"

/**
 * Data event type.
 */
const val Data = "data"

/**
 * State event type.
 */
const val State = "state"

/**
 * Upload event type.
 */
const val Upload = "upload"

/**
 * Operator event type.
 */
const val Operator = "operator"

/**
 * Notification event type.
 */
const val Notification = "notification"

/**
 * Marks an event as caused by a user action.
 */
const val UserAction: String = "user_action"
