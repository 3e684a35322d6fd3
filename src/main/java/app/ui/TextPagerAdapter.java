package app.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.webkit.WebView;

import b.u.a.a_2;

import java.util.ArrayList;

/**
 * PageAdapter class to be used with the view pager.
 */
public class TextPagerAdapter extends a_2 {

    public Context context;
    public ArrayList<String> pages;

    public LayoutInflater inflater;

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

}
