// Stand-in for the permission library's result callback (XXPermissions OnPermissionCallback, renamed): DVv = granted, My4 = denied (flag: never ask again).
package com.lBF;

import java.util.ArrayList;

public interface m64 {
    void DVv(ArrayList permissions);

    void My4(ArrayList permissions, boolean doNotAskAgain);
}
