// Stand-in for a scroll helper of an unidentified library (renamed): the default helper.
package com.shape;

public class DefaultScrollHelper implements com.reflect.ScrollableViewHelper {
}
