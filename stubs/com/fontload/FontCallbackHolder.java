// Stand-in for a downloadable-font callback holder (renamed library type): the target that gets the typeface, if any.
package com.fontload;

public class FontCallbackHolder {
    public com.fonts.TypefaceTarget typefaceTarget;
}
