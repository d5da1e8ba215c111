package com.valnetec.shoppingguide.ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A floating container the user can drag within its parent. A tap without a drag still clicks.
 */
public class DragFloatView extends FrameLayout {

    private final int touchSlop;
    private float downRawX;
    private float downRawY;
    private float startX;
    private float startY;
    private boolean dragging;

    public DragFloatView(Context context) {
        this(context, null);
    }

    public DragFloatView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return false;
            case MotionEvent.ACTION_MOVE:
                if (isBeyondSlop(ev)) {
                    dragging = true;
                }
                return dragging;
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                startDrag(ev);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && isBeyondSlop(ev)) {
                    dragging = true;
                }
                if (dragging) {
                    moveBy(ev.getRawX() - downRawX, ev.getRawY() - downRawY);
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (!dragging) {
                    performClick();
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void startDrag(MotionEvent ev) {
        downRawX = ev.getRawX();
        downRawY = ev.getRawY();
        startX = getX();
        startY = getY();
        dragging = false;
    }

    private boolean isBeyondSlop(MotionEvent ev) {
        return Math.abs(ev.getRawX() - downRawX) > touchSlop
                || Math.abs(ev.getRawY() - downRawY) > touchSlop;
    }

    private void moveBy(float dx, float dy) {
        View parent = (View) getParent();
        float maxX = parent.getWidth() - getWidth();
        float maxY = parent.getHeight() - getHeight();
        setX(Math.max(0, Math.min(startX + dx, maxX)));
        setY(Math.max(0, Math.min(startY + dy, maxY)));
    }
}
