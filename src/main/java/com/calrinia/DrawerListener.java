package com.calrinia;

import androidx.fragment.app.Fragment;

import com.c.ui.state.StateLayout;
import com.databinding.RefreshListBinding;

public class DrawerListener extends Fragment {
    public static int STABLE;
    protected RefreshListBinding binding;
    protected StateLayout stateController;

    public RefreshListBinding getBinding() {
        return binding;
    }

    public StateLayout getStateController() {
        return stateController;
    }

    public void loadData(boolean refresh) {
    }
}
