package com.lorrafen.juegosalbavzla2023

import android.webkit.WebView
import java.util.Locale
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.shadows.ShadowToast

/**
 * The start, not a test: starts MainActivity in Robolectric with the device language -Dlang, picks
 * the menu items named in -Ditems and prints the toasts and the pages that the WebView loads.
 */
@RunWith(RobolectricTestRunner::class)
class Start {

    @Test
    fun start() {
        Locale.setDefault(Locale(System.getProperty("lang", "en")))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val webView = shadowOf(activity.findViewById<WebView>(R.id.webview))
        val menu = RoboMenu(activity)
        activity.onCreateOptionsMenu(menu)
        println("start: ${webView.lastLoadedUrl}")
        for (name in System.getProperty("items", "").split(",").filter { it.isNotEmpty() }) {
            activity.onOptionsItemSelected(menu.findItem(R.id::class.java.getField(name).getInt(null)))
            println("$name: ${ShadowToast.getTextOfLatestToast()} -> ${webView.lastLoadedUrl}")
        }
    }
}
