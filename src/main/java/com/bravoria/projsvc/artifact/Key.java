/*
 * Wraps an attribute name that must be listed in ValidProjectKeys, and rejects any other name with
 * InvalidKeyException when constructed. The hash code is computed once from the name and cached,
 * so equality and hashing agree and instances can serve as map keys in ProjectArtifact.
 */
package com.bravoria.projsvc.artifact;

import com.bravoria.projsvc.api.IKey;
import com.bravoria.projsvc.api.InvalidKeyException;

import java.io.Serializable;

/**
 * The key used to indentify attributes
 */
public final class Key implements Serializable, IKey {
    /**
     * The logical name for the key
     * @serial
     */
	private String _key = null;

    /**
     * The hashcode for the key
     * @serial
     */
	private int _hashcode = 0;

    /**
     * Create a key
     */
	public Key(String key) throws InvalidKeyException {
		if ( key == null || ( ! _validateKey(key)) ) {
			throw new InvalidKeyException("Invalid key: " + key);
		}
		_setKey(key);
	}

    private void _setKey(String key) {
        _key = key;
        // Cached here because the name is only set by the constructor, so hashCode can just return
        // it.
        _hashcode = _key.hashCode();
    }

    private boolean _validateKey(String key) {
        return ValidProjectKeys.contains(key);
    }

    public boolean equals(Object object) {
        if (this == object) {
            return true;
        }
		else if ((object == null) || (getClass() != object.getClass())) {
            return false;
        }
        else {
            Key other = (Key)object;
            return this._key.equals(other._key);
        }
    }

    public int hashCode() {
        return _hashcode;
    }

    public String toString() {
		return _key;
	}
}
