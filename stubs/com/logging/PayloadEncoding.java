// Stand-in for datatransport's LogEventDropped.Reason (renamed; the library's own spelling is kept).
package com.logging;

public enum PayloadEncoding {
    INVALID_PAYLOD(5);

    public final int number;

    PayloadEncoding(int number) {
        this.number = number;
    }
}
