/*
 * Tracks two pointer ids through a touch stream and turns their positions into focus, span and
 * scale values for a GestureListenerBase. onTouchEvent runs a small state machine. DOWN resets and
 * records the first id, and POINTER_DOWN fills the second id and begins. MOVE updates and reports,
 * POINTER_UP pairs the remaining pointers again and begins again, and UP or CANCEL ends and
 * resets. prevEvent is a copy owned by the detector and is recycled whenever it is replaced or
 * reset.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

import android.view.MotionEvent;
import android.view.View;

/**
 * Two-finger move/zoom/rotate detector. It follows the first two pointers on the touched view and
 * reports their midpoint (focus), the span ratio to the reference event (scale factor) and the
 * vector from the first to the second pointer (for the angle). The reference event is the gesture
 * start, and moves on only when the listener's onScale returns true.
 */
public class MultiTouchDetector
{
  private final GestureListenerBase listener;
  private final Polaitosdosiy1 currentSpanVector = new Polaitosdosiy1();
  private MotionEvent prevEvent;
  private boolean inProgress;
  /**
   * -1 means no pointer is tracked in that slot.
   */
  private int firstId = -1;
  private int secondId = -1;
  private float focusX;
  private float focusY;
  private float currentSpan;
  private float previousSpan;

  public MultiTouchDetector(GestureListenerBase listener)
  {
    this.listener = listener;
  }

  public boolean onTouchEvent(View view, MotionEvent event)
  {
    int action = event.getActionMasked();
    if (action == MotionEvent.ACTION_DOWN)
    {
      reset();
      firstId = event.getPointerId(0);
    }
    else if (action == MotionEvent.ACTION_POINTER_DOWN)
    {
      // While a gesture runs, more fingers going down are ignored and neither tracked id changes.
      if (!inProgress)
      {
        int id = event.getPointerId(event.getActionIndex());
        if (firstId == -1)
          firstId = id;
        else if (secondId == -1 && id != firstId)
          secondId = id;
        begin(view, event);
      }
    }
    else if (action == MotionEvent.ACTION_MOVE)
    {
      // update runs before the callback, so the listener reads fresh values. If update returns
      // false because a tracked pointer is missing, the callback is skipped.
      if (inProgress && update(event) && listener.onScale(view, this))
      {
        prevEvent.recycle();
        prevEvent = MotionEvent.obtain(event);
      }
    }
    else if (action == MotionEvent.ACTION_POINTER_UP)
    {
      int id = event.getPointerId(event.getActionIndex());
      if (id == firstId || id == secondId)
      {
        // The old pair's gesture ends before the ids change, so onScaleEnd sees the last values of
        // the lifted pair.
        end(view);
        // The pointer left standing becomes the first; any other one still down pairs with it.
        firstId = id == firstId ? secondId : firstId;
        secondId = -1;
        for (int i = 0; i < event.getPointerCount(); i++)
        {
          int other = event.getPointerId(i);
          if (other != id && other != firstId)
          {
            secondId = other;
            break;
          }
        }
        // The POINTER_UP event still lists the lifting pointer. update ignores it, because it
        // looks up only the new ids.
        begin(view, event);
      }
    }
    else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL)
    {
      end(view);
      reset();
    }
    // Always true, whatever the action.
    return true;
  }

  private void begin(View view, MotionEvent event)
  {
    if (firstId == -1 || secondId == -1)
      return;
    if (prevEvent != null)
      prevEvent.recycle();
    // MotionEvent.obtain copies the event, since the passed-in event is reused by the system after
    // dispatch.
    prevEvent = MotionEvent.obtain(event);
    // If update fails, the gesture stays not in progress and MOVE is ignored until a later begin.
    if (update(event))
      inProgress = listener.onScaleBegin(view, this);
  }

  private void end(View view)
  {
    if (inProgress)
      listener.onScaleEnd(view, this);
    inProgress = false;
  }

  private void reset()
  {
    if (prevEvent != null)
      prevEvent.recycle();
    prevEvent = null;
    inProgress = false;
    firstId = -1;
    secondId = -1;
  }

  // Reads focus, span vector and both spans; false when a tracked pointer is missing.
  private boolean update(MotionEvent event)
  {
    int a = event.findPointerIndex(firstId);
    int b = event.findPointerIndex(secondId);
    // prevEvent is never null here. update runs only inside begin, after obtain, or on MOVE while
    // inProgress, and only begin sets inProgress.
    int pa = prevEvent.findPointerIndex(firstId);
    int pb = prevEvent.findPointerIndex(secondId);
    if (a < 0 || b < 0 || pa < 0 || pb < 0)
      return false;
    float dx = event.getX(b) - event.getX(a);
    float dy = event.getY(b) - event.getY(a);
    focusX = event.getX(a) + dx / 2.0F;
    focusY = event.getY(a) + dy / 2.0F;
    currentSpanVector.set(dx, dy);
    // Example: pointers at (100,100) and (160,180) give dx 60 and dy 80, a span of 100 and a focus
    // of (130,140).
    currentSpan = (float)Math.hypot(dx, dy);
    previousSpan = (float)Math.hypot(prevEvent.getX(pb) - prevEvent.getX(pa), prevEvent.getY(pb) - prevEvent.getY(pa));
    return true;
  }

  public boolean isInProgress()
  {
    return inProgress;
  }

  public float getFocusX()
  {
    return focusX;
  }

  public float getFocusY()
  {
    return focusY;
  }

  /** Span now divided by the span of the reference event; 1 when that span is 0. */
  public float getScaleFactor()
  {
    return previousSpan > 0.0F ? currentSpan / previousSpan : 1.0F;
  }

  /** Vector from the first to the second pointer, in the touched view's coordinates. */
  public Polaitosdosiy1 getCurrentSpanVector()
  {
    return currentSpanVector;
  }
}
