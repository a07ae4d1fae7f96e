// Stand-in for the unidentified adapter type (obfuscated) whose items AppHelpers.buildSelectionTracker makes selectable.
package com.Cy2

open class m64
