/*
 * Holds a tag constant named for BaseChatHandler, private to this file.
 */
package com.daldario.cloud.ui.structure.handlers

private const val TAG_BaseChatHandler = "BaseChatHandler"
