/*
 * Plain holder for one gesture step with public fields and no logic. A caller fills it in, and the
 * consumer reads the deltas, the pivot and the scale limits.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor;

/**
 * One gesture step for a move/zoom/rotate listener: offsets, scale factor and angle to add,
 * the pivot they turn around, and the owner's scale limits.
 */
public class TransformParams
{
  public float deltaX;
  public float deltaY;
  public float deltaScale;
  public float deltaAngle;
  public float pivotX;
  public float pivotY;
  public float minimumScale;
  public float maximumScale;
}
