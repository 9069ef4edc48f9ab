package com.daldario.cloud.ui.structure.controller

/**
 * Log tags shared by code in this package.
 */
private val ChatRecorderTag = "ChatRecorder"
private val TAG_ChatController = "ChatController"
