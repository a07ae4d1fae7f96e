// Stand-in for PhotoPreview's preview controller (obfuscated name; the library is not served): acs receives its state changes.
package com.wgw.photo.preview;

public class hoM {
    public StateListener acs;

    public interface StateListener {
        void m64(int[] states);
    }
}
