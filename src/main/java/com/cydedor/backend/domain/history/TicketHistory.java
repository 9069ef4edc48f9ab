/*
 * Keeps recent sport and lottery tickets in two maps keyed by day strings in dd.MM.yyyy form, and
 * Jackson serializes it through those map fields. convertDashboardDataToHistoryData fills it from
 * DashboardInfo for today and the two days before, reducing each ticket to a flat copy with its id
 * or tid, status and time. Callers then read one day's tickets or gather the active ones across
 * all days. hasOldTickets and removeOldTickets parse the keys back into dates to find and drop the
 * days that Constants.isDateNDaysBeforeNow flags at three days.
 */
package com.cydedor.backend.domain.history;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.fasterxml.jackson.annotation.JsonProperty;
import com.cydedor.Constants;
import com.cydedor.backend.domain.interchange.FlatLotoTicket;
import com.cydedor.backend.domain.interchange.FlatTicket;
import com.cydedor.backend.domain.interchange.LotoTicket;
import com.cydedor.backend.domain.interchange.Ticket;
import com.cydedor.backend.domain.interchange.dashboard.DashboardInfo;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class TicketHistory implements Serializable {

    /**
     * Used both as the number of days built from dashboard data and as the age handed to the
     * old-ticket check.
     */
    private static final Integer THREE_DAYS = 3;

    /**
     * Keys keep only the day, so every Date within one calendar day maps to the same entry
     * whatever its time of day.
     */
    private static final SimpleDateFormat sdf = new SimpleDateFormat("dd.MM.yyyy");

    /**
     * Written as a JSON object from day key to ticket list; the Date-taking accessors below are
     * not bean getters, so Jackson relies on these field annotations.
     */
    @JsonProperty
    private HashMap<String,List<FlatTicket>> sportTicketHistory;

    @JsonProperty
    private HashMap<String,List<FlatLotoTicket>> lotoTicketHistory;


    /**
     * Starts with empty maps, so a lookup for an unknown day returns null instead of failing.
     */
    public TicketHistory(){
        sportTicketHistory = new HashMap<String,List<FlatTicket>>();
        lotoTicketHistory = new HashMap<String,List<FlatLotoTicket>>();
    }


    public List<FlatTicket> getSportTicketsByDate(Date date){
        String key = sdf.format(date);
        return sportTicketHistory.get(key);
    }

    /**
     * Replaces any list already stored for that day instead of merging with it.
     */
    public void setSportTickets(Date date, List<FlatTicket> tickets){
        String key = sdf.format(date);
        sportTicketHistory.put(key,tickets);
    }

    public List<FlatLotoTicket> getLotoTicketsByDate(Date date){
        String key = sdf.format(date);
        return lotoTicketHistory.get(key);
    }

    public void setLotoTickets(Date date, List<FlatLotoTicket> tickets){
        String key = sdf.format(date);
        lotoTicketHistory.put(key,tickets);
    }

    /**
     * Ignored by Jackson so this derived list is not written as an extra property; it walks every
     * day and keeps tickets whose isActive() is true, in HashMap iteration order, which is not
     * fixed.
     */
    @JsonIgnore
    public List<FlatTicket> getActiveSportTickets(){
        List<FlatTicket> activeTickets = new ArrayList<FlatTicket>();
        for(String key : sportTicketHistory.keySet()){
            for(FlatTicket ticket: sportTicketHistory.get(key)){
                if(ticket.isActive()){
                    activeTickets.add(ticket);
                }
            }
        }
        return activeTickets;
    }

    @JsonIgnore
    public List<FlatLotoTicket> getActiveLotoTickets(){
        List<FlatLotoTicket> activeTickets = new ArrayList<FlatLotoTicket>();
        for(String key : lotoTicketHistory.keySet()){
            for(FlatLotoTicket ticket: lotoTicketHistory.get(key)){
                if(ticket.isActive()){
                    activeTickets.add(ticket);
                }
            }
        }
        return activeTickets;
    }

    public static TicketHistory convertDashboardDataToHistoryData(DashboardInfo data){
        TicketHistory history = new TicketHistory();

        Calendar c = Calendar.getInstance();

        for(int i=0;i<TicketHistory.THREE_DAYS;i++) {
            // Each pass resets to now before subtracting i days, so i = 0, 1, 2 give today,
            // yesterday and the day before; without the reset the offsets would pile up to 0, -1,
            // -3.
            c.setTime(new Date());
            c.add(Calendar.DATE, -i);

            List<FlatTicket> flatTickets = TicketHistory.convertTicketToFlatTicket(data.getSportTicketsForDate(c.getTime()));
            List<FlatLotoTicket> flatLottoTickets = TicketHistory.convertLotoTicketToFlatLotoTicket(data.getLotoTicketsForDate(c.getTime()));

            history.setSportTickets(c.getTime(),flatTickets);
            history.setLotoTickets(c.getTime(),flatLottoTickets);
        }

        return history;
    }

    /**
     * Returns an empty list, never null, for null or empty input, so days without tickets still
     * get a key.
     */
    public static List<FlatTicket> convertTicketToFlatTicket(List<Ticket> tickets) {
        List<FlatTicket> flatTickets = new ArrayList<FlatTicket>();

        if(tickets != null && tickets.size()>0){
            for(Ticket t : tickets){
                FlatTicket flatTicket = new FlatTicket();
                flatTicket.setId(t.getId());
                flatTicket.setStatus(t.getStatus());
                flatTicket.setTime(t.getTime());
                flatTickets.add(flatTicket);
            }
        }

        return flatTickets;
    }

    public static List<FlatLotoTicket> convertLotoTicketToFlatLotoTicket(List<LotoTicket> tickets) {
        List<FlatLotoTicket> flatTickets = new ArrayList<FlatLotoTicket>();

        if(tickets != null && tickets.size()>0){
            for(LotoTicket t : tickets){
                FlatLotoTicket flatTicket = new FlatLotoTicket();
                flatTicket.setTid(t.getTid());
                flatTicket.setStatus(t.getStatus());
                // The loto time is kept as the toString of the source value, so its text form
                // depends on that type.
                flatTicket.setTime(t.getTime().toString());
                flatTickets.add(flatTicket);
            }
        }

        return flatTickets;
    }


    public void removeOldTickets() {
        try {
            // Removing through the iterator deletes the entry from the map itself and avoids the
            // ConcurrentModificationException that calling map.remove inside the loop would raise.
            Iterator<String> it = sportTicketHistory.keySet().iterator();
            while (it.hasNext()) {
                String itString = it.next();
                Date date = sdf.parse(itString);
                if(Constants.isDateNDaysBeforeNow(date, THREE_DAYS)) {
                    it.remove();
                }
            }

            it = lotoTicketHistory.keySet().iterator();
            while (it.hasNext()) {
                String itString = it.next();
                Date date = sdf.parse(itString);
                if(Constants.isDateNDaysBeforeNow(date, THREE_DAYS)) {
                    it.remove();
                }
            }
        } catch (ParseException e) {
            // One unparseable key ends the whole method, so later keys are left in place,
            // including every loto key if the failure came in the sport map.
            e.printStackTrace();
        }
    }

    /**
     * The loto map is scanned only if no sport day matched; after a parse failure it returns
     * whatever was found before it.
     */
    public boolean hasOldTickets() {
        boolean found = false;
        try {

            for(String key : sportTicketHistory.keySet()) {
                Date date = sdf.parse(key);
                if(Constants.isDateNDaysBeforeNow(date, THREE_DAYS)) {
                    found = true;
                }
            }

            if(!found) {
                for(String key : lotoTicketHistory.keySet()) {
                    Date date = sdf.parse(key);
                    if(Constants.isDateNDaysBeforeNow(date, THREE_DAYS)) {
                        found = true;
                    }
                }
            }

        } catch (ParseException e) {
            e.printStackTrace();
        }
        return found;
    }
}
