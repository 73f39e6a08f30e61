/*
 * Image view for erasing. It owns an unchanged copy of the source bitmap and an editable copy that
 * it displays. Touches are mapped from view coordinates into bitmap pixels through the zoom and
 * the inverse image matrix. Brush modes draw as the finger moves; lasso and auto change pixels
 * only on ACTION_UP. Every finished edit is stored as an Edit in bitmap coordinates, which lets
 * undo rebuild the image by replaying all remaining edits onto the original. The view tells its
 * undo/redo listener the sizes of both history lists after each change, and tells the action
 * listener when a gesture ends.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.erasers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.widget.ImageView;

import java.util.ArrayList;

/**
 * The eraser. It edits a copy of the bitmap it is given, by mode: 1 manual (a brush of the set
 * radius clears), 2 auto (lifting the finger clears the connected area whose colour is within the
 * threshold of the pixel under the cursor), 3 lasso (the closed path clears inside or outside), 4
 * restore (the brush paints the original back); 0 edits nothing. The cursor sits offset pixels
 * below the finger (above when negative). Radius and offset are screen pixels, divided by the zoom
 * of the layout given to applyScale. Each finished edit is kept: undo replays the others on the
 * original, redo applies the undone one again.
 */
public class EraserView extends ImageView {
    /**
     * Values setMODE accepts; 0 or any other number makes onTouchEvent ignore touches.
     */
    private static final int MODE_MANUAL = 1;
    private static final int MODE_AUTO = 2;
    private static final int MODE_LASSO = 3;
    private static final int MODE_RESTORE = 4;

    /** One finished edit in bitmap pixels. */
    private static final class Edit {
        /**
         * Which fields matter depends on mode: brush modes use path and radius, lasso uses path
         * and inside, auto uses x, y and threshold.
         */
        final int mode;
        final Path path;
        final float radius;
        final float x;
        final float y;
        final int threshold;
        final boolean inside;

        Edit(int mode, Path path, float radius, float x, float y, int threshold, boolean inside) {
            this.mode = mode;
            this.path = path;
            this.radius = radius;
            this.x = x;
            this.y = y;
            this.threshold = threshold;
            this.inside = inside;
        }
    }

    /**
     * Never drawn on. The restore brush samples it, and undo repaints it before replaying edits.
     */
    private Bitmap original;
    /**
     * The only bitmap shown and changed; canvas draws into it.
     */
    private Bitmap current;
    private Canvas canvas;
    /**
     * Edit history: done in the order applied, undone with the most recent undo last.
     */
    private final ArrayList<Edit> done = new ArrayList<Edit>();
    private final ArrayList<Edit> undone = new ArrayList<Edit>();

    private boolean eraseEnabled = false;
    private int mode = 0;
    /**
     * Screen pixels added to the finger's y; -75 puts the cursor above the finger so it stays
     * visible.
     */
    private int offset = -75;
    private int radius;
    /**
     * Maximum difference allowed in each of red, green and blue (0 to 255) for auto to clear a
     * pixel.
     */
    private int threshold = 30;
    private boolean cutInside = false;
    private float scale = 1.0f;

    private Path path;
    /**
     * Brush radius in bitmap pixels, fixed at ACTION_DOWN so a zoom change mid-stroke cannot
     * change the stroke width.
     */
    private float pathRadius;
    private float lastX;
    private float lastY;
    private final Paint cursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private UndoRedoListener undoRedoListener;
    private EditActionListener actionListener;

    public EraserView(Context context) {
        super(context);
        // The default brush is 18 dp, converted to screen pixels.
        radius = ImageUtils.dpToPx(context, 18);
        cursorPaint.setStyle(Paint.Style.STROKE);
        cursorPaint.setColor(Color.RED);
    }

    @Override
    public void setImageBitmap(Bitmap bitmap) {
        // Both are copies, so the caller's bitmap is never changed. The history is cleared because
        // old edits refer to the previous image's pixels.
        original = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        current = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        canvas = new Canvas(current);
        done.clear();
        undone.clear();
        path = null;
        super.setImageBitmap(current);
        notifyHistory();
    }

    public void setEraseEnabled(boolean enabled) {
        eraseEnabled = enabled;
    }

    public void setMODE(int mode) {
        this.mode = mode;
        // Dropping the path ends any gesture in progress without recording it; the next MOVE or UP
        // sees null and is ignored.
        path = null;
    }

    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public void setRadius(int radius) {
        this.radius = radius;
    }

    public void setThreshold(int threshold) {
        this.threshold = threshold;
    }

    /** Lasso: true clears inside the closed path, false clears outside it. */
    public void setCutInside(boolean inside) {
        cutInside = inside;
    }

    /** The zoom of the layout holding this view, so the brush and offset keep their screen size. */
    public void applyScale(float scale) {
        this.scale = scale;
    }

    public void setUndoRedoListener(UndoRedoListener listener) {
        undoRedoListener = listener;
        notifyHistory();
    }

    public void setActionListener(EditActionListener listener) {
        actionListener = listener;
    }

    /** A copy of the edited bitmap. */
    public Bitmap getFinalBitmap() {
        // A copy, so later edits do not change what the caller holds.
        return current.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void undo() {
        if (done.isEmpty()) {
            return;
        }
        // For done [A, B, C]: C moves to undone, the original is repainted, then A and B are
        // replayed. The cost grows with the history, and auto edits run their fill again.
        undone.add(done.remove(done.size() - 1));
        current.eraseColor(Color.TRANSPARENT);
        canvas.drawBitmap(original, 0, 0, null);
        for (Edit edit : done) {
            apply(edit);
        }
        notifyHistory();
        invalidate();
    }

    public void redo() {
        if (undone.isEmpty()) {
            return;
        }
        Edit edit = undone.remove(undone.size() - 1);
        done.add(edit);
        // Applied on top of current, which already matches the remaining done list, so no replay
        // is needed.
        apply(edit);
        notifyHistory();
        invalidate();
    }

    private void notifyHistory() {
        if (undoRedoListener != null) {
            undoRedoListener.onHistoryChanged(done.size(), undone.size());
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!eraseEnabled || mode == 0) {
            return false;
        }
        // The cursor point in bitmap pixels: finger plus offset, both through the zoom and the
        // image matrix.
        Matrix inverse = new Matrix();
        getImageMatrix().invert(inverse);
        // The offset is divided by the zoom before mapping: with offset -75 and scale 1.5, the
        // cursor is 50 view pixels above the finger, and the inverse matrix then brings that point
        // into bitmap pixels.
        float[] point = {event.getX(), event.getY() + offset / scale};
        inverse.mapPoints(point);
        float x = point[0];
        float y = point[1];
        boolean brush = mode == MODE_MANUAL || mode == MODE_RESTORE;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // mapRadius turns the screen radius, adjusted for zoom, into bitmap pixels through
                // the image matrix.
                pathRadius = inverse.mapRadius(radius / scale);
                path = new Path();
                path.moveTo(x, y);
                if (brush) {
                    // A zero-length line with a round cap paints a dot, so a single tap already
                    // erases or restores.
                    path.lineTo(x, y);
                    drawStroke(path, pathRadius, mode);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (path == null) {
                    break;
                }
                // Brushes draw each move segment at once for live feedback, and the full path is
                // collected as well for replay.
                if (brush) {
                    Path segment = new Path();
                    segment.moveTo(lastX, lastY);
                    segment.lineTo(x, y);
                    drawStroke(segment, pathRadius, mode);
                }
                // Auto uses only the lift point, so its path is never extended.
                if (mode != MODE_AUTO) {
                    path.lineTo(x, y);
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (path == null) {
                    break;
                }
                // A cancelled gesture keeps what the brush already did, and applies nothing else.
                if (brush || event.getActionMasked() == MotionEvent.ACTION_UP) {
                    Edit edit = new Edit(mode, path, pathRadius, x, y, threshold, cutInside);
                    if (!brush) {
                        apply(edit);
                    }
                    done.add(edit);
                    // Any new edit discards the redo list, because those edits followed a state
                    // that no longer exists.
                    undone.clear();
                    notifyHistory();
                }
                path = null;
                if (actionListener != null) {
                    actionListener.onEditDone();
                }
                break;
            default:
                // Other actions such as extra pointers are consumed but leave the last cursor
                // position and the drawing unchanged.
                return true;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }

    @Override
    protected void onDraw(Canvas viewCanvas) {
        super.onDraw(viewCanvas);
        if (path == null) {
            return;
        }
        viewCanvas.save();
        // The cursor is held in bitmap coordinates, so the image matrix puts it back over the
        // picture as displayed.
        viewCanvas.concat(getImageMatrix());
        if (mode == MODE_LASSO) {
            viewCanvas.drawPath(path, cursorPaint);
        } else {
            viewCanvas.drawCircle(lastX, lastY, pathRadius, cursorPaint);
        }
        viewCanvas.restore();
    }

    private void apply(Edit edit) {
        if (edit.mode == MODE_MANUAL || edit.mode == MODE_RESTORE) {
            drawStroke(edit.path, edit.radius, edit.mode);
        } else if (edit.mode == MODE_LASSO) {
            Path area = new Path(edit.path);
            area.close();
            // INVERSE_WINDING fills everything outside the closed path, which is how a lasso with
            // inside false clears the outside.
            area.setFillType(edit.inside ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
            canvas.drawPath(area, paint);
        } else if (edit.mode == MODE_AUTO) {
            clearSimilar((int) edit.x, (int) edit.y, edit.threshold);
        }
    }

    /** Manual clears along the path; restore paints the original back along it. */
    private void drawStroke(Path stroke, float strokeRadius, int strokeMode) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        // The stroke width is the full diameter, so the round cap reaches radius pixels from the
        // path.
        paint.setStrokeWidth(strokeRadius * 2);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        if (strokeMode == MODE_RESTORE) {
            // SRC with a shader of the original copies the original's pixels at the same spots,
            // transparency included; CLAMP repeats the edge pixels past the bitmap's bounds.
            paint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
        } else {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }
        canvas.drawPath(stroke, paint);
    }

    /** Clears the 4-connected area around (x, y) whose colour is within threshold of that pixel's. */
    private void clearSimilar(int x, int y, int threshold) {
        int width = current.getWidth();
        int height = current.getHeight();
        // A lift point outside the bitmap does nothing.
        if (x < 0 || y < 0 || x >= width || y >= height) {
            return;
        }
        int[] pixels = new int[width * height];
        current.getPixels(pixels, 0, width, 0, 0, width, height);
        int seed = pixels[y * width + x];
        // A transparent seed does nothing, since isSimilar never matches transparent pixels
        // anyway.
        if (Color.alpha(seed) == 0) {
            return;
        }
        boolean[] seen = new boolean[pixels.length];
        // Each pixel is marked seen when pushed and is pushed only once, so a stack the size of
        // the whole image cannot overflow.
        int[] stack = new int[pixels.length];
        int count = 0;
        stack[count++] = y * width + x;
        seen[y * width + x] = true;
        while (count > 0) {
            int i = stack[--count];
            pixels[i] = Color.TRANSPARENT;
            int px = i % width;
            // Left and right are allowed only inside the row so the fill does not wrap to the next
            // row; up and down are range-checked below. With width 4 and i = 4: left -1, right 5,
            // up 0, down 8.
            int[] next = {px > 0 ? i - 1 : -1, px < width - 1 ? i + 1 : -1, i - width, i + width};
            for (int n : next) {
                if (n >= 0 && n < pixels.length && !seen[n] && isSimilar(pixels[n], seed, threshold)) {
                    seen[n] = true;
                    stack[count++] = n;
                }
            }
        }
        current.setPixels(pixels, 0, width, 0, 0, width, height);
    }

    private static boolean isSimilar(int color, int seed, int threshold) {
        // Compared with the seed colour, not with the neighbour, so the fill cannot drift through
        // a gradual gradient; alpha only counts when it is zero.
        return Color.alpha(color) != 0
                && Math.abs(Color.red(color) - Color.red(seed)) <= threshold
                && Math.abs(Color.green(color) - Color.green(seed)) <= threshold
                && Math.abs(Color.blue(color) - Color.blue(seed)) <= threshold;
    }
}
