/*
 * Holds a private log tag constant under the JVM class name AttachmentMenuProviderKt.
 */
@file:JvmName("AttachmentMenuProviderKt")

package com.daldario.cloud.ui.structure.providers

private const val TAG_AttachmentMenuProvider = "AttachmentMenuProvider"
