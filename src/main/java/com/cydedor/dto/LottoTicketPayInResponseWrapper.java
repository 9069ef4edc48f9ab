/*
 * Bundles the outcome of a lotto pay-in: a message, a code, whether a retry is offered, the
 * originating request and a ticket id, or instead a list of LottoPayInResponse objects. Message,
 * code, retry flag and request have no setters, so whichever constructor runs fixes them. The
 * list-only constructor leaves them null or false. ticketId, status, ticket, jackpotCode and
 * responses can still be changed later through setters.
 */
package com.cydedor.dto;

import com.cydedor.models.payments.LottoPayInResponse;

import java.util.List;

public class LottoTicketPayInResponseWrapper {

    /**
     * Each constant holds its own name as its string value.
     */
    public static final String NULL_MESSAGE = "NULL_MESSAGE";
    public static final String SUCCESS_PAYIN = "SUCCESS_PAYIN";
    public static final String ERROR_MESSAGE = "ERROR_MESSAGE";
    public static final String PAYIN_START = "PAYIN_START";
    public static final String CHECK_TICKET_HISTORY = "CHECK_TICKET_HISTORY";
    /**
     * Leaves status null, so use the six-argument form or setStatus to supply it.
     */
    public LottoTicketPayInResponseWrapper(String message, String code, boolean retryActionAvailable, LottoPayInRequest request, String ticketId) {
        this.message = message;
        this.code = code;
        this.retryActionAvailable = retryActionAvailable;
        this.request = request;
        this.ticketId = ticketId;
    }

    public LottoTicketPayInResponseWrapper(String message, String code, boolean retryActionAvailable, LottoPayInRequest request, String ticketId, String status) {
        this.message = message;
        this.code = code;
        this.retryActionAvailable = retryActionAvailable;
        this.request = request;
        this.ticketId = ticketId;
        this.status = status;
    }

    /**
     * Sets only responses, so getMessage, getCode, getRequest and getTicketId return null and
     * isRetryActionAvailable returns false.
     */
    public LottoTicketPayInResponseWrapper(List<LottoPayInResponse> responses) {
        this.responses = responses;
    }

    public String getCode() {
        return code;
    }

    public String getJackpotCode() {
        return jackpotCode;
    }

    public String getMessage() {
        return message;
    }

    public LottoPayInRequest getRequest() {
        return request;
    }

    public List<LottoPayInResponse> getResponses() {
        return responses;
    }

    public String getStatus() {
        return status;
    }

    public LottoTicket getTicket() {
        return ticket;
    }

    public String getTicketId() {
        return ticketId;
    }

    public boolean isRetryActionAvailable() {
        return retryActionAvailable;
    }

    public void setJackpotCode(String jackpotCode) {
        this.jackpotCode = jackpotCode;
    }

    public void setResponses(List<LottoPayInResponse> responses) {
        this.responses = responses;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTicket(LottoTicket ticket) {
        this.ticket = ticket;
    }

    public void setTicketId(String ticketId) {
        this.ticketId = ticketId;
    }

    /**
     * The fields sit below the methods, and the constructors and setters above are their only
     * writers.
     */
    private List<LottoPayInResponse> responses;
    private String message;
    private String code;
    private boolean retryActionAvailable;
    private LottoPayInRequest request;
    private String ticketId;
    private String jackpotCode;
    private LottoTicket ticket;
    private String status;
}
