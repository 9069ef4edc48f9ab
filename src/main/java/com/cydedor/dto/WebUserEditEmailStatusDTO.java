/*
 * Three constants, used as the status held by WebUserEditEmailResponseDTO.
 */
package com.cydedor.dto;

public enum WebUserEditEmailStatusDTO {
    USER_OK, PASSWORD_WRONG, EMAIL_TAKEN
}
