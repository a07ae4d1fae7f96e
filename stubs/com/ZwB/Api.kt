// Stand-ins for Play services' Api.Client (u2N), GoogleApiClient.ConnectionCallbacks (DVv) and OnConnectionFailedListener (C56), obfuscated.
package com.ZwB

interface u2N
interface DVv
interface C56
