// Stand-in for recyclerview-selection's SelectionTracker.SelectionObserver (obfuscated).
package com.Bgy

interface f1U
