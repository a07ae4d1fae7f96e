// Stand-in for kotlin-reflect's ClassDescriptor of an annotation class (renamed): its parameters.
package com.descriptors;

import java.util.ArrayList;

public final class ClassInfo {
    public final ArrayList<ParameterInfo> parameters = new ArrayList<>();
    /** True for the container class of a repeatable annotation. */
    public boolean repeatableContainer;
}
