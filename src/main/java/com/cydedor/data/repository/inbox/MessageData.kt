/*
 * Holds one message as an immutable value: its text, priority, reply and sent flags, campaign tags
 * and attachments.
 */
package com.cydedor.data.repository.inbox

/**
 * Every field is non-null, and data-class equality compares all of them, including the attachment
 * list.
 */
data class MessageData(
  val id: Int,
  val name: String,
  val subject: String,
  val body: String,
  val filteredBody: String,
  val priority: String,
  val createdAt: Long,
  val canReply: Boolean,
  val isSent: Boolean,
  val utmSource: String,
  val utmMedium: String,
  val utmCampaign: String,
  val utmTerm: String,
  val utmContent: String,
  val attachmentData: List<AttachmentData>
)
