package com.bravoria.projsvc.api;

/**
 * An artifact of attributes addressed by keys.
 */
public interface ISimpleArtifact {
}
