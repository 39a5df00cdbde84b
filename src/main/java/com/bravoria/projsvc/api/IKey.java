package com.bravoria.projsvc.api;

/**
 * A key that addresses an attribute of an artifact.
 */
public interface IKey {
}
