package com.bravoria.artifact;

import java.math.BigDecimal;

/**
 * An artifact identifier that carries the artifact's resource ID.
 */
public interface IArtifactIdentifier {
    /**
     * BigDecimal keeps large IDs exact, such as 9007199254740993, which a double would round.
     */
    BigDecimal getResourceID();
}
