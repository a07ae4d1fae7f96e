// Stand-in for RecyclerView's ViewBoundsCheck.Callback (package-private in androidx.recyclerview): acs = getChildAt, uZR = parent start, byK = parent end, Pun/N5U = child start/end.
package com.k1S;

import android.view.View;

public interface Yev {
    View acs(int index);

    int uZR();

    int byK();

    int Pun(View view);

    int N5U(View view);
}
