// Stand-in for androidx.core HtmlCompat.Api24Impl (a private helper): the platform Html API of API 24 in legacy mode.
package com.text

import android.text.Html
import android.text.Spanned

object HtmlApi24 {
    @JvmStatic fun fromHtml(source: String): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY)
    @JvmStatic fun fromHtml(source: String, tagHandler: Html.TagHandler?): Spanned = Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, null, tagHandler)
}
