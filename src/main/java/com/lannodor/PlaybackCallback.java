package com.lannodor;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

public class PlaybackCallback extends Fragment {
    public RefreshViewModel getViewModel() {
        return new ViewModelProvider(this).get(RefreshViewModel.class);
    }
}
