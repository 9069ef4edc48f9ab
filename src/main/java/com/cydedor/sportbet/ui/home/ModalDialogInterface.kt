/*
 * Single-method contract a caller invokes to toggle a modal dialog.
 */
package com.cydedor.sportbet.ui.home

interface ModalDialogInterface {
    fun toggleModal()
}
