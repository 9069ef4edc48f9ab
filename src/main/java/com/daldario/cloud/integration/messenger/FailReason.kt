/*
 * Annotation carrying a name, kept at runtime so reflection can read it.
 */
package com.daldario.cloud.integration.messenger

@Deprecated("")
@Retention(AnnotationRetention.RUNTIME)
internal annotation class FailReason(val name: String)
