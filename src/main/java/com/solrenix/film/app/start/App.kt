package com.solrenix.film.app.start

import android.app.Application

// The application.
open class App : Application()
