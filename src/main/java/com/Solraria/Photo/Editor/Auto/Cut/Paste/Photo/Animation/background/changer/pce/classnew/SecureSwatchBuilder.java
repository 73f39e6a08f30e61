/*
 * Builds texture and solid-color swatch rows in a LinearLayout the same way
 * BackgroundSwatchBuilder does. The source arrays are kept in static fields that
 * SecureImageClickListener and SecureColorClickListener read by view id when a swatch is tapped.
 * Textures come from AppState.textureBackgroundIds and colors from BackgroundPalette.colorHexes. A
 * separate decrypt helper DES-decodes Base64 input with the key string held in
 * Pcecadnameacts.decryptKey.
 */
package com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.classnew;

import android.content.Context;
import android.graphics.Color;
import android.util.Base64;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.pce.R;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.photoeditor.AppState;
import com.Solraria.Photo.Editor.Auto.Cut.Paste.Photo.Animation.background.changer.sticker.morefunction.SelectionListener;

import java.io.UnsupportedEncodingException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;
import java.util.ArrayList;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

public class SecureSwatchBuilder {
    /**
     * These are set by the populate methods and read by the click listeners; they are null until
     * then.
     */
    public static String[] colorHexes = null;
    public static int[] bigImageIds = null;

    /** Decrypts a Base64 DES cipher text; on a crypto failure the input is returned unchanged. */
    public static String decrypt(String cipherText) {
        try {
            // The key string's UTF-8 bytes seed a DESKeySpec, which uses the first 8 bytes and
            // throws InvalidKeyException if there are fewer.
            DESKeySpec keySpec = new DESKeySpec(Pcecadnameacts.decryptKey.getBytes("UTF8"));
            SecretKey secretKey = SecretKeyFactory.getInstance("DES").generateSecret(keySpec);

            // Base64.decode throws IllegalArgumentException on malformed input; that exception is
            // not in the catch list and reaches the caller.
            byte[] encryptedData = Base64.decode(cipherText, Base64.DEFAULT);
            // The bare "DES" name takes the provider's default mode and padding, so input
            // encrypted differently makes doFinal fail with BadPaddingException or
            // IllegalBlockSizeException.
            Cipher cipher = Cipher.getInstance("DES");
            cipher.init(Cipher.DECRYPT_MODE, secretKey);

            byte[] decryptedData = cipher.doFinal(encryptedData);
            // new String turns the decrypted bytes into text with the platform default charset.
            cipherText = new String(decryptedData);
        } catch (InvalidKeyException e1) {
            e1.printStackTrace();
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (BadPaddingException e) {
            e.printStackTrace();
        } catch (NoSuchPaddingException e) {
            e.printStackTrace();
        } catch (IllegalBlockSizeException e) {
            e.printStackTrace();
        }
        return cipherText;
    }

    /**
     * populateSecureImageSwatches sets smallImageIds to the very same array as bigImageIds.
     */
    public static int[] smallImageIds = null;
    public static ArrayList cachedItems = new ArrayList();

    /**
     * Builds and injects the texture background swatches into a LinearLayout.
     * Each swatch is a square ImageView sized from R.dimen.fontsixes, mapped to a texture resource.
     */
    public static void populateSecureImageSwatches(Context context, LinearLayout swatchLayout,
                                                   SelectionListener listener, int initialTexture) {
        // This is the swatch side in pixels, truncated from the float dimension.
        int swatchSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (swatchLayout != null) {
            swatchLayout.removeAllViewsInLayout();
        }

        // Both fields point at one array, so each swatch previews the same texture it reports.
        bigImageIds = AppState.textureBackgroundIds;
        smallImageIds = AppState.textureBackgroundIds;

        for (int i = 0; i < bigImageIds.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);

            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            swatch.setImageResource(smallImageIds[i]);
            // The view id equals the texture index that SecureImageClickListener looks up on a
            // tap.
            swatch.setId(i);
            swatch.setOnClickListener(new SecureImageClickListener(listener, swatch));
            swatchLayout.addView(swatch);
        }
    }

    /** Builds and injects the solid color swatches into a LinearLayout. */
    public static void populateSecureColorSwatches(Context context, LinearLayout swatchLayout,
                                                   SelectionListener listener, int initialColor) {
        int swatchSize = (int) context.getResources().getDimension(R.dimen.fontsixes);
        if (swatchLayout != null) {
            swatchLayout.removeAllViewsInLayout();
        }

        // This shares the BackgroundPalette array, so both builders' color rows show the same 28
        // colors in the same order.
        colorHexes = BackgroundPalette.colorHexes;

        for (int i = 0; i < colorHexes.length; i++) {
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(swatchSize, swatchSize);
            params.setMargins(5, 5, 5, 5);

            ImageView swatch = new ImageView(context);
            swatch.setLayoutParams(params);
            // parseColor throws IllegalArgumentException on a malformed entry, which would stop
            // the row partway, with the earlier swatches already added.
            swatch.setBackgroundColor(Color.parseColor(colorHexes[i]));
            swatch.setId(i);
            swatch.setOnClickListener(new SecureColorClickListener(listener, swatch));
            swatchLayout.addView(swatch);
        }
    }
}
