package com.api

import com.lannodor.StartupValueFactory
import com.registry.Registry
import com.rest.RestClient

// Makes the app's API interfaces (Retrofit interfaces) on the app's REST client: the one registered at
// start-up, else one built by StartupValueFactory(20) and registered.
object ApiClient {
    @JvmStatic
    fun <T> create(service: Class<T>): T {
        val name = RestClient::class.java.name
        val client = Registry.INSTANCE.get(RestClient::class.java, name)
            ?: (StartupValueFactory(20).invoke() as RestClient).also { Registry.INSTANCE.put(RestClient::class.java, name, it) }
        return client.create(service)
    }
}
