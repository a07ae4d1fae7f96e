// Stand-in for Play services' IAccountAccessor binder interface (renamed).
package com.gmsinternal;

import android.os.IInterface;

public interface IAccountAccessor extends IInterface {
}
