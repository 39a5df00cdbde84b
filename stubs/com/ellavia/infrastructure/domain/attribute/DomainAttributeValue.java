// Stand-in for the outside infrastructure's domain attribute value, which can't be had here.
// Only its name is used, as the return type of ProjectArtifact.getAttribute(String).
package com.ellavia.infrastructure.domain.attribute;

public interface DomainAttributeValue {
}
