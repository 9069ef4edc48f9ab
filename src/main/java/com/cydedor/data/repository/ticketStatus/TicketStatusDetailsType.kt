package com.cydedor.data.repository.ticketStatus

/**
 * This class is used to provide requirements for each ticketStatus data loading layout
 **/
enum class TicketStatusDetailsType(val shouldCacheTicketStatusTickets: Boolean = false,
                                   val isDetailsPrefetch: Boolean = false,
                                   val loadCachedDetails: Boolean = false) {
    /**
     * EXTERNAL takes all three defaults, so it neither caches tickets, prefetches details nor
     * loads cached details.
     */
    EXTERNAL,
    /**
     * PREFETCHED enables caching, detail prefetch and cached-detail loading together.
     */
    PREFETCHED( true, true, true)

}
