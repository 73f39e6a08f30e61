/*
 * Static arrays of drawable ids and ARGB colours, read by index. Each alias holds the same array
 * object, not a copy, so writing an element through one name changes it under every name, while
 * reassigning a name leaves the others on the old array. The fields are public and non-final, so
 * any caller can do either.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;

/**
 * Sticker sets behind the sticker dialog's category thumbnails and the text dialog's colour
 * palette. The screens name the same array differently; each alias below is that one array.
 */
public class FontResources {

    /** imgstcka1; also the set the sticker grid opens with. */
    public static int[] firstToolMode = { R.drawable.sticker_1_1, R.drawable.sticker_1_2, R.drawable.sticker_1_3, R.drawable.sticker_1_4 };
    /** imgstcka2 */
    public static int[] secondToolMode = { R.drawable.sticker_2_1, R.drawable.sticker_2_2, R.drawable.sticker_2_3, R.drawable.sticker_2_4 };
    /** imgstcka5 */
    public static int[] fourthToolMode = { R.drawable.sticker_3_1, R.drawable.sticker_3_2, R.drawable.sticker_3_3, R.drawable.sticker_3_4 };
    /** imgstcka7 */
    public static int[] fifthToolMode = { R.drawable.sticker_4_1, R.drawable.sticker_4_2, R.drawable.sticker_4_3, R.drawable.sticker_4_4 };
    /** imgstcka8 */
    public static int[] sixthToolMode = { R.drawable.sticker_5_1, R.drawable.sticker_5_2, R.drawable.sticker_5_3, R.drawable.sticker_5_4 };
    /** imgstcka9 */
    public static int[] seventhToolMode = { R.drawable.sticker_6_1, R.drawable.sticker_6_2, R.drawable.sticker_6_3, R.drawable.sticker_6_4 };

    /**
     * These lines must stay below the arrays they name: static fields initialise in textual order,
     * and an alias declared above its array would take null. Whatever the names say, each of these
     * holds the four sticker_1 drawable ids.
     */
    public static int[] drawableIds = firstToolMode, stickers = firstToolMode, stickerIds = firstToolMode,
            fontNames = firstToolMode, toolOneItems = firstToolMode, firstStyleItems = firstToolMode,
            secondColors = firstToolMode;
    /**
     * All four are secondToolMode, the sticker_2 ids.
     */
    public static int[] toolTwoItems = secondToolMode, secondStyleItems = secondToolMode, thirdColors = secondToolMode,
            firstColors = secondToolMode;
    /**
     * All four are fourthToolMode, the sticker_3 ids.
     */
    public static int[] toolThreeItems = fourthToolMode, thirdStyleItems = fourthToolMode, fourthColors = fourthToolMode,
            firstFontSet = fourthToolMode;
    /**
     * All four are fifthToolMode, the sticker_4 ids.
     */
    public static int[] toolFourItems = fifthToolMode, fourthStyleItems = fifthToolMode, fontList = fifthToolMode,
            secondFontSet = fifthToolMode;

    /**
     * Text, background and shadow colours. The adapters read the first two entries as markers:
     * 0xFF123123 is "none" (the picker in the text-colour grid), 0xFFF2F1F0 opens the picker.
     */
    public static int[] colors = { 0xFF123123, 0xFFF2F1F0, 0xFFFFFFFF, 0xFF000000, 0xFF9E9E9E, 0xFFE53935,
            0xFFD81B60, 0xFF8E24AA, 0xFF5E35B1, 0xFF3949AB, 0xFF1E88E5, 0xFF039BE5, 0xFF00ACC1, 0xFF00897B,
            0xFF43A047, 0xFF7CB342, 0xFFC0CA33, 0xFFFDD835, 0xFFFFB300, 0xFFFB8C00, 0xFFF4511E, 0xFF6D4C41 };

    /**
     * Five more names for colors, each the same 22 entries with the two markers first.
     */
    public static int[] gridItems = colors, colorList = colors, patternItems = colors, stickerList = colors,
            textureList = colors;
}
