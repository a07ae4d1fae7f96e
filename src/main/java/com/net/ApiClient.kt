/*
 * Makes com.api.ApiClient usable under the name com.net.ApiClient.
 */
package com.net

typealias ApiClient = com.api.ApiClient
