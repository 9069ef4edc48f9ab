/*
 * Carries a field's new and previous option plus a callback reporting verification and an optional
 * message.
 */
package com.daldario.cloud.ui.bold.ui

import com.daldario.cloud.integration.bold.visitorapi.FormFieldOption

class SelectionSpec(
    val fieldKey: String
    , val selectedOption: FormFieldOption
    , val prevOption: FormFieldOption?
    , val onVerified: (Boolean, String?) -> Unit
)
