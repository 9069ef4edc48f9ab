/*
 * Builds the label shown beside one odd of a match on a ticket, as a row of view type 3.
 * getFixOrSystem finds the match's index among the ticket's rows and the number of odds in its
 * row. It then walks the ticket's systems: inside a system's row range, only the middle odd gets a
 * "combinations/rowCount" label. When the ticket has systems but none covers the match, the first
 * odd is marked FIX. A ticket with no systems yields an empty label.
 */
package com.cydedor.fastticket.view;

import com.cydedor.backend.domain.interchange.sportpayin.ExternalWebTicket;
import com.cydedor.backend.domain.interchange.sportpayin.Odd;
import com.cydedor.backend.domain.interchange.sportpayin.Row;
import com.cydedor.backend.domain.sport.Match;

public class OddItem extends FastTicketItem {

    private Odd odd;
    private ExternalWebTicket ticket;
    /**
     * Index of this odd among its match's odds; compared with the middle index below.
     */
    private int position;
    private Match match;

    public OddItem(ExternalWebTicket ticket, Match match, Odd odd, int position) {
        // odd view type
        super(3);
        this.odd = odd;
        this.ticket = ticket;
        this.position = position;
        this.match = match;
    }

    public Odd getOdd() {
        return odd;
    }

    public String getFixOrSystem() {
        String fixOrSystem = "";

        if (!ticket.getSystems().isEmpty()) {
            for (com.cydedor.backend.domain.interchange.sportpayin.System sys : ticket.getSystems()) {
                // firstRow is one-based text, so subtracting 1 gives a zero-based start. For
                // example, firstRow 3 with rowCount 2 gives current 2 and end 4, covering indexes
                // 2 and 3.
                int current = Integer.parseInt(sys.getFirstRow()) - 1;
                int end = current + Integer.parseInt(sys.getRowCount());

                int matchPosition = getMatchPositionInTicket();
                int size = getMultisignSize();
                // For an even count the lower middle index is used: 4 odds give 4/2 = 2,
                // decremented to 1, while 3 odds give 1.
                int positionOfIntermediateOdd = size / 2;

                if (size > 0 && size % 2 == 0) {
                    positionOfIntermediateOdd--;
                }

                if (matchPosition >= current && matchPosition < end) {
                    if (position != positionOfIntermediateOdd) {
                        return fixOrSystem;
                    } else {
                        return sys.getCombinations() + "/" + sys.getRowCount();
                    }
                }
            }

            // match is not covered by any system
            fixOrSystem = position > 0 ? "" : "FIX";
        }

        return fixOrSystem;
    }

    /**
     * Counts the rows before the first row with this match's number. When no row matches, the
     * result equals the row count.
     */
    private int getMatchPositionInTicket() {
        int position = 0;

        for (Row row : ticket.getRows()) {
            if (row.getMatchNumber().equals(match.getMatchNumber())) {
                break;
            }

            position++;
        }

        return position;
    }

    /**
     * Returns the odd count of the first row matching this match, or 0 when none matches.
     */
    private int getMultisignSize() {
        for (Row row : ticket.getRows()) {
            if (row.getMatchNumber().equals(match.getMatchNumber())) {
                return row.getOdds().size();
            }
        }

        return 0;
    }
}
