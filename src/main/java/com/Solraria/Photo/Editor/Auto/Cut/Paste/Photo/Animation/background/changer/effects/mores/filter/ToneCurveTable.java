/*
 * Samples a cubic Bezier curve at 1024 parameter values and writes each point's rounded y into the
 * slot given by its rounded x. Slots never landed on stay 0, and a later sample on the same slot
 * overwrites an earlier one. Every x must round to 0..1023 or the write throws.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.effects.mores.filter;

import android.graphics.PointF;

// Lookup table sampled from a cubic Bezier curve through four control points
public class ToneCurveTable {
   private PointF startPoint;
   private PointF controlPoint1;
   private PointF controlPoint2;
   private PointF endPoint;
   private int tableSize;

   public ToneCurveTable(PointF controlPoint0, PointF controlPoint1, PointF controlPoint2, PointF controlPoint3) {
      this.startPoint = controlPoint0;
      this.controlPoint1 = controlPoint1;
      this.controlPoint2 = controlPoint2;
      this.endPoint = controlPoint3;
      // buildTable's loop also runs a literal 1024 times, so this size and that count must stay
      // equal.
      this.tableSize = 1024;
   }

   public int[] buildTable() {
      int[] table = new int[this.tableSize];

      for(int i = 0; i < 1024; ++i) {
         this.fillEntry((float)i, table);
      }

      return table;
   }

   private void fillEntry(float index, int[] table) {
      // t runs from 0 to 1023/1024 and never reaches 1.
      float t = index / this.tableSize;
      PointF bezierPoint = this.pointAt(t);
      // At t 0 only endPoint has weight, so the first write is table[round(endPoint.x)] =
      // round(endPoint.y).
      table[Math.round(bezierPoint.x)] = Math.round(bezierPoint.y);
   }

   private PointF pointAt(float t) {
      float x = this.xAt(t);
      float y = this.yAt(t);
      PointF point = new PointF();
      point.x = x;
      point.y = y;
      return point;
   }

   /**
    * startPoint is weighted by t cubed and endPoint by (1-t) cubed, so sampling runs from endPoint
    * toward startPoint.
    */
   private float xAt(float t) {
      return this.startPoint.x * this.bernstein3(t) + this.controlPoint1.x * this.bernstein2(t) + this.controlPoint2.x * this.bernstein1(t) + this.endPoint.x * this.bernstein0(t);
   }

   private float yAt(float t) {
      return this.startPoint.y * this.bernstein3(t) + this.controlPoint1.y * this.bernstein2(t) + this.controlPoint2.y * this.bernstein1(t) + this.endPoint.y * this.bernstein0(t);
   }

   private float bernstein3(float t) {
      return t * t * t;
   }

   private float bernstein2(float t) {
      return 3.0F * t * t * (1.0F - t);
   }

   private float bernstein1(float t) {
      return 3.0F * t * (1.0F - t) * (1.0F - t);
   }

   private float bernstein0(float t) {
      return (1.0F - t) * (1.0F - t) * (1.0F - t);
   }
}
