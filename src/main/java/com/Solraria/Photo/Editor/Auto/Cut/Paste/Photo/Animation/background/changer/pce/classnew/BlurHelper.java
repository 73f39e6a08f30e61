/*
 * Blurs a bitmap with RenderScript's intrinsic blur after shrinking it to 40 percent, returning
 * the smaller blurred bitmap.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurHelper {


    @SuppressLint("NewApi")
    public static Bitmap blurBitmap(Context context, Bitmap bitmap, float radius) {
        // Scaling first cuts the pixel work; a 1000x800 input becomes 400x320, and that is the
        // size the caller gets back.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(bitmap.getWidth() * 0.4f), Math.round(bitmap.getHeight() * 0.4f), false);
        Bitmap outputBitmap = Bitmap.createBitmap(bitmap);
        RenderScript renderScript = RenderScript.create(context);
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        Allocation inputAllocation = Allocation.createFromBitmap(renderScript, bitmap);
        Allocation outputAllocation = Allocation.createFromBitmap(renderScript, outputBitmap);
        // The blur intrinsic accepts only radii above 0 and up to 25.
        blur.setRadius(radius);
        blur.setInput(inputAllocation);
        blur.forEach(outputAllocation);
        outputAllocation.copyTo(outputBitmap);
        // The allocations, script and RenderScript context are released only after copyTo has
        // filled outputBitmap.
        inputAllocation.destroy();
        outputAllocation.destroy();
        blur.destroy();
        renderScript.destroy();
        return outputBitmap;
    }



}
