package com.api

// A call of the app's API: a Retrofit call made by ApiClient.create.
typealias ApiCall<T> = retrofit2.Call<T>
