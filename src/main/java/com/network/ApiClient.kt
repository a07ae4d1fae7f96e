/*
 * Makes com.api.ApiClient usable under the name com.network.ApiClient.
 */
package com.network

typealias ApiClient = com.api.ApiClient
