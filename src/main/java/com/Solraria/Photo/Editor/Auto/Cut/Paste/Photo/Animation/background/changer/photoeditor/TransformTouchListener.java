package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.annotation.SuppressLint;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * Drags a RelativeLayout sticker with one finger and passes every event to the multi-touch
 * detector for pinch and rotate. Each touch also makes the touched layout the editor's current
 * selection.
 */
public class TransformTouchListener
  implements View.OnTouchListener
{
  public boolean isTranslateEnabled = true;
  private MultiTouchDetector scaleGestureDetector = new MultiTouchDetector(new TransformGestureListener(this));
  private int activePointerId = -1;
  private float prevX;
  private float prevY;
  public float maximumScale = 10.0F;
  public boolean isRotateEnabled = true;
  public boolean isScaleEnabled = true;
  /**
   * Scale clamp range used by move(); 0.5 to 10 times the view's original size.
   */
  public float minimumScale = 0.5F;

  // Keeps the angle within -180..180 degrees.
  private static float adjustAngle(float paramFloat)
  {
    if (paramFloat > 180.0F)
      paramFloat -= 360.0F;
    else if (paramFloat < -180.0F)
      paramFloat += 360.0F;
    return paramFloat;
  }

  @SuppressLint({"NewApi"})
  private static void adjustTranslation(View paramView, float paramFloat1, float paramFloat2)
  {
    float[] arrayOfFloat = { paramFloat1, paramFloat2 };
    // Touch deltas are in the view's own transformed coordinates; mapVectors turns them into
    // parent-space offsets and ignores translation.
    paramView.getMatrix().mapVectors(arrayOfFloat);
    paramView.setTranslationX(arrayOfFloat[0] + paramView.getTranslationX());
    paramView.setTranslationY(paramView.getTranslationY() + arrayOfFloat[1]);
  }

  /**
   * Applies one gesture step in order: pivot, translation, clamped uniform scale, then rotation
   * wrapped to plus or minus 180.
   */
  @SuppressLint({"NewApi"})
  static void move(View paramView, TransformParams paramTransformParams)
  {
    // The pivot is moved first so scale and rotation turn around the gesture start point without
    // the view jumping.
    computeRenderOffset(paramView, paramTransformParams.pivotX, paramTransformParams.pivotY);
    adjustTranslation(paramView, paramTransformParams.deltaX, paramTransformParams.deltaY);
    float f1 = paramView.getScaleX() * paramTransformParams.deltaScale;
    // Example: scale 8 with delta 1.5 gives 12, which is clamped to 10.
    float f2 = Math.max(paramTransformParams.minimumScale, Math.min(paramTransformParams.maximumScale, f1));
    paramView.setScaleX(f2);
    paramView.setScaleY(f2);
    paramView.setRotation(adjustAngle(paramView.getRotation() + paramTransformParams.deltaAngle));
  }

  // Moves the pivot and compensates the translation so the view stays in place on screen.
  @SuppressLint({"NewApi"})
  private static void computeRenderOffset(View paramView, float paramFloat1, float paramFloat2)
  {
    if ((paramView.getPivotX() != paramFloat1) || (paramView.getPivotY() != paramFloat2))
    {
      float[] arrayOfFloat1 = { 0.0F, 0.0F };
      paramView.getMatrix().mapPoints(arrayOfFloat1);
      paramView.setPivotX(paramFloat1);
      paramView.setPivotY(paramFloat2);
      float[] arrayOfFloat2 = { 0.0F, 0.0F };
      paramView.getMatrix().mapPoints(arrayOfFloat2);
      float f1 = arrayOfFloat2[0] - arrayOfFloat1[0];
      float f2 = arrayOfFloat2[1] - arrayOfFloat1[1];
      paramView.setTranslationX(paramView.getTranslationX() - f1);
      paramView.setTranslationY(paramView.getTranslationY() - f2);
    }
  }

  @Override
  @SuppressLint({"NewApi", "ClickableViewAccessibility"})
  public boolean onTouch(View paramView, MotionEvent paramMotionEvent)
  {
    this.scaleGestureDetector.onTouchEvent(paramView, paramMotionEvent);
    if (this.isTranslateEnabled)
    {
      paramView.bringToFront();
      // Precondition: the view is a RelativeLayout whose child 0 shows a BitmapDrawable and child
      // 1 is an ImageView; otherwise the casts throw.
      ImageView localImageView1 = (ImageView)((RelativeLayout)paramView).getChildAt(1);
      PhotoEditor1.selectedImageView = localImageView1;
      ImageView localImageView2 = (ImageView)((RelativeLayout)paramView).getChildAt(0);
      PhotoEditor1.selectedBitmap = ((BitmapDrawable)localImageView2.getDrawable()).getBitmap();
      PhotoEditor1.optionsButton.setVisibility(0);
      PhotoEditor1.isPhotoReady = false;
      PhotoEditor1.backgroundLayout.setVisibility(8);
      PhotoEditor1.backgroundPanelHidden = true;
      // The tutorial step moves from 2 to 3 on the first touch that finds it at 2; other values
      // are left alone.
      if (PhotoEditor1.preferences.getInt("tut", 0) == 2)
      {
        SharedPreferences.Editor localEditor = PhotoEditor1.preferences.edit();
        localEditor.putInt("tut", 3);
        localEditor.commit();
      }
      int action = paramMotionEvent.getAction();
      // The low byte is the action code: 0 down, 1 up, 2 move, 3 cancel, 6 secondary pointer up.
      switch (0xFF & action)
      {
      case 0:
        this.prevX = paramMotionEvent.getX();
        this.prevY = paramMotionEvent.getY();
        this.activePointerId = paramMotionEvent.getPointerId(0);
        break;
      case 1:
        this.activePointerId = -1;
        break;
      case 2:
      {
        int n = paramMotionEvent.findPointerIndex(this.activePointerId);
        if (n != -1)
        {
          float f1 = paramMotionEvent.getX(n);
          float f2 = paramMotionEvent.getY(n);
          // Dragging is skipped while a pinch runs, so the two transforms do not add up. prevX and
          // prevY stay at the down point because the coordinates move with the view.
          if (!this.scaleGestureDetector.isInProgress())
            adjustTranslation(paramView, f1 - this.prevX, f2 - this.prevY);
        }
        break;
      }
      case 3:
        this.activePointerId = -1;
        break;
      case 6:
      {
        // The pointer index is in bits 8 to 15; action 0x0106 gives index 1.
        int k = (0xFF00 & action) >> 8;
        if (paramMotionEvent.getPointerId(k) == this.activePointerId)
        {
          int m;
          // Tracking hands over to whichever of the first two pointers is still down.
          if (k == 0)
            m = 1;
          else
            m = 0;
          this.prevX = paramMotionEvent.getX(m);
          this.prevY = paramMotionEvent.getY(m);
          this.activePointerId = paramMotionEvent.getPointerId(m);
        }
        break;
      }
      default:
        break;
      }
    }
    // Always consumes the event so later move and up events keep arriving.
    return true;
  }
}
