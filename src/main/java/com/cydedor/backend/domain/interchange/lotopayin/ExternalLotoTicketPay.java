package com.cydedor.backend.domain.interchange.lotopayin;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * The lotto ticket to pay in: the draw, the numbers and the system.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class ExternalLotoTicketPay {
    private Double amount;
    /**
     * Boxed Long that is null when the JSON has no event.
     */
    private Long eventId;
    private Integer origin;
    /**
     * Order matters, because List.equals compares element by element. The same numbers in another
     * order make an unequal ticket.
     */
    private List<Integer> numbers = new ArrayList<>();
    /**
     * Starts empty like numbers, but a JSON null still sets it to null.
     */
    private List<Integer> systemParams = new ArrayList<>();

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }

    public Long getEventId() {
        return eventId;
    }

    public void setEventId(Long eventId) {
        this.eventId = eventId;
    }

    public Integer getOrigin() {
        return origin;
    }

    public void setOrigin(Integer origin) {
        this.origin = origin;
    }

    public List<Integer> getNumbers() {
        // Returns the live list, so a caller that changes it changes this object's hash.
        return numbers;
    }

    public void setNumbers(List<Integer> numbers) {
        this.numbers = numbers;
    }

    public List<Integer> getSystemParams() {
        return systemParams;
    }

    public void setSystemParams(List<Integer> systemParams) {
        this.systemParams = systemParams;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        ExternalLotoTicketPay that = (ExternalLotoTicketPay) o;
        return Objects.equals(amount, that.amount) && Objects.equals(eventId, that.eventId) && Objects.equals(origin, that.origin) && Objects.equals(numbers, that.numbers) && Objects.equals(systemParams, that.systemParams);
    }

    @Override
    public int hashCode() {
        // A fresh object hashes to 28629183. The three nulls give 29791, then each empty list adds
        // 1 after multiplying by 31.
        return Objects.hash(amount, eventId, origin, numbers, systemParams);
    }

    @Override
    public String toString() {
        return "ExternalLotoTicketPay{"
                + "amount=" + amount
                + ", eventId=" + eventId
                + ", origin=" + origin
                + ", numbers=" + numbers
                + ", systemParams=" + systemParams
                + "}";
    }
}
