/*
 * Empty request body; Jackson skips any incoming JSON properties.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(
        ignoreUnknown = true
)
public class MessageRequest {
}
