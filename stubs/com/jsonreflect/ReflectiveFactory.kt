// Stand-in for Moshi's reflective Kotlin adapters (KotlinJsonAdapterFactory, renamed): hands on to the real one.
package com.jsonreflect

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

object ReflectiveFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
