/*
 * Feeds a view pager with one page per string in pages. Each page inflates a full-screen layout
 * and renders its string as HTML in a WebView. The page has a transparent background, no scroll
 * bars and no overscroll. Touches and long clicks on the page are swallowed, so it only displays.
 * The page count is the list size, and each removal takes out the same FrameLayout root that was
 * added.
 */
package app.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import b.u.a.a_2;

import java.util.ArrayList;

import us.teltera.bibletrivia.R;

/**
 * PageAdapter class to be used with the view pager.
 */
public class TextPagerAdapter extends a_2 {

    public Context context;
    public ArrayList<String> pages;

    public LayoutInflater inflater;

    /**
     * Holds only the WebView of the most recently created page, since each page creation
     * overwrites it.
     */
    public WebView webView;

    public TextPagerAdapter(Context context, ArrayList<String> pages) {
        this.context = context;
        this.pages = pages;
    }

    // number of pages
    @Override
    public int a() {
        return pages.size();
    }

    // isViewFromObject: every page root is the FrameLayout of layout_fullscreen_wv
    @Override
    public boolean c(View view, Object object) {
        // The cast assumes every page object is the FrameLayout root returned below.
        return view == ((FrameLayout) object);
    }

    // instantiateItem: one help string per page, shown as HTML in a WebView that takes no input
    @SuppressLint({"ClickableViewAccessibility", "SetJavaScriptEnabled"})
    @Override
    public Object e(ViewGroup container, int position) {
        // The inflater is fetched again for each page and kept in the inflater field.
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        View viewLayout = inflater.inflate(R.layout.layout_fullscreen_wv, container, false);

        webView = viewLayout.findViewById(R.id.webviewDisplay);
        WebSettings webSettings = webView.getSettings();
        if (webSettings != null) {
            webSettings.setJavaScriptEnabled(true);
            webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        }
        // An alpha of zero makes the WebView transparent, so the layout behind it shows through.
        webView.setBackgroundColor(0x00FFFFFF);
        webView.setVerticalScrollBarEnabled(false);
        webView.setHorizontalScrollBarEnabled(false);
        webView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // Software rendering applies to this WebView only.
        webView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        // A null base URL loads the string as inline HTML, so each page needs its own markup.
        webView.loadDataWithBaseURL(null, pages.get(position), "text/html", "utf-8", null);
        // Disabling the view, making it unclickable and adding both consuming listeners stops the
        // page from reacting to taps, scrolls or long presses.
        webView.setEnabled(false);
        webView.setClickable(false);
        webView.setOnLongClickListener(new NoLongClickListener(this));
        webView.setOnTouchListener(new NoTouchListener(this));

        container.addView(viewLayout);

        return viewLayout;
    }

    // destroyItem
    @Override
    public void b(ViewGroup container, int position, Object object) {
        // Removes the same root view that was added to the container when the page was created.
        container.removeView((FrameLayout) object);
    }

}
