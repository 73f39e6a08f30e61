/*
 * A touch gesture runs as a small state machine. onDown picks a TouchMode by hit-testing the
 * delete, flip and zoom icons, then the sticker bodies. onMove rebuilds the current sticker's
 * matrix from a snapshot taken when the gesture began. onUp commits a delete or flip, or reports a
 * click, drag or zoom to the listener. The current sticker, the mode, the snapshot, the pivot and
 * the starting distance and angle are shared between these steps, so a move only makes sense after
 * a down or pointer-down has set them.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds the editor's stickers and draws them over its child views (the collages keep their
 * pictures as children, so a capture of this view alone holds both). The current sticker gets a
 * frame and the delete (top left), flip (top right) and zoom/rotate (bottom right) icons unless
 * the view is locked. A touch that hits no sticker or icon is left to the views below.
 */
public class StickerView extends FrameLayout {

    /**
     * Drawn in list order, so later stickers lie on top; findSticker searches from the end so the
     * top one wins a tap.
     */
    final List<StickerItem> stickers = new ArrayList<>();
    private final CircleItem deleteIcon;
    private final CircleItem zoomIcon;
    private final CircleItem flipIcon;
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint iconPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Snapshot of the current sticker's matrix at the start of a gesture, or when it switches
     * between one and two fingers.
     */
    private final Matrix downMatrix = new Matrix();
    /**
     * Scratch matrix rebuilt from the snapshot on every move, so steps do not pile up rounding
     * errors.
     */
    private final Matrix moveMatrix = new Matrix();
    /**
     * A finger lifted within this many pixels of where it went down counts as a tap.
     */
    private final int touchSlop;

    /**
     * Null means no selection: no frame or icons are drawn and icon hits are ignored.
     */
    StickerItem handlingSticker;
    private TouchMode mode = TouchMode.NONE;
    private ItemGestureListener listener;
    private boolean locked;
    private boolean constrained;
    private float downX, downY, oldDistance, oldRotation;
    private PointF midPoint = new PointF();
    /**
     * Event time of the last tap in milliseconds; -1 means there has been none yet.
     */
    private long lastClickTime = -1;

    public StickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        deleteIcon = new CircleItem(context.getDrawable(R.drawable.sticker_icon_delete));
        zoomIcon = new CircleItem(context.getDrawable(R.drawable.sticker_icon_zoom));
        flipIcon = new CircleItem(context.getDrawable(R.drawable.sticker_icon_flip));
        borderPaint.setColor(Color.WHITE);
        borderPaint.setStrokeWidth(3);
        iconPaint.setColor(Color.WHITE);
    }

    public void setLocked(boolean locked) {
        this.locked = locked;
        invalidate();
    }

    /** Keeps a moved sticker's centre inside the view. */
    public void setConstrained(boolean constrained) {
        this.constrained = constrained;
    }

    public void setOnStickerOperationListener(ItemGestureListener listener) {
        this.listener = listener;
    }

    /** Centres the item at half the view's size, makes it the current sticker and redraws. */
    public void addSticker(StickerItem item) {
        float w = getWidth(), h = getHeight();
        item.getMatrix().postTranslate((w - item.getWidth()) / 2f, (h - item.getHeight()) / 2f);
        // Before layout w and h are 0, so a 200x100 item only moves to (-100, -50) and keeps its
        // size.
        if (w > 0 && h > 0 && item.getWidth() > 0 && item.getHeight() > 0) {
            // Scales about the view centre to half the view: in a 1000x800 view a 200x100 item
            // moves to (400, 350), then min(5, 8) / 2 = 2.5 makes it 500x250, centred at (500,
            // 400).
            float scale = Math.min(w / item.getWidth(), h / item.getHeight()) / 2f;
            item.getMatrix().postScale(scale, scale, w / 2f, h / 2f);
        }
        stickers.add(item);
        handlingSticker = item;
        invalidate();
    }

    /** Makes the given sticker the current one and redraws. */
    public void updateSticker(StickerItem item) {
        handlingSticker = item;
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // Children first, then stickers, so the stickers draw over the pictures.
        super.dispatchDraw(canvas);
        for (StickerItem item : stickers)
            item.draw(canvas);
        if (handlingSticker == null || locked)
            return;
        float[] c = handlingSticker.getMappedCorners();
        // The corner pairs are top-left, top-right, bottom-left and bottom-right, so these four
        // lines are the top, left, right and bottom edges.
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint);
        canvas.drawLine(c[0], c[1], c[4], c[5], borderPaint);
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint);
        canvas.drawLine(c[4], c[5], c[6], c[7], borderPaint);
        placeIcons();
        for (CircleItem icon : new CircleItem[] { deleteIcon, flipIcon, zoomIcon }) {
            float r = icon.getRadius();
            // The icon matrix is rebuilt every frame: scaled to a 2r diameter, then moved so the
            // icon's centre sits on the corner. With r = 30, a 60 px drawable keeps scale 1 and
            // shifts by -30.
            icon.getMatrix().setScale(2 * r / icon.getWidth(), 2 * r / icon.getHeight());
            icon.getMatrix().postTranslate(icon.getX() - r, icon.getY() - r);
            icon.drawCircle(canvas, iconPaint);
        }
    }

    /** Delete sits on the top-left corner, flip on the top-right, zoom/rotate on the bottom-right. */
    private void placeIcons() {
        float[] c = handlingSticker.getMappedCorners();
        deleteIcon.setX(c[0]);
        deleteIcon.setY(c[1]);
        flipIcon.setX(c[2]);
        flipIcon.setY(c[3]);
        zoomIcon.setX(c[6]);
        zoomIcon.setY(c[7]);
    }

    private boolean iconHit(CircleItem icon, float x, float y) {
        if (handlingSticker == null)
            return false;
        // Icons are placed first so a hit test follows the sticker's current matrix even before it
        // has been drawn.
        placeIcons();
        // The hit area is 1.5 times the drawn radius, so r = 30 accepts touches up to 45 px from
        // the corner.
        return Math.hypot(icon.getX() - x, icon.getY() - y) <= icon.getRadius() * 1.5f;
    }

    private StickerItem findSticker(float x, float y) {
        for (int i = stickers.size() - 1; i >= 0; i--) {
            if (stickers.get(i).contains(x, y))
                return stickers.get(i);
        }
        return null;
    }

    private boolean hitsAnything(float x, float y) {
        return iconHit(deleteIcon, x, y) || iconHit(flipIcon, x, y) || iconHit(zoomIcon, x, y)
                || findSticker(x, y) != null;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // A touch on a sticker or icon is taken from the children below it.
        return !locked && ev.getActionMasked() == MotionEvent.ACTION_DOWN && hitsAnything(ev.getX(), ev.getY());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // While locked, every touch returns false and passes to other views.
        if (locked)
            return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                return onDown(event);
            case MotionEvent.ACTION_POINTER_DOWN:
                // A second finger turns the gesture into a two-finger zoom unless it began on
                // delete or flip; the snapshot, pivot, distance and angle are taken at this
                // moment.
                if (handlingSticker != null && event.getPointerCount() == 2 && mode != TouchMode.DELETE
                        && mode != TouchMode.FLIP_HORIZONTAL) {
                    mode = TouchMode.ZOOM_WITH_TWO_FINGER;
                    downMatrix.set(handlingSticker.getMatrix());
                    midPoint = new PointF((event.getX(0) + event.getX(1)) / 2, (event.getY(0) + event.getY(1)) / 2);
                    oldDistance = distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                    oldRotation = rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1));
                }
                // Returns true even when nothing changed, to keep receiving the rest of the
                // gesture.
                return true;
            case MotionEvent.ACTION_MOVE:
                onMove(event);
                return true;
            case MotionEvent.ACTION_POINTER_UP:
                if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && handlingSticker != null) {
                    // The finger left on the screen drags on from here.
                    int keep = event.getActionIndex() == 0 ? 1 : 0;
                    // The matrix and start point are taken again so the remaining drag continues
                    // from the zoomed state instead of jumping back.
                    mode = TouchMode.DRAG;
                    downMatrix.set(handlingSticker.getMatrix());
                    downX = event.getX(keep);
                    downY = event.getY(keep);
                }
                return true;
            case MotionEvent.ACTION_UP:
                onUp(event);
                return true;
            case MotionEvent.ACTION_CANCEL:
                // Cancel only clears the mode: no listener is called, and the sticker keeps its
                // current transform.
                mode = TouchMode.NONE;
                return true;
        }
        return true;
    }

    private boolean onDown(MotionEvent event) {
        downX = event.getX();
        downY = event.getY();
        // Icons are tested before bodies, so an icon lying over another sticker wins.
        if (iconHit(deleteIcon, downX, downY)) {
            mode = TouchMode.DELETE;
        } else if (iconHit(flipIcon, downX, downY)) {
            mode = TouchMode.FLIP_HORIZONTAL;
        } else if (iconHit(zoomIcon, downX, downY)) {
            mode = TouchMode.ZOOM_WITH_ICON;
            // Icon zoom pivots on the sticker's centre and measures distance and angle from that
            // centre to the finger.
            midPoint = handlingSticker.getMappedCenter();
            oldDistance = distance(midPoint.x, midPoint.y, downX, downY);
            oldRotation = rotation(midPoint.x, midPoint.y, downX, downY);
        } else {
            // A tap on empty space clears the selection, and returning false then gives up the
            // rest of the gesture.
            handlingSticker = findSticker(downX, downY);
            mode = handlingSticker == null ? TouchMode.NONE : TouchMode.DRAG;
        }
        invalidate();
        if (handlingSticker == null)
            return false;
        downMatrix.set(handlingSticker.getMatrix());
        return true;
    }

    private void onMove(MotionEvent event) {
        if (handlingSticker == null)
            return;
        if (mode == TouchMode.DRAG) {
            moveMatrix.set(downMatrix);
            // The offset from the down point is applied to the snapshot: down at (100, 100) and
            // now at (130, 90) translates by (30, -10).
            moveMatrix.postTranslate(event.getX() - downX, event.getY() - downY);
            handlingSticker.getMatrix().set(moveMatrix);
            // With constraining on, each drag step leaves the centre inside the view.
            if (constrained)
                constrain(handlingSticker);
        } else if (mode == TouchMode.ZOOM_WITH_TWO_FINGER && event.getPointerCount() >= 2) {
            transform(distance(event.getX(0), event.getY(0), event.getX(1), event.getY(1)),
                    rotation(event.getX(0), event.getY(0), event.getX(1), event.getY(1)));
        } else if (mode == TouchMode.ZOOM_WITH_ICON) {
            transform(distance(midPoint.x, midPoint.y, event.getX(), event.getY()),
                    rotation(midPoint.x, midPoint.y, event.getX(), event.getY()));
        }
        invalidate();
    }

    private void transform(float newDistance, float newRotation) {
        // Skips the step when the start distance is 0, which would divide by zero.
        if (oldDistance == 0)
            return;
        // An old distance of 100 and a new one of 150 give scale 1.5; an angle change from 30 to
        // 75 degrees rotates by 45; both act about the pivot.
        float scale = newDistance / oldDistance;
        moveMatrix.set(downMatrix);
        moveMatrix.postScale(scale, scale, midPoint.x, midPoint.y);
        moveMatrix.postRotate(newRotation - oldRotation, midPoint.x, midPoint.y);
        handlingSticker.getMatrix().set(moveMatrix);
    }

    private void onUp(MotionEvent event) {
        StickerItem item = handlingSticker;
        TouchMode upMode = mode;
        mode = TouchMode.NONE;
        if (item == null)
            return;
        // Compares only the lift point with the down point, so a drag that returns to its start
        // counts as a tap.
        boolean moved = distance(downX, downY, event.getX(), event.getY()) > touchSlop;
        // Delete and flip act only if the finger lifts on the same icon it pressed; sliding off
        // cancels.
        if (upMode == TouchMode.DELETE && iconHit(deleteIcon, event.getX(), event.getY())) {
            stickers.remove(item);
            handlingSticker = null;
            // The listener hears of the deletion before release is called on the item.
            if (listener != null)
                listener.onStickerDeleted(item);
            item.release();
        } else if (upMode == TouchMode.FLIP_HORIZONTAL && iconHit(flipIcon, event.getX(), event.getY())) {
            PointF center = item.getCenter();
            // preScale works in the sticker's own coordinates about its unmapped centre, so it
            // mirrors in place and keeps position and rotation.
            item.getMatrix().preScale(-1, 1, center.x, center.y);
            item.setFlipped(!item.isFlipped());
            if (listener != null)
                listener.onStickerFlipped(item);
        } else if (upMode == TouchMode.DRAG && !moved) {
            if (listener != null) {
                listener.onStickerClicked(item);
                // The click fires on every tap; a second tap within the double-tap timeout also
                // fires onDoubleTapped.
                if (lastClickTime >= 0 && event.getEventTime() - lastClickTime < ViewConfiguration.getDoubleTapTimeout())
                    listener.onDoubleTapped(item);
            }
            // Recorded even when there is no listener.
            lastClickTime = event.getEventTime();
        } else if (listener != null && upMode == TouchMode.DRAG) {
            // A two-finger zoom has become DRAG by the time the last finger lifts, so it ends here
            // as a drag finish, or as a click if that finger stayed within the slop.
            listener.onStickerDragFinished(item);
        } else if (listener != null && upMode == TouchMode.ZOOM_WITH_ICON) {
            listener.onStickerZoomFinished(item);
        }
        invalidate();
    }

    private void constrain(StickerItem item) {
        PointF c = item.getMappedCenter();
        // Clamps the centre back into the view: a centre at x = -20 moves right by 20, and one 15
        // px past the width moves left by 15.
        float dx = c.x < 0 ? -c.x : c.x > getWidth() ? getWidth() - c.x : 0;
        float dy = c.y < 0 ? -c.y : c.y > getHeight() ? getHeight() - c.y : 0;
        item.getMatrix().postTranslate(dx, dy);
    }

    private static float distance(float x1, float y1, float x2, float y2) {
        return (float) Math.hypot(x1 - x2, y1 - y2);
    }

    private static float rotation(float x1, float y1, float x2, float y2) {
        // Angle in degrees, from -180 to 180, of the line from the second point to the first.
        return (float) Math.toDegrees(Math.atan2(y1 - y2, x1 - x2));
    }
}
