// Stand-in for kotlin-reflect's SmartList: a list for few elements.
package com.collection

class SmallList<E> : ArrayList<E>(1)
