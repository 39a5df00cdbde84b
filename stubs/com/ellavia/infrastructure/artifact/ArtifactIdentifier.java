// Stand-in for the outside infrastructure's artifact identifier type, which can't be had here.
// Only its name is used: artifacts hold their ID as this type.
package com.ellavia.infrastructure.artifact;

public interface ArtifactIdentifier {
}
