package com.bravoria.projsvc.api;

/**
 * Thrown when a key name is not a valid key.
 */
public class InvalidKeyException extends Exception {
    /**
     * Key passes "Invalid key: " plus the rejected name as the message.
     */
    public InvalidKeyException(String message) {
        super(message);
    }
}
