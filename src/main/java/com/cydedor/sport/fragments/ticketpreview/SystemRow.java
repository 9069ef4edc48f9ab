/*
 * A ticket row of type 2 carrying a system size; two rows are equal when both type and size match.
 */
package com.cydedor.sport.fragments.ticketpreview;

public class SystemRow extends TicketViewRow {

    private int systemSize;

    public SystemRow(int systemSize) {
        this.systemSize = systemSize;
        this.type = 2;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        if (!super.equals(o)) return false;

        SystemRow systemRow = (SystemRow) o;

        return systemSize == systemRow.systemSize;

    }

    @Override
    public int hashCode() {
        int result = super.hashCode();
        // For example, size 4 gives 31 * 2 + 4 = 66.
        result = 31 * result + systemSize;
        return result;
    }
}
