/*
 * Upload element model whose file type defaults to "DEFAULT" and size to 0.
 */
package com.daldario.cloud.ui.structure.elements

@Deprecated(message = "This file is deprecated because it is not used anywhere in the codebase.")
interface UploadElementModel : ElementModel {
    val elemFileType: String get() = "DEFAULT"
    val elemSize: Int get() = 0
}
