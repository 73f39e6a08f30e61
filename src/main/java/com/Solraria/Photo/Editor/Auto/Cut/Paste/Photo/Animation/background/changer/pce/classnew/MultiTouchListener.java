package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.MultiTouchDetector;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.TransformParams;

// --- Touch listener that drags a view and passes gestures to the scale helper ---
public class MultiTouchListener  implements View.OnTouchListener{
    /**
     * Only translationEnabled is read in this class. The other flags and scale bounds are left for
     * the scale listener.
     */
    public boolean rotationEnabled = true;
    public boolean translationEnabled = true;
    public boolean scaleEnabled = true;
    public float minimumScale = 0.5f;
    public float maximumScale = 10.0f;
    private float lastTouchX;
    private float lastTouchY;
    /**
     * -1 means no pointer is tracked. findPointerIndex then returns -1, so ACTION_MOVE does
     * nothing.
     */
    private int activePointerId = -1;
    private MultiTouchDetector scaleGestureHelper = new MultiTouchDetector(new ScaleGestureListener(this));

    /**
     * Folds one turn of overshoot back into -180 to 180. For example, 190 becomes -170 and -200
     * becomes 160. Only one turn is removed, so 541 becomes 181.
     */
    private static float normalizeAngle(float angle){
        if (angle > 180.0f){
            angle -= 360.0f;
        } else if (angle < -180.0f) {
            angle += 360.0f;
        }
        return angle;
    }

    @SuppressLint("NewApi")
    static void transform(View view, TransformParams info) {
        adjustPivot(view, info.pivotX, info.pivotY);

        translate(view, info.deltaX, info.deltaY);

        float scaleX = view.getScaleX() * info.deltaScale;
        scaleX = Math.max(info.minimumScale, Math.min(info.maximumScale, scaleX));
        view.setScaleX(scaleX);
        view.setScaleY(scaleX);

        // Determine the rotation to apply
        float rotation = normalizeAngle(view.getRotation() + info.deltaAngle);
        view.setRotation(rotation);
    }

    @SuppressLint("NewApi")
    private static void translate(View view, float deltaX, float deltaY){
        float[] delta = new float[]{ deltaX, deltaY };
        view.getMatrix().mapVectors(delta);
        view.setTranslationX(view.getTranslationX() + delta[0]);
        view.setTranslationY(view.getTranslationY() + delta[1]);
    }

    /**
     * Moves the pivot point of a View and adjusts its translation so that the view stays in place on screen.
     *
     * @param view     View to adjust the pivot point of
     * @param focusX   X coordinate corresponding to the new pivot point, with 0 indicating the left edge of the view
     * @param focusY   Y coordinate corresponding to the new pivot point, with 0 indicating the top edge of the view
     */
    @SuppressLint("NewApi")
    private static void adjustPivot(View view, float focusX, float focusY) {
        // When the pivot is unchanged, nothing is done.
        if (view.getPivotX() != focusX || view.getPivotY() != focusY) {
            // Where the view's origin is drawn with the old pivot
            float[] point = new float[] { 0, 0 };
            view.getMatrix().mapPoints(point);

            // Set the new pivot
            view.setPivotX(focusX);
            view.setPivotY(focusY);

            // Cancel out the movement due to old pivot by adjusting the translation
            float[] newPoint = new float[] { 0, 0 };
            view.getMatrix().mapPoints(newPoint);

            float oldX = point[0];
            float newX = newPoint[0];
            // For example, if the origin moves from (10, 20) to (14, 18), the translation is
            // reduced by (4, -2), so the view does not jump.
            float deltaX = newX - oldX;

            float oldY = point[1];
            float newY = newPoint[1];
            float deltaY = newY - oldY;

            view.setTranslationX(view.getTranslationX() - deltaX);
            view.setTranslationY(view.getTranslationY() - deltaY);
        }
    }

    @SuppressLint({"NewApi", "ClickableViewAccessibility"})
    @Override
    public boolean onTouch(View view, MotionEvent event) {
        boolean ret = true;

        // The scale helper sees every event, even when translation is disabled.
        this.scaleGestureHelper.onTouchEvent(view,event);

       if (this.translationEnabled) {
            int action = event.getAction();
            switch (action & MotionEvent.ACTION_MASK) {
                case MotionEvent.ACTION_DOWN: {
                    this.lastTouchX = event.getX();
                    this.lastTouchY = event.getY();
                    // The first pointer becomes the one whose movement drives the drag.
                    this.activePointerId = event.getPointerId(0);
                    break;
                }

                case MotionEvent.ACTION_MOVE: {
                    int pointerIndex = event.findPointerIndex(this.activePointerId);
                    if (pointerIndex != -1) {
                        float x = event.getX(pointerIndex);
                        float y = event.getY(pointerIndex);

                        // Only move if the scale helper isn't processing a gesture.
                        if (!this.scaleGestureHelper.isInProgress()) {
                            float deltaX = x - this.lastTouchX;
                            float deltaY = y - this.lastTouchY;

                            translate(view, deltaX, deltaY);
                        }
                    }
                    break;
                }

                case MotionEvent.ACTION_UP: {
                    this.activePointerId = -1;
                    break;
                }

                case MotionEvent.ACTION_POINTER_UP: {
                    // Extracts the index of the lifted pointer from the action bits.
                    int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
                    int pointerId = event.getPointerId(pointerIndex);
                    if (pointerId == this.activePointerId) {
                        // This was our active pointer going up. Choose a new
                        // active pointer and adjust accordingly.
                        int newPointerIndex = pointerIndex == 0 ? 1 : 0;
                        this.lastTouchX = event.getX(newPointerIndex);
                        this.lastTouchY = event.getY(newPointerIndex);
                        this.activePointerId = event.getPointerId(newPointerIndex);
                    }
                    break;
                }

                case MotionEvent.ACTION_CANCEL: {
                    this.activePointerId = -1;
                    break;
                }
            }
        }

        // Always returns true so the rest of the gesture keeps arriving at this listener.
        return ret;
    }
}
