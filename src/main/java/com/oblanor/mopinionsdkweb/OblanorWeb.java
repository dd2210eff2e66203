/*
 * Shows a web form in a WebView under a themed toolbar. onCreate reads url, stream and metaData
 * from the launching Intent and parses stream as JSON to choose the toolbar title and colours. It
 * adds the static activeToken to the url as a screenToken query parameter, then loads the page
 * with JavaScript and DOM storage on. Page script can call close through the OblanorSDK bridge,
 * which clears activeToken and finishes. Because activeToken is static, every instance shares it,
 * and onDestroy clears it unless the screen orientation has changed since onCreate.
 */
package com.oblanor.mopinionsdkweb;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.util.TypedValue;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import oblanor.FormBridge;
import oblanor.FormWebViewClient;
import oblanor.NavigationClickListener;

import nl.delotto.luckyday.R;

import androidx.core.content.res.ResourcesCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class OblanorWeb extends AppCompatActivity implements FormBridge {
    /**
     * Static, so every instance sees one value. close and onDestroy set it to null, and onCreate
     * copies a non-empty value into screenToken.
     */
    public static String activeToken;
    public WebView webView;
    public String url;
    public String stream;
    public String metaData;
    public final boolean toolbarEnabled = true;
    public String screenToken = "";
    /**
     * Holds the screen orientation captured at the end of onCreate, which onDestroy compares
     * against.
     */
    public int orientation = 0;
    public final Oblanor oblanor = new Oblanor(this, "", true);

    @Override
    @JavascriptInterface
    public void close(String str) {
        // Called from page script through the OblanorSDK interface. The shared token is cleared
        // before the activity finishes.
        activeToken = null;
        finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Intent intent = getIntent();
        this.url = intent.getStringExtra("url");
        this.stream = intent.getStringExtra("stream");
        this.metaData = intent.getStringExtra("metaData");
        setContentView(R.layout.oblanor_activity_web_view);
        String str = activeToken;
        if (str != null && !str.equals("")) {
            this.screenToken = str;
        }
        this.oblanor.log("open web view...");
        JSONObject streamObject;
        try {
            // Malformed stream JSON falls back to an empty object. Each lookup below then throws
            // JSONException and takes its default: an empty object, title, theme or colour string.
            streamObject = new JSONObject(this.stream);
        } catch (JSONException e) {
            Log.e("JSON error in stream", e.toString());
            streamObject = new JSONObject();
        }
        Log.d("stream object", streamObject.toString());
        JSONObject properties;
        try {
            properties = streamObject.getJSONObject("properties");
        } catch (JSONException e) {
            Log.d("JSON error in props", e.toString());
            properties = new JSONObject();
        }
        String title;
        try {
            title = properties.getString("title");
        } catch (JSONException e) {
            Log.d("JSON error in title", e.toString());
            title = "";
        }
        String theme;
        try {
            theme = streamObject.getString("theme");
        } catch (JSONException e) {
            Log.d("JSON error in theme", e.toString());
            theme = "";
        }
        JSONObject customTheme;
        try {
            customTheme = streamObject.getJSONObject("themeCustom");
        } catch (JSONException e) {
            Log.d("JSON error in custom theme", e.toString());
            customTheme = new JSONObject();
        }
        String headerTextColor;
        try {
            headerTextColor = customTheme.getString("headerTextColor");
        } catch (JSONException e) {
            Log.d("JSON error in header text color", e.toString());
            headerTextColor = "";
        }
        String headerBgColor;
        try {
            headerBgColor = customTheme.getString("headerBgColor");
        } catch (JSONException e) {
            Log.d("JSON error in header background color", e.toString());
            headerBgColor = "";
        }
        if (this.toolbarEnabled) {
            Toolbar toolbar = (Toolbar) findViewById(R.id.oblanor_web_toolbar);
            setSupportActionBar(toolbar);
            getSupportActionBar().m(true);
            getSupportActionBar().n();
            getSupportActionBar().o();
            // A non-empty headerBgColor is used directly and must be a string Color.parseColor
            // accepts, such as #RRGGBB. Otherwise the theme name picks a colour resource: for
            // example, PurpleRain gives R.color.purpleRain, and any unlisted name, including an
            // empty one, gives R.color.materialBlue.
            toolbar.setBackgroundColor(!headerBgColor.equals("") ? Color.parseColor(headerBgColor) : getResources().getColor(theme.equals("Redtastic") ? R.color.redtastic : theme.equals("IndigoDream") ? R.color.indigo : theme.equals("PinkPanther") ? R.color.pinkPanther : theme.equals("PurpleRain") ? R.color.purpleRain : theme.equals("LeafyGreen") ? R.color.leafyGreen : theme.equals("SnowWhite") ? R.color.white : theme.equals("isLoading") ? R.color.grey300 : R.color.materialBlue));
            Drawable drawable = ResourcesCompat.getDrawable(getResources(), R.drawable.abc_ic_ab_back_material, getTheme());
            // The back arrow is tinted the same way as the title text. It uses headerTextColor if
            // set; otherwise it is black for the SnowWhite and isLoading themes and white for
            // every other theme.
            drawable.setColorFilter(!headerTextColor.equals("") ? Color.parseColor(headerTextColor) : getResources().getColor(theme.equals("isLoading") ? R.color.textColorBlack : theme.equals("SnowWhite") ? R.color.textColorBlack : R.color.white), PorterDuff.Mode.SRC_ATOP);
            getSupportActionBar().p(drawable);
            TextView textView = (TextView) toolbar.findViewById(R.id.oblanor_toolbar_title);
            textView.setText(title);
            textView.setTextColor(!headerTextColor.equals("") ? Color.parseColor(headerTextColor) : getResources().getColor(theme.equals("isLoading") ? R.color.textColorBlack : theme.equals("SnowWhite") ? R.color.textColorBlack : R.color.white));
            toolbar.setNavigationOnClickListener(new NavigationClickListener(this));
        }
        WebView webView = (WebView) findViewById(R.id.oblanor_webView);
        this.webView = webView;
        webView.getSettings().setJavaScriptEnabled(true);
        this.webView.getSettings().setUseWideViewPort(true);
        this.webView.getSettings().setDomStorageEnabled(true);
        // Exposes this activity's @JavascriptInterface methods, such as close, to page script
        // under the name OblanorSDK.
        this.webView.addJavascriptInterface(this, "OblanorSDK");
        // The token is appended with '&', so the url extra is expected to carry a query string
        // already. For example, a url ending in ?a=1 with token T becomes ?a=1&screenToken=T.
        if (!this.screenToken.equals("")) {
            this.url += "&screenToken=" + this.screenToken;
        }
        this.oblanor.logMessage("Form URL", this.url, false);
        this.webView.setWebViewClient(new FormWebViewClient(this));
        this.webView.loadUrl(this.url);
        // Recorded last so that onDestroy can tell whether the orientation changed during this
        // instance's life.
        this.orientation = getResources().getConfiguration().orientation;
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // activeToken is kept only when the orientation differs from the value recorded in
        // onCreate, as happens when Android recreates the activity after a rotation, so the new
        // instance can still read it. Otherwise it is cleared.
        if (getResources().getConfiguration().orientation == this.orientation) {
            activeToken = null;
        }
    }

    @Override
    public final void onPause() {
        super.onPause();
    }
}
