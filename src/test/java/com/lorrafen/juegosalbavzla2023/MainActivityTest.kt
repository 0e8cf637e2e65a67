/*
 * Robolectric tests of MainActivity's start page, WebView settings and options menu. JUnit builds
 * a new instance for each test, so the fields set up a fresh activity, fill a RoboMenu through
 * onCreateOptionsMenu and keep its result before any test runs. select drives one menu item and
 * reads the URL the shadow WebView loaded last. Tests that change Locale.setDefault check that one
 * item leads to a page in the chosen language.
 */
package com.lorrafen.juegosalbavzla2023

import android.webkit.WebView
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.fakes.RoboMenu
import org.robolectric.fakes.RoboMenuItem
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private val webView: WebView = activity.findViewById(R.id.webview)

    private val menu = RoboMenu(activity)

    /**
     * The menu must be filled here, before any select looks items up by id; the returned flag is
     * checked in menuShowsFifteenTitledItems.
     */
    private val shown = activity.onCreateOptionsMenu(menu)

    private val init = "file:///android_asset/init.html"

    /**
     * lastLoadedUrl keeps the previous page if the item loads nothing, so callers compare against
     * an expected URL.
     */
    private fun select(id: Int): String? {
        activity.onOptionsItemSelected(menu.findItem(id))
        return shadowOf(webView).lastLoadedUrl
    }

    @Test
    fun startShowsStartPageWithJavaScriptAndZoom() {
        assertEquals(init, shadowOf(webView).lastLoadedUrl)
        assertTrue(webView.settings.javaScriptEnabled)
        assertTrue(webView.settings.supportZoom() && webView.settings.builtInZoomControls)
    }

    @Test
    fun menuShowsFifteenTitledItems() {
        assertTrue(shown)
        assertEquals(15, menu.size())
        for (i in 0 until menu.size()) assertTrue(menu.getItem(i).title!!.isNotEmpty())
    }

    @Test
    fun homeToastsAndShowsStartPageAgain() {
        // Games is loaded first, so init can only come back through the home item and not from the
        // load at setup.
        select(R.id.games_action)
        assertEquals(init, select(R.id.home_action))
        assertEquals("Home", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun sectionOpensSitePageInDeviceLanguage() {
        Locale.setDefault(Locale("es"))
        assertEquals("https://sportsevent.example/los-juegos/", select(R.id.games_action))
        // The same item, selected again after the switch, gets the /en/ path, so the page follows
        // the locale at selection time.
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("https://sportsevent.example/en/medallero/", select(R.id.medal_action))
        assertEquals("https://sportsevent.example/en/los-juegos/", select(R.id.games_action))
        assertEquals("Games", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun calendarOpensBundledPageInDeviceLanguage() {
        Locale.setDefault(Locale("es"))
        assertEquals("file:///android_asset/index.html", select(R.id.calendar_action))
        Locale.setDefault(Locale.ENGLISH)
        assertEquals("file:///android_asset/indexen.html", select(R.id.calendar_action))
        assertEquals("Calendar", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun playerOpensLivePage() {
        assertEquals("https://player.streamingconnect.com/cliente/index.php?id=112", select(R.id.player1_action))
        assertEquals("Live player 1", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun itemWithNoBranchLeavesStartPage() {
        select(R.id.games_action)
        // This id is not in the inflated menu, yet init ends up loaded instead of the Games page.
        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertEquals(init, shadowOf(webView).lastLoadedUrl)
    }
}
