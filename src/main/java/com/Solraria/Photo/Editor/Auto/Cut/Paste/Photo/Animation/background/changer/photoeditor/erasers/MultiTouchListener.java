/*
 * Touch listener that lets the user drag, pinch-scale and, when enabled, rotate a view by changing
 * its translation, scale, rotation and pivot. Every event goes first to a MultiTouchDetector,
 * whose TransformGestureListener calls back into applyTransform for multi-finger updates;
 * one-finger drags are handled here by tracking a single active pointer. Dragging is skipped while
 * the detector reports a gesture in progress, so both paths never move the view on the same event.
 * The public flags and scale bounds are read by TransformGestureListener on each update.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.MultiTouchDetector;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.TransformParams;

public class MultiTouchListener implements View.OnTouchListener {
    public boolean allowAngleChange = true;
    /**
     * -1 means no pointer is tracked; findPointerIndex then finds nothing and MOVE events are
     * ignored.
     */
    private int activePointerId = -1;
    /**
     * Position of the active pointer at DOWN or at the last pointer switch, in the view's own
     * coordinates.
     */
    private float lastX;
    private float lastY;
    /**
     * Optional press and release callback; when null nobody is notified.
     */
    private TouchStateListener listener = null;
    /**
     * With these bounds applyTransform clamps the view's scale to between half and eight times its
     * size.
     */
    public float maxScale = 8.0f;
    public float minScale = 0.5f;
    /**
     * Rotation is applied only when this is true, even if allowAngleChange lets
     * TransformGestureListener compute an angle.
     */
    public boolean rotationEnabled = false;
    /**
     * Bound to this instance, so the gesture listener can read its flags and call applyTransform.
     */
    private MultiTouchDetector scaleRotateDetector = new MultiTouchDetector(new TransformGestureListener(this));
    public boolean scaleEnabled = true;
    public boolean translationEnabled = true;

    @Override
    @SuppressLint({"ClickableViewAccessibility"})
    public boolean onTouch(View view, MotionEvent event) {
        // The detector sees every event first, even when translation is off, so pinch and rotate
        // still work.
        this.scaleRotateDetector.onTouchEvent(view, event);
        if (this.translationEnabled) {
            // The raw action keeps the pointer index bits that ACTION_POINTER_UP needs below.
            int action = event.getAction();
            int pointerIndex;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    if (this.listener != null) {
                        this.listener.onPress(view);
                    }
                    this.lastX = event.getX();
                    this.lastY = event.getY();
                    // On DOWN only one pointer exists, at index 0.
                    this.activePointerId = event.getPointerId(0);
                    break;
                case MotionEvent.ACTION_UP:
                    // Clearing the id makes later MOVE events find no pointer until the next DOWN.
                    this.activePointerId = -1;
                    if (this.listener != null) {
                        this.listener.onRelease(view);
                        break;
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                    this.activePointerId = -1;
                    break;
                case MotionEvent.ACTION_MOVE:
                    int activeIndex = event.findPointerIndex(this.activePointerId);
                    // The tracked pointer may be absent from this event, in which case the move is
                    // ignored.
                    if (activeIndex != -1) {
                        float x = event.getX(activeIndex);
                        float y = event.getY(activeIndex);
                        if (!this.scaleRotateDetector.isInProgress()) {
                            // lastX and lastY are not updated here: event coordinates are relative
                            // to the view, which moves with the finger, so the offset from the
                            // first touch is the step for this event. A finger landing at x 50 and
                            // moving to 60 shifts the view by 10, and the next event reads about
                            // 50 again.
                            translateView(view, x - this.lastX, y - this.lastY);
                            break;
                        }
                    }
                    break;
                case MotionEvent.ACTION_POINTER_UP:
                    // Extracts the index of the pointer that went up from the action bits.
                    pointerIndex = (MotionEvent.ACTION_POINTER_INDEX_MASK & action) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    if (event.getPointerId(pointerIndex) == this.activePointerId) {
                        // Continue tracking with another pointer when the active one goes up
                        if (pointerIndex == 0) {
                            pointerIndex = 1;
                        } else {
                            pointerIndex = 0;
                        }
                        // Resetting the anchor to the remaining finger avoids a jump equal to the
                        // distance between the two fingers.
                        this.lastX = event.getX(pointerIndex);
                        this.lastY = event.getY(pointerIndex);
                        this.activePointerId = event.getPointerId(pointerIndex);
                        break;
                    }
                    break;
            }
        }
        // Returning true claims the touch sequence, so later MOVE and UP events keep arriving
        // here.
        return true;
    }

    /**
     * Returns this so setup calls can be chained.
     */
    public MultiTouchListener setRotationEnabled(boolean enabled) {
        this.rotationEnabled = enabled;
        return this;
    }

    /**
     * Wraps an angle that has gone one step past half a turn back toward the -180 to 180 range:
     * 190 becomes -170 and -200 becomes 160.
     */
    private static float normalizeAngle(float angle) {
        if (angle > 180.0f) {
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    /**
     * Moves the pivot without the view jumping: it maps the local origin through the view matrix
     * before and after the change and subtracts the shift from the translation, and does nothing
     * if the pivot is unchanged. At scale 2, moving the pivot from 0 to 100 would move the origin
     * by -100, so translation gains 100 and the image stays put.
     */
    @SuppressLint({"NewApi"})
    private static void setPivot(View view, float pivotX, float pivotY) {
        float dx;
        float dy;
        if (view.getPivotX() != pivotX || view.getPivotY() != pivotY) {
            float[] currentPoint = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(currentPoint);
            view.setPivotX(pivotX);
            view.setPivotY(pivotY);
            float[] newPoint = new float[]{0.0f, 0.0f};
            view.getMatrix().mapPoints(newPoint);
            dx = newPoint[0] - currentPoint[0];
            dy = newPoint[1] - currentPoint[1];
            view.setTranslationX(view.getTranslationX() - dx);
            view.setTranslationY(view.getTranslationY() - dy);
        }
    }

    @SuppressLint({"NewApi"})
    private static void translateView(View view, float dx, float dy) {
        float[] point = new float[]{dx, dy};
        view.getMatrix().mapVectors(point);
        view.setTranslationX(view.getTranslationX() + point[0]);
        view.setTranslationY(view.getTranslationY() + point[1]);
    }

    @SuppressLint({"NewApi"})
    final void applyTransform(View view, TransformParams info) {
        setPivot(view, info.pivotX, info.pivotY);
        translateView(view, info.deltaX, info.deltaY);
        // Clamps the new scale to the bounds: current scale 6 times factor 2 with a maximum of 8
        // gives 8, not 12.
        float scale = Math.max(info.minimumScale, Math.min(info.maximumScale, view.getScaleX() * info.deltaScale));
        view.setScaleX(scale);
        view.setScaleY(scale);
        if (this.rotationEnabled) {
            // Rotation accumulates onto the current value and is wrapped by normalizeAngle.
            view.setRotation(normalizeAngle(view.getRotation() + info.deltaAngle));
        }
    }
}
