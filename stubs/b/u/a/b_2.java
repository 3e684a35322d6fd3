// Stand-in for androidx ViewPager (obfuscated name): shows the current page and moves one page on a swipe or setCurrentItem.
package b.u.a;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class b_2 extends ViewGroup {

    /** Hears page changes. */
    public interface h {
        /** The pages scroll: position of the page on the left, how far it is scrolled out. */
        void a(int position, float positionOffset, int positionOffsetPixels);

        /** A page was selected. */
        void c(int position);

        /** The scroll state changed: 0 idle, 1 dragged. */
        void b(int state);
    }

    private a_2 adapter;
    private final Map<Integer, Object> pages = new HashMap<>();
    private int current;
    private int offscreenLimit = 1;
    private h listener;
    private final int touchSlop;
    private final int minFlingVelocity;
    private VelocityTracker velocityTracker;
    private float downX, downY;
    private boolean dragging;

    public b_2(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        touchSlop = configuration.getScaledTouchSlop();
        minFlingVelocity = configuration.getScaledMinimumFlingVelocity();
    }

    public void setAdapter(a_2 newAdapter) {
        for (Map.Entry<Integer, Object> page : pages.entrySet()) {
            adapter.b(this, page.getKey(), page.getValue());
        }
        pages.clear();
        adapter = newAdapter;
        current = 0;
        populate();
    }

    /** How many pages on each side of the current one are kept once made. */
    public void setOffscreenPageLimit(int limit) {
        offscreenLimit = Math.max(1, limit);
        populate();
    }

    public void setOnPageChangeListener(h pageChangeListener) {
        listener = pageChangeListener;
    }

    public void setCurrentItem(int item) {
        int count = adapter == null ? 0 : adapter.a();
        item = Math.max(0, Math.min(item, count - 1));
        boolean changed = item != current;
        current = item;
        populate();
        if (listener != null) {
            listener.a(item, 0, 0);
            if (changed) {
                listener.c(item);
            }
        }
    }

    /** Makes the current page, drops pages beyond the limit and shows only the current one. */
    private void populate() {
        if (adapter == null) {
            return;
        }
        int count = adapter.a();
        for (Iterator<Map.Entry<Integer, Object>> it = pages.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry<Integer, Object> page = it.next();
            if (page.getKey() >= count || Math.abs(page.getKey() - current) > offscreenLimit) {
                adapter.b(this, page.getKey(), page.getValue());
                it.remove();
            }
        }
        // In this stub only the current page is made, while ViewPager also makes the pages within
        // the offscreen limit on each side, so a neighbour exists before a swipe.
        if (current < count && !pages.containsKey(current)) {
            pages.put(current, adapter.e(this, current));
        }
        View shown = currentView();
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            // In this stub every child is laid out on the same spot and all but the current one
            // are hidden, where ViewPager places pages side by side and scrolls between them.
            child.setVisibility(child == shown ? VISIBLE : INVISIBLE);
            child.setTranslationX(0);
        }
    }

    private View currentView() {
        Object page = pages.get(current);
        for (int k = 0; page != null && k < getChildCount(); k++) {
            if (adapter.c(getChildAt(k), page)) {
                return getChildAt(k);
            }
        }
        return null;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        int width = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
        int height = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
        for (int k = 0; k < getChildCount(); k++) {
            getChildAt(k).measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        for (int k = 0; k < getChildCount(); k++) {
            View child = getChildAt(k);
            child.layout(getPaddingLeft(), getPaddingTop(), getPaddingLeft() + child.getMeasuredWidth(),
                    getPaddingTop() + child.getMeasuredHeight());
        }
    }

    /** Takes over horizontal drags from the page's views. */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downX = event.getX();
            downY = event.getY();
            dragging = false;
        } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE) {
            float dx = Math.abs(event.getX() - downX);
            return dx > touchSlop && dx > Math.abs(event.getY() - downY);
        }
        return false;
    }

    /** A drag past a third of the width, or a fling, moves one page. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (adapter == null || adapter.a() == 0) {
            return false;
        }
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
        }
        velocityTracker.addMovement(event);
        float dx = event.getX() - downX;
        View shown = currentView();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = event.getY();
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > touchSlop) {
                    dragging = true;
                    getParent().requestDisallowInterceptTouchEvent(true);
                    if (listener != null) {
                        listener.b(1);
                    }
                }
                if (dragging) {
                    if (shown != null) {
                        shown.setTranslationX(dx);
                    }
                    if (listener != null) {
                        int width = Math.max(1, getWidth());
                        float offset = dx < 0 ? -dx / width : 1 - dx / width;
                        listener.a(dx < 0 ? current : current - 1, offset, (int) (offset * width));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                velocityTracker.computeCurrentVelocity(1000);
                float velocity = velocityTracker.getXVelocity();
                velocityTracker.recycle();
                velocityTracker = null;
                if (dragging) {
                    dragging = false;
                    boolean fling = Math.abs(velocity) > minFlingVelocity && Math.signum(velocity) == Math.signum(dx);
                    boolean move = event.getActionMasked() == MotionEvent.ACTION_UP
                            && (Math.abs(dx) > getWidth() / 3f || fling);
                    // In this stub the page changes at once with no animation and the state goes
                    // straight back to 0, while ViewPager first reports 2 as it settles.
                    setCurrentItem(move ? current + (dx < 0 ? 1 : -1) : current);
                    if (listener != null) {
                        listener.b(0);
                    }
                }
                return true;
            default:
                return true;
        }
    }
}
