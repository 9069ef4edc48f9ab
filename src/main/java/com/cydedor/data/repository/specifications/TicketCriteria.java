package com.cydedor.data.repository.specifications;

/**
 * Query for one scanned ticket, identified by its tid. It carries no date, so getDate returns null.
 */
public class TicketCriteria implements Criteria {

    private String tid;

    /**
     * Leaves tid null until setTid is called; the other constructor sets it in one step.
     */
    public TicketCriteria() {
    }

    public TicketCriteria(String tid) {
        this.tid = tid;
    }

    @Override
    public String getDate() {
        return null;
    }

    public String getTid() {
        return tid;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }
}
