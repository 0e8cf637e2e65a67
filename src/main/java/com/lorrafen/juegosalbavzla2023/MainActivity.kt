/*
 * Shows a single WebView whose page is chosen from the options menu. onCreate configures the view
 * and loads a bundled start page, and onCreateOptionsMenu inflates the menu. onOptionsItemSelected
 * resets the view to that start page, then loads the page tied to the chosen item. Section pages
 * come from a Spanish or English site base, picked by the device's default locale. The calendar
 * comes from Spanish or English asset files, and the player items load fixed addresses that do not
 * depend on locale.
 */
package com.lorrafen.juegosalbavzla2023

import android.graphics.Color
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.webkit.WebView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import java.util.Locale

class MainActivity : AppCompatActivity() {

    /**
     * Spanish site base. Each section appends its path suffix directly, so the trailing slash here
     * supplies the separator.
     */
    private val url = "https://sportsevent.example/"

    /**
     * English site base, joined with the same suffixes as url, so both languages share one path
     * layout.
     */
    private val urlen = "https://sportsevent.example/en/"

    /**
     * Calendar pages are read from the app's bundled assets rather than the site, one file per
     * language.
     */
    private val urlcalendar = "file:///android_asset/index.html"

    private val urlcalendaren = "file:///android_asset/indexen.html"

    /**
     * Start page. It is loaded on creation, by the home item, and at the top of every menu
     * selection.
     */
    private val urlinit = "file:///android_asset/init.html"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_main)

        val myWebView: WebView = findViewById(R.id.webview)
        // These script, zoom and background settings are repeated in onOptionsItemSelected, so a
        // change to one copy should also be made in the other.
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.setSupportZoom(true)
        myWebView.settings.builtInZoomControls = true
        // The next line replaces the transparent background with the drawable.
        myWebView.setBackgroundColor(Color.TRANSPARENT)
        myWebView.setBackgroundResource(R.drawable.photo1681319975)

        myWebView.loadUrl(urlinit)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_principal, menu)
        // Returning true makes the inflated menu visible.
        return true
    }

    /**
     * Every selection first reloads the start page, so an item id matched by none of the checks
     * below leaves the start page showing. A matched item's loadUrl then replaces it. The method
     * always returns true, which marks the selection as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        val myWebView: WebView = findViewById(R.id.webview)
        myWebView.settings.javaScriptEnabled = true
        myWebView.settings.setSupportZoom(true)
        myWebView.settings.builtInZoomControls = true
        myWebView.setBackgroundColor(Color.TRANSPARENT)
        myWebView.setBackgroundResource(R.drawable.photo1681319975)

        myWebView.loadUrl(urlinit)

        // Handle item selection
        if (item.itemId == R.id.home_action) {
            Toast.makeText(this, this.getString(R.string.home), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl(urlinit)
        }
        if (item.itemId == R.id.games_action) {
            Toast.makeText(this, this.getString(R.string.games), Toast.LENGTH_SHORT).show()
            // displayLanguage gives the language name in the default locale, so this matches a
            // Spanish default locale and every other language takes the English branch. For
            // example, choosing games on a Spanish device loads url followed by los-juegos/, while
            // an English device loads urlen followed by the same suffix.
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"los-juegos/")
            } else {
                myWebView.loadUrl("$urlen"+"los-juegos/")
            }
        }
        if (item.itemId == R.id.discipline_action) {
            Toast.makeText(this, this.getString(R.string.disciplines), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"deportes/")
            } else {
                myWebView.loadUrl("$urlen"+"deportes/")
            }
        }
        if (item.itemId == R.id.countries_action) {
            Toast.makeText(this, this.getString(R.string.countries), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"paises/")
            } else {
                myWebView.loadUrl("$urlen"+"paises/")
            }
        }
        if (item.itemId == R.id.calendar_action) {
            Toast.makeText(this, this.getString(R.string.calendar), Toast.LENGTH_SHORT).show()
            // The calendar swaps between the local asset pages instead of appending a site path.
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl(urlcalendar)
            } else {
                myWebView.loadUrl(urlcalendaren)
            }
        }
        if (item.itemId == R.id.medal_action) {
            Toast.makeText(this, this.getString(R.string.medal_table), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"medallero/")
            } else {
                myWebView.loadUrl("$urlen"+"medallero/")
            }
        }

        if (item.itemId == R.id.caracas_action) {
            Toast.makeText(this, this.getString(R.string.cede_01), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"sedes-ccs/")
            } else {
                myWebView.loadUrl("$urlen"+"sedes-ccs/")
            }
        }
        if (item.itemId == R.id.laguaira_action) {
            Toast.makeText(this, this.getString(R.string.cede_02), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"sedes-la-guaira/")
            } else {
                myWebView.loadUrl("$urlen"+"sedes-la-guaira/")
            }
        }

        if (item.itemId == R.id.miranda_action) {
            Toast.makeText(this, this.getString(R.string.cede_03), Toast.LENGTH_SHORT).show()
            if (Locale.getDefault().displayLanguage == "español") {
                myWebView.loadUrl("$url"+"sedes-miranda/")
            } else {
                myWebView.loadUrl("$urlen"+"sedes-miranda/")
            }
        }


        // The player items skip the locale check and differ only in the id query value, which runs
        // from 112 for player1 to 117 for player6.
        if (item.itemId == R.id.player1_action) {
            Toast.makeText(this, this.getString(R.string.player_01), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=112")
        }
        if (item.itemId == R.id.player2_action) {
            Toast.makeText(this, this.getString(R.string.player_02), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=113")
        }
        if (item.itemId == R.id.player3_action) {
            Toast.makeText(this, this.getString(R.string.player_03), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=114")
        }
        if (item.itemId == R.id.player4_action) {
            Toast.makeText(this, this.getString(R.string.player_04), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=115")
        }
        if (item.itemId == R.id.player5_action) {
            Toast.makeText(this, this.getString(R.string.player_05), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=116")
        }
        if (item.itemId == R.id.player6_action) {
            Toast.makeText(this, this.getString(R.string.player_06), Toast.LENGTH_SHORT).show()
            myWebView.loadUrl("https://player.streamingconnect.com/cliente/index.php?id=117")
        }

        return true
    }

}
