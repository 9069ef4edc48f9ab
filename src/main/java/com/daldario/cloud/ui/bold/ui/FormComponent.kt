/*
 * Contract for a form part that validates itself and exposes optional string data.
 */
package com.daldario.cloud.ui.bold.ui

interface FormComponent {
  fun validate(): Boolean
  val data: String?
}
