package com.talrolio

import androidx.fragment.app.Fragment
import com.bindings.ViewBindingRoot
import com.databinding.FragmentSubReleaseListBinding
import com.viewbind.bindViewBinding

class ReleaseListBindingFactory(private val fragment: Fragment) : () -> ViewBindingRoot {
    override fun invoke(): ViewBindingRoot {
        // Needs the fragment's view, so it throws before onCreateView or after onDestroyView.
        return bindViewBinding(FragmentSubReleaseListBinding::class.java, fragment.requireView())
    }
}
