package com.cydedor.exceptions;

/**
 * Unchecked and carries no message.
 */
public class DownloadPathExistanceException extends RuntimeException{
    /** With the message its callers give. */
    public DownloadPathExistanceException(String message) {
        super(message);
    }
}
