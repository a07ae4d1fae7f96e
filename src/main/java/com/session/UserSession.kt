/*
 * Lets com.session code name com.core.UserSession without importing it.
 */
package com.session

typealias UserSession = com.core.UserSession
