/*
 * Holds a tag constant named for BaseChatUIHandler, private to this file.
 */
package com.daldario.cloud.ui.structure.handlers

private const val TAG_BaseChatUIHandler = "BaseChatUIHandler"
