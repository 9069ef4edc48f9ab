/*
 * Carries a notification name with an optional payload of any type.
 */
package com.daldario.cloud.core.utils

open class Notification @JvmOverloads constructor(val notification: String, val data: Any? = null)
