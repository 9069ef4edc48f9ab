package com.cydedor.exceptions;

/**
 * Unchecked and carries no message.
 */
public class DownloadPathExistanceException extends RuntimeException{
}
