// Stand-in for Dagger's provider handles passed to generated factories (renamed).
package com.seq;

import com.attrs.StyledAttributes;
import com.inject.InstanceProvider;

public interface LazyProvider extends InstanceProvider, StyledAttributes {
}
