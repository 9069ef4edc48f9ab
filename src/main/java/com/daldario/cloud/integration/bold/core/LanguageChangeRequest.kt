/*
 * Pairs a requested language with the form whose strings it affects.
 */
package com.daldario.cloud.integration.bold.core

open class LanguageChangeRequest(val language: String, val formData: FormData?)
