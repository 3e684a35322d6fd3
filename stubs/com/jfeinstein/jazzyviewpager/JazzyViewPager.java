// Stand-in for the JazzyViewPager library's pager, on the b_2 ViewPager stand-in; its Standard effect is a plain page move.
package com.jfeinstein.jazzyviewpager;

import android.content.Context;
import android.util.AttributeSet;

import b.u.a.b_2;

public class JazzyViewPager extends b_2 {

    public enum TransitionEffect {
        Standard
    }

    private TransitionEffect effect = TransitionEffect.Standard;

    public JazzyViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setTransitionEffect(TransitionEffect transitionEffect) {
        effect = transitionEffect;
    }
}
