/*
 * Contract that loads the ticket limits and returns them as an array.
 */
package com.cydedor.data.repository.entities;

import com.cydedor.dto.Limit;

public interface TicketLimitsRepository {

    void loadLimits();

    Limit[] getLimits();
}
