// Stand-in for a scroll helper of an unidentified library (renamed): the common type of the two helpers AppUtils.createRenderer picks from.
package com.reflect;

public interface ScrollableViewHelper {
}
