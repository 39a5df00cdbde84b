// Stand-in for the outside member service's principal, which can't be had here.
// Only its name is used, as the parameter of ProjectArtifact.getContent(CataPrincipal).
package com.ellavia.memsvc;

public interface CataPrincipal {
}
