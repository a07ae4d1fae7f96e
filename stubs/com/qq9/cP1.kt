// Stand-in for material's TabLayoutMediator (obfuscated name): m64() attaches a real TabLayoutMediator.
package com.qq9

import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class cP1(val tabLayout: TabLayout, val viewPager: ViewPager2, val strategy: TabLayoutMediator.TabConfigurationStrategy) {
    fun m64() = TabLayoutMediator(tabLayout, viewPager, strategy).attach()
}
