/*
 * An outgoing statement with empty text that carries file upload info, which can be replaced
 * later.
 */
package com.daldario.cloud.ui.views.chatelement

import com.daldario.cloud.core.model.StatementScope
import com.daldario.cloud.integration.core.OutgoingStatement
import com.daldario.cloud.integration.utils.FileUploadInfo

@Deprecated("")
class UploadChatStatement(uploadInfo: FileUploadInfo, scope: StatementScope): OutgoingStatement("", scope) {
    var uploadInfo = uploadInfo
}
