package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

/**
 * One entry of {@link VirtualTimeline#getNextSeason()}. Nothing reads its content, so unknown JSON
 * properties are ignored.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VirtualSeason {
}
