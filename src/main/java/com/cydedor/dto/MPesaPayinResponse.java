package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * Answer to an M-Pesa deposit: its status and the document it opened.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class MPesaPayinResponse {

    /**
     * A Long, so it stays null when the answer has no document.
     */
    private Long documentId;
    private String status;

    public Long getDocumentId() {
        return documentId;
    }

    public String getStatus() {
        return status;
    }

    public void setDocumentId(Long documentId) {
        this.documentId = documentId;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
