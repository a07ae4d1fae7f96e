/*
 * Lets code in this package refer to com.calrinia.DismissListener as DismissListener.
 */
package com.grid

typealias DismissListener = com.calrinia.DismissListener
