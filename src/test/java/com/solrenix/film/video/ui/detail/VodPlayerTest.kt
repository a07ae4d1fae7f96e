package com.solrenix.film.video.ui.detail

import android.net.Uri
import android.os.Bundle
import com.router.Router
import com.solrenix.film.app.start.AppTest
import org.junit.Test

class VodPlayerTest : AppTest() {
    fun open(): VodPlayerActivity {
        Router.open(app, Uri.parse("vod/player?vodId=1&episodeId=101"), Bundle(), null, null)
        return followStartedActivity()
    }

    @Test
    fun smoke() {
        val a = open()
        waitFor { false }
    }
}
