/*
 * Makes the two base classes of com.hosts available under the com.host package.
 */
package com.host

typealias ActivityHost = com.hosts.ActivityHost
typealias FragmentHost = com.hosts.FragmentHost
