// Stand-in for a library interface TypedWrapper declares (obfuscated name); none of its members are used.
package com.qDb;

public interface m64 {
}
