package com.control;

import android.view.View;

import androidx.fragment.app.Fragment;

public class PlaybackController extends Fragment {
    public View loadMore;
}
