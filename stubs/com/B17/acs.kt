// Stand-in for Play services' merged connection callbacks / failure listener (obfuscated).
package com.B17

interface acs
