// Stand-in for AndroidAutoSize's CustomAdapt (not served): a screen's own design size and scale direction.
package me.jessyan.autosize.internal;

public interface CustomAdapt {
    boolean isBaseOnWidth();

    float getSizeInDp();
}
