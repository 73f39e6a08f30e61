/*
 * Lets the user drag, pinch-scale and rotate a photo container. Every touch event goes first to a
 * MultiTouchDetector, whose TransformGestureListener applies two-finger changes through the static
 * move. onTouch itself handles one-finger drags and skips them while a two-finger gesture is in
 * progress. Touching also makes the container PhotoEditor1's current selection through its static
 * fields.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

public class TransformTouchListener
  implements View.OnTouchListener
{
  public boolean isTranslateEnabled = true;
  private MultiTouchDetector scaleGestureDetector = new MultiTouchDetector(new TransformGestureListener(this));
  /**
   * A value of -1 means no pointer is tracked; findPointerIndex then returns -1, so ACTION_MOVE
   * does nothing.
   */
  private int activePointerId = -1;
  private float prevX;
  private float prevY;
  public float maximumScale = 10.0F;
  public boolean isRotateEnabled = true;
  public boolean isScaleEnabled = true;
  public float minimumScale = 0.5F;

  // Keeps the angle within -180..180 degrees.
  private static float adjustAngle(float degrees)
  {
    // For example, 170 + 20 = 190 becomes -170, and -190 becomes 170.
    if (degrees > 180.0F)
      degrees -= 360.0F;
    else if (degrees < -180.0F)
      degrees += 360.0F;
    return degrees;
  }

  @SuppressLint({"NewApi"})
  private static void adjustTranslation(View view, float deltaX, float deltaY)
  {
    float[] offset = { deltaX, deltaY };
    // mapVectors applies the view's scale and rotation but not its translation, turning a local
    // delta into a parent delta; at scale 2 a local shift of 5 moves the view by 10.
    view.getMatrix().mapVectors(offset);
    view.setTranslationX(offset[0] + view.getTranslationX());
    view.setTranslationY(view.getTranslationY() + offset[1]);
  }

  @SuppressLint({"NewApi"})
  static void move(View view, TransformParams params)
  {
    // The pivot is moved first, with compensation, so that the following scale and rotation turn
    // about the gesture's focus without the view jumping.
    computeRenderOffset(view, params.pivotX, params.pivotY);
    adjustTranslation(view, params.deltaX, params.deltaY);
    // For example, scale 8 times a factor of 1.5 gives 12, which is cut to maximumScale 10; a
    // result below minimumScale is raised to it.
    float scale = Math.max(params.minimumScale, Math.min(params.maximumScale, view.getScaleX() * params.deltaScale));
    view.setScaleX(scale);
    view.setScaleY(scale);
    view.setRotation(adjustAngle(view.getRotation() + params.deltaAngle));
  }

  // Moves the pivot and compensates the translation so the view stays in place on screen.
  @SuppressLint({"NewApi"})
  private static void computeRenderOffset(View view, float pivotX, float pivotY)
  {
    if ((view.getPivotX() != pivotX) || (view.getPivotY() != pivotY))
    {
      float[] before = { 0.0F, 0.0F };
      // Mapping the local origin before and after the pivot change measures the shift; at scale 2,
      // moving the pivot from 0 to 50 maps the origin from 0 to -50, so the translation grows by
      // 50.
      view.getMatrix().mapPoints(before);
      view.setPivotX(pivotX);
      view.setPivotY(pivotY);
      float[] after = { 0.0F, 0.0F };
      view.getMatrix().mapPoints(after);
      float offsetX = after[0] - before[0];
      float offsetY = after[1] - before[1];
      view.setTranslationX(view.getTranslationX() - offsetX);
      view.setTranslationY(view.getTranslationY() - offsetY);
    }
  }

  @Override
  @SuppressLint({"NewApi", "ClickableViewAccessibility"})
  public boolean onTouch(View view, MotionEvent event)
  {
    this.scaleGestureDetector.onTouchEvent(view, event);
    if (this.isTranslateEnabled)
    {
      view.bringToFront();
      // The touched view must be a RelativeLayout whose child 0 is an ImageView holding a
      // BitmapDrawable and whose child 1 is an ImageView; otherwise these casts throw.
      ImageView maskedView = (ImageView)((RelativeLayout)view).getChildAt(1);
      PhotoEditor1.selectedImageView = maskedView;
      ImageView fullView = (ImageView)((RelativeLayout)view).getChildAt(0);
      PhotoEditor1.selectedBitmap = ((BitmapDrawable)fullView.getDrawable()).getBitmap();
      PhotoEditor1.optionsButton.setVisibility(View.VISIBLE);
      PhotoEditor1.isPhotoReady = false;
      PhotoEditor1.backgroundLayout.setVisibility(View.GONE);
      PhotoEditor1.backgroundPanelHidden = true;
      // The stored "tut" value moves from 2 to 3 on touch; any other value is left unchanged.
      if (PhotoEditor1.preferences.getInt("tut", 0) == 2)
      {
        SharedPreferences.Editor editor = PhotoEditor1.preferences.edit();
        editor.putInt("tut", 3);
        editor.commit();
      }
      int action = event.getAction();
      switch (action & MotionEvent.ACTION_MASK)
      {
      case MotionEvent.ACTION_DOWN:
        this.prevX = event.getX();
        this.prevY = event.getY();
        this.activePointerId = event.getPointerId(0);
        break;
      case MotionEvent.ACTION_UP:
        this.activePointerId = -1;
        break;
      case MotionEvent.ACTION_MOVE:
      {
        int pointerIndex = event.findPointerIndex(this.activePointerId);
        if (pointerIndex != -1)
        {
          float x = event.getX(pointerIndex);
          float y = event.getY(pointerIndex);
          // prevX and prevY stay at the down point because event coordinates are local to the
          // view, so after the view moves by the delta the finger sits at the same local spot
          // again.
          if (!this.scaleGestureDetector.isInProgress())
            adjustTranslation(view, x - this.prevX, y - this.prevY);
        }
        break;
      }
      case MotionEvent.ACTION_CANCEL:
        this.activePointerId = -1;
        break;
      case MotionEvent.ACTION_POINTER_UP:
      {
        // When the tracked finger lifts, tracking passes to the other of indices 0 and 1 and
        // restarts from its position, so the view does not jump.
        int pointerIndex = (action & MotionEvent.ACTION_POINTER_INDEX_MASK) >> MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        if (event.getPointerId(pointerIndex) == this.activePointerId)
        {
          int otherIndex;
          if (pointerIndex == 0)
            otherIndex = 1;
          else
            otherIndex = 0;
          this.prevX = event.getX(otherIndex);
          this.prevY = event.getY(otherIndex);
          this.activePointerId = event.getPointerId(otherIndex);
        }
        break;
      }
      default:
        break;
      }
    }
    return true;
  }
}
