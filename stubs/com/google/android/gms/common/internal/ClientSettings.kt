// Stand-in for Play services' ClientSettings (Play services is not served), only a parameter type of AppHelpers.buildClient.
package com.google.android.gms.common.internal

open class ClientSettings
