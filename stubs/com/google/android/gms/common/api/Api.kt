// Stand-ins for Play services' Api.Client and GoogleApiClient's ConnectionCallbacks and OnConnectionFailedListener (Play services is not served).
package com.google.android.gms.common.api

class Api {
    interface Client
}

abstract class GoogleApiClient {
    interface ConnectionCallbacks
    interface OnConnectionFailedListener
}
