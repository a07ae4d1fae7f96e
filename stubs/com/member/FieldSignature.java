// Stand-in for kotlinx-metadata's JvmFieldSignature (renamed).
package com.member;

public final class FieldSignature extends JvmMemberSignature {
    public FieldSignature(String name, String desc) { super(name, desc); }

    @Override public String describe() { return name + ":" + desc; }
}
