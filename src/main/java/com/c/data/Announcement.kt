/*
 * Server announcement whose fields all default to empty strings.
 */
package com.c.data

data class Announcement(val id: String = "", val title: String = "", val content: String = "")
