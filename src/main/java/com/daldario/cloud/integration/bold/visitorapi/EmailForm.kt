/*
 * Form built from a field map that adds nothing to Form.
 */
package com.daldario.cloud.integration.bold.visitorapi

class EmailForm constructor(fields: MutableMap<String, FormField>?): Form(fields) {

}
