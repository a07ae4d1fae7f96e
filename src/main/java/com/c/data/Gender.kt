package com.c.data

// A user's gender as the server sends it; values it does not know read as Unknown.
enum class Gender { Unknown }
