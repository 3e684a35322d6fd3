/*
 * Pages a list of asset file paths in a ViewPager; each page is an inflated layout whose WebView
 * loads one asset with JavaScript on. Every WebView is made transparent, free of scroll bars and
 * unresponsive to input, and each created page is handed to HelpActivity's pager by its position.
 */
package us.teltera.bibletrivia;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.FrameLayout;

import androidx.viewpager.widget.PagerAdapter;

import java.util.ArrayList;

@SuppressLint("SetJavaScriptEnabled")
public class FullScreenWebViewAdapter extends PagerAdapter {

    private Context mContext;
	private LayoutInflater mInflater;
    private ArrayList<String> mPaths;
    /**
     * Holds only the WebView of the most recently created page; each instantiateItem overwrites
     * it.
     */
    private WebView webviewDisplay;

	// constructor
	public FullScreenWebViewAdapter(Context mContext, ArrayList<String> mPaths)
		{
        this.mContext = mContext;
        this.mPaths = mPaths;     
	    }
    
        @Override
        public int getCount()
        	{
            return this.mPaths.size();
            }

        @Override
        public boolean isViewFromObject(View view, Object object)
        	{
            // Pages are identified by their root view, which must be a FrameLayout for the cast.
            return view == ((FrameLayout) object);
            }

        @SuppressLint("ClickableViewAccessibility")
		@Override
        public Object instantiateItem(ViewGroup container, int position)
            {
            mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

            View viewLayout = mInflater.inflate(R.layout.layout_fullscreen_wv, container, false);

            webviewDisplay = (WebView) viewLayout.findViewById(R.id.webviewDisplay);
            WebSettings webSettings = webviewDisplay.getSettings();
            if (webSettings != null)
            	{
            	webSettings.setJavaScriptEnabled(true);
				webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            	}
            // The alpha is zero, so whatever lies behind the page shows through.
            webviewDisplay.setBackgroundColor(0x00FFFFFF);
            webviewDisplay.setVerticalScrollBarEnabled(false);
            webviewDisplay.setHorizontalScrollBarEnabled(false);
            webviewDisplay.setOverScrollMode(View.OVER_SCROLL_NEVER);
            webviewDisplay.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
            webviewDisplay.loadUrl("file:///android_asset/"+ (String)mPaths.get(position));
            // Disabling the view and consuming every touch and long press keeps the page static,
            // so it can't be scrolled, tapped or have its text selected.
            webviewDisplay.setEnabled(false);
            webviewDisplay.setClickable(false);
            webviewDisplay.setOnLongClickListener(new View.OnLongClickListener()
				{
				@Override
				public boolean onLongClick(View arg0)
					{
			        return true;
					}
				});
            webviewDisplay.setOnTouchListener(new View.OnTouchListener()
				{
				@Override
				public boolean onTouch(View v, MotionEvent event)
					{
					return true;
					}
				});
                          
            container.addView(viewLayout);
            
            // Registers the page with HelpActivity's static pager under its position before
            // returning it.
            HelpActivity.viewpager.setObjectForPosition(viewLayout, position);
            

            return viewLayout;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object)
        	{
            // Removes the same root view that instantiateItem returned.
            container.removeView((FrameLayout) object);

            }

}
