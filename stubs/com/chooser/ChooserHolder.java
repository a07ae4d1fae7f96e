// Stand-in for androidx.core's ActionProvider (renamed): holds its sub-UI visibility listener.
package com.chooser;

public class ChooserHolder {
    public androidx.appcompat.widget.gzN provider;
}
