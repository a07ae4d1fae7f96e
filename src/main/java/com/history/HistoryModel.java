package com.history;

import java.util.Set;

// The watch history store.
public interface HistoryModel {
    void delete(Set<String> ids);
}
