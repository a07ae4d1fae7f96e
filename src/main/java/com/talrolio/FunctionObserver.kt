package com.talrolio

import androidx.lifecycle.Observer

// Hands each observed value to a function.
class FunctionObserver(val function: (Any?) -> Any?, val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        function(value)
    }
}
