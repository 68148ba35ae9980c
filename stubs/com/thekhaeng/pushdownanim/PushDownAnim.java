// Stand-in for PushDownAnim (not served by the registry): scales the given views down while they are
// pressed and back when released. The touch is not consumed, so the views' own clicks still work.
package com.thekhaeng.pushdownanim;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

public class PushDownAnim {

    private static final long DURATION_MS = 50;

    private float scale = 0.97f;

    @SuppressLint("ClickableViewAccessibility")
    private PushDownAnim(View... views) {
        for (View view : views) {
            view.setOnTouchListener((v, event) -> {
                switch (event.getActionMasked()) {
                    case MotionEvent.ACTION_DOWN:
                        v.animate().scaleX(scale).scaleY(scale).setDuration(DURATION_MS).start();
                        break;
                    case MotionEvent.ACTION_UP:
                    case MotionEvent.ACTION_CANCEL:
                        v.animate().scaleX(1f).scaleY(1f).setDuration(DURATION_MS).start();
                        break;
                }
                return false;
            });
        }
    }

    public static PushDownAnim setPushDownAnimTo(View... views) {
        return new PushDownAnim(views);
    }

    /** The code passes mode 0 (its MODE_SCALE): scale is the factor a pressed view shrinks to. */
    public PushDownAnim setScale(int mode, float scale) {
        // mode is ignored; in PushDownAnim, MODE_STATIC_DP reads scale as dp instead.
        this.scale = scale;
        return this;
    }
}
