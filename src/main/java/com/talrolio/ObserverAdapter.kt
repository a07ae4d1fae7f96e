package com.talrolio

// The function observer under the name DiscoverFragment uses.
typealias ObserverAdapter = FunctionObserver
