package com.daldario.cloud.ui.components

interface TTSReadAlterProvider {
    /**
     * @param readRequest [ReadRequest] to be altered
     */
    fun alter(readRequest: ReadRequest, callback: ((ReadRequest?) -> Unit))
}
