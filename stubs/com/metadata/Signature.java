// Stand-in for kotlin-reflect's MemberSignature (renamed): a member signature string, compared by value.
package com.metadata;

public final class Signature {
    public final String signature;

    public Signature(String signature) { this.signature = signature; }

    @Override public boolean equals(Object o) { return o instanceof Signature && signature.equals(((Signature) o).signature); }

    @Override public int hashCode() { return signature.hashCode(); }

    @Override public String toString() { return "MemberSignature(signature=" + signature + ")"; }
}
