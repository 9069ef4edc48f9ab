/*
 * Jackson-bound DTO for a shared ticket: a numeric ticket id and its rows as ShareRow entries. The
 * Ticket constructor derives the id from the print id and converts each Row in order.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ShareTicket {
    private List<ShareRow> rows;
    private long tid;

    public ShareTicket() {
        this.rows = new ArrayList<>();
    }

    /**
     * Identity rests on tid alone, so two tickets with the same tid but different rows are equal.
     */
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof ShareTicket))
            return false;
        if (this.tid != ((ShareTicket)o).tid)
            return false;
        return true;
    }

    public List<ShareRow> getRows() {
        return this.rows;
    }

    public long getTid() {
        return this.tid;
    }

    /**
     * Keeps only the low 32 bits of tid; it stays consistent with equals, because equal tids
     * always give equal hashes.
     */
    public int hashCode() {
        return (int)this.tid;
    }

    public void setRows(List<ShareRow> rows) {
        this.rows = rows;
    }

    public void setTid(long tid) {
        this.tid = tid;
    }

    public ShareTicket(Ticket ticket) {
        this.rows = new ArrayList<>();
        // the print id is the ticket id with dashes inserted
        this.tid = Long.parseLong(ticket.getPrintId().replaceAll("-", ""));
        Iterator<Row> iterator = ticket.getRows().iterator();
        while (iterator.hasNext()) {
            this.rows.add(new ShareRow(iterator.next()));
        }
    }
}
