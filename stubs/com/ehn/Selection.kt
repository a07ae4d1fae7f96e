// Stand-ins for androidx.recyclerview-selection defaults (not served; obfuscated, R8-merged): StorageStrategy / OnItemActivatedListener (Pun), OnDragInitiatedListener (m64), OnContextClickListener / FocusDelegate stub (gzN).
package com.ehn

class Pun
class m64(kind: Int)
class gzN
