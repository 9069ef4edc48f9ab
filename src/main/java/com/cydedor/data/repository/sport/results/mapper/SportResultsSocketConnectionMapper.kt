/*
 * Translates each socket service connection state into the use-case connection state of the same
 * name, one to one.
 */
package com.cydedor.data.repository.sport.results.mapper

import com.cydedor.data.Mapper
import com.cydedor.data.service.socket.CONNECTION_STATE
import com.cydedor.data.usecase.sport.common.CONNECTION_STATE_DATA

class SportResultsSocketConnectionMapper : Mapper<CONNECTION_STATE, CONNECTION_STATE_DATA> {

    override fun map(input: CONNECTION_STATE): CONNECTION_STATE_DATA {
        // The when has no else branch, so adding a value to CONNECTION_STATE stops this from
        // compiling until it is mapped here.
        return when (input) {
            CONNECTION_STATE.CONNECTED -> {
                CONNECTION_STATE_DATA.CONNECTED
            }

            CONNECTION_STATE.DISCONNECTED -> {
                CONNECTION_STATE_DATA.DISCONNECTED
            }

            CONNECTION_STATE.ERROR -> {
                CONNECTION_STATE_DATA.ERROR
            }

            CONNECTION_STATE.FAILED_SERVER_HEARTBEAT -> {
                CONNECTION_STATE_DATA.FAILED_SERVER_HEARTBEAT
            }
        }
    }
}
