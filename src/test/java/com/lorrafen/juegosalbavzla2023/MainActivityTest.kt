package com.lorrafen.juegosalbavzla2023

import android.webkit.WebView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val webView: WebView = activity.findViewById(R.id.webview)

    private val init = "file:///android_asset/init.html"

    @Test
    fun startShowsStartPageWithJavaScriptAndZoom() {
        assertEquals(init, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.supportZoom() && webView.settings.builtInZoomControls)
    }
}
