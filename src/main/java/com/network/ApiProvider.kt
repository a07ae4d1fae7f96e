/*
 * Gives com.api.ApiClient the second name ApiProvider in this package.
 */
package com.network

typealias ApiProvider = com.api.ApiClient
