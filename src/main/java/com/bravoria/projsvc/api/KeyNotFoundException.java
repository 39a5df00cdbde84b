package com.bravoria.projsvc.api;

/**
 * Thrown when a key is not defined for an artifact.
 */
public class KeyNotFoundException extends Exception {
    /**
     * ProjectArtifact passes "Not found: " plus the missing key's name.
     */
    public KeyNotFoundException(String message) {
        super(message);
    }
}
