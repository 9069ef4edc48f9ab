package com.cydedor.exceptions;

/**
 * Unchecked, so callers are not forced to catch it.
 */
public class DownloadPathExistanceException extends RuntimeException{
    /** With the message its callers give. */
    public DownloadPathExistanceException(String message) {
        super(message);
    }
}
