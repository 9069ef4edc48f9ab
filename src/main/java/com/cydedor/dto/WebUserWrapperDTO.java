/*
 * Wraps one WebUserEditDataResponseDTO, which Jackson binds through the public field to the JSON
 * key webUser.
 */
package com.cydedor.dto;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class WebUserWrapperDTO {

    public WebUserEditDataResponseDTO webUser;
    
}
