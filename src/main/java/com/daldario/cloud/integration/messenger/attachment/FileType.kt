/*
 * Attachment categories; only DOCUMENT and PDF carry extension lists, and the rest default to
 * empty.
 */
package com.daldario.cloud.integration.messenger.attachment

enum class FileType(val extensions: List<String> = emptyList()) {
    IMAGE,
    AUDIO,
    VIDEO,
    DOCUMENT(listOf("doc", "docx")),
    PDF(listOf("pdf")),
    OTHER
}
