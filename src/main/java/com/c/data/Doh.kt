package com.c.data

import java.net.InetAddress

/** A DNS-over-HTTPS choice: its id, label, server url and the optional bootstrap addresses of the server's host. */
data class Doh(val id: String, val name: String, val url: String, val dohHosts: List<InetAddress>? = null)
