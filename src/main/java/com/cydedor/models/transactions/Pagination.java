package com.cydedor.models.transactions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonInclude;
import java.util.Objects;

/**
 * The position of a transactions page.
 */
@JsonInclude(JsonInclude.Include.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class Pagination {
    /**
     * Both values are primitive ints, so NON_NULL never drops them and a field missing from the
     * JSON reads as 0.
     */
    private int currentPage;
    private int numberOfPages;

    public int getCurrentPage() {
        return currentPage;
    }

    public void setCurrentPage(int currentPage) {
        this.currentPage = currentPage;
    }

    public int getNumberOfPages() {
        return numberOfPages;
    }

    public void setNumberOfPages(int numberOfPages) {
        this.numberOfPages = numberOfPages;
    }

    @Override
    public boolean equals(Object o) {
        // Two pages are equal only when both numbers match; hashCode uses the same pair, so the
        // two stay consistent.
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        Pagination that = (Pagination) o;
        return Objects.equals(currentPage, that.currentPage) && Objects.equals(numberOfPages, that.numberOfPages);
    }

    @Override
    public int hashCode() {
        return Objects.hash(currentPage, numberOfPages);
    }

    @Override
    public String toString() {
        return "Pagination{"
                + "currentPage=" + currentPage
                + ", numberOfPages=" + numberOfPages
                + "}";
    }
}
