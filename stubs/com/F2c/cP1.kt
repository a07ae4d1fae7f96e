// Stand-in for Play services' ClientSettings (obfuscated), only a parameter type of AppHelpers.buildClient.
package com.F2c

open class cP1
