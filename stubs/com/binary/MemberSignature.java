// Stand-in for kotlin-reflect's MemberSignature (renamed): a JVM member signature used as a map key.
package com.binary;

public final class MemberSignature {
    public final String signature;

    public MemberSignature(String signature) {
        this.signature = signature;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof MemberSignature && ((MemberSignature) o).signature.equals(signature);
    }

    @Override
    public int hashCode() {
        return signature.hashCode();
    }
}
