package com.cydedor.data.repository.mybets

/**
 * Number of tickets requested per page.
 */
private const val PAGE_SIZE = 10
/**
 * Path suffix appended to a base URL for fetching ticket status by ticket id.
 */
private const val GET_TICKET_STATUS_SUFFIX = "/mybets/getByTid"
