/*
 * Holds virtual events in a GlobalScope instance and starts with an empty list. getEvents returns
 * the live list, and putEvent appends to whatever list is current. After setEvents(null), putEvent
 * throws NullPointerException.
 */
package com.cydedor.data.cache;

import com.cydedor.dto.TicketPayInRequest.Event;
import com.cydedor.scopes.GlobalScope;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

@GlobalScope
public class VirtualEventsCache {

    private List<Event> events;

    @Inject
    public VirtualEventsCache() {
        events = new ArrayList<>();
    }

    public List<Event> getEvents() {
        return events;
    }

    public void putEvent(Event event) {
        events.add(event);
    }

    public void setEvents(List<Event> events) {
        this.events = events;
    }

}
