package com.daldario.cloud.ui.utils

@Deprecated("Candidate for deprecation in future release",
    ReplaceWith("RecordDataStorage will be moved under new SDK-ui with a new module named 'ui-utils.'"))
interface RecordDataStorage<Val> {

    /**
     * Action names stored in lastActionRecord to tell observers the kind of change.
     */
    companion object {
        const val PutChange = "put"
        const val UpdateChange = "update"
        const val RemoveChange = "remove"
        const val ClearChange = "clear"
        const val NoChange = "noChange"
    }

    /**
     * Keeps the last action for instance observers not to duplicate on changes.
     */
    var lastActionRecord: ActionRecord<Val>?
}
