package com.dralafen;

import com.common.StartupTask;

import java.util.List;

public abstract class DefaultLists {
    public static final com.BOM.acs lazyLists = com.KUI.hoM.wX5(new StartupTask(9));
    /**
     * This field is not final, so any assignment changes the list every later reader sees.
     */
    public static List emptyList = com.F6K.oHR.INSTANCE;
}
