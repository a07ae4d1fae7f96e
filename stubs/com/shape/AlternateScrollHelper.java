// Stand-in for a scroll helper of an unidentified library (renamed): the type-1 helper.
package com.shape;

public class AlternateScrollHelper implements com.reflect.ScrollableViewHelper {
}
