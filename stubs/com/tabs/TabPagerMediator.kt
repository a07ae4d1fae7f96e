// Stand-in for material's TabLayoutMediator (renamed): the real class under the used name.
package com.tabs

typealias TabPagerMediator = com.google.android.material.tabs.TabLayoutMediator
