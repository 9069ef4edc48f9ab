/*
 * Describes one answer option, with its selection and correctness flags.
 */
package com.cydedor.data.repository.freetoplay.currentstate

data class FTPAnswerData(
    val answerId: Long,
    val text: String,
    val isSelected: Boolean,
    val isCorrect: Boolean
)
