package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * The grouping block of a shared ticket ({@link ShareTicketResponse#getGroupation()}). Nothing reads
 * its content, so unknown JSON properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Groupation {
}
