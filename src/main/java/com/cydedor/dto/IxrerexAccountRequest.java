/*
 * Jackson-bound request holding a customer internal reference, a user reference and a nested
 * workflow definition. Values go in through setters and come back through getters with no checks,
 * and unknown JSON properties are ignored on read.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class IxrerexAccountRequest {
    private String customerInternalReference;
    private String userReference;
    /**
     * Bound as its own nested object; stays null when the payload omits it.
     */
    private IxrerexWorkflow workflowDefinition;

    public String getCustomerInternalReference() {
        return customerInternalReference;
    }

    public String getUserReference() {
        return userReference;
    }

    public IxrerexWorkflow getWorkflowDefinition() {
        return workflowDefinition;
    }

    public void setCustomerInternalReference(String customerInternalReference) {
        this.customerInternalReference = customerInternalReference;
    }

    public void setUserReference(String userReference) {
        this.userReference = userReference;
    }

    public void setWorkflowDefinition(IxrerexWorkflow workflowDefinition) {
        this.workflowDefinition = workflowDefinition;
    }
}
