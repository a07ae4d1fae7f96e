// Stand-in for a second Provider interface the same generated factory reads (renamed).
package com.attrs;

public interface StyledAttributes {
    Object get();
}
