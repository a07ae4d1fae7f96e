// Stand-in for kotlin-reflect's ValueParameterDescriptor (renamed).
package com.descriptors;

public interface ParameterInfo {
    String getName();
}
