package com.talrolio

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.databinding.FragmentSubReleaseListBinding
import com.viewbind.bindViewBinding

/**
 * Creates the release-list binding from the fragment's root view. Call it only after the view
 * exists, because requireView throws otherwise.
 */
class ReleaseListBindingFactory(private val fragment: Fragment) : () -> ViewBinding {
    override fun invoke(): ViewBinding {
        return bindViewBinding(FragmentSubReleaseListBinding::class.java, fragment.requireView())
    }
}
