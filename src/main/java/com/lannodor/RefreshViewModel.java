package com.lannodor;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

/** State of a page that reloads when refreshEvent fires. */
public class RefreshViewModel extends ViewModel {
    public static final class Event extends MutableLiveData<Object> {
        public void emit(Object value) {
            setValue(value);
        }
    }

    public final Event refreshEvent = new Event();
}
