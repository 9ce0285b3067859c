/*
 * Reads a whole asset file into a String.
 */
package com.obritor.wenduji.utils.language;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class Utils {

    /**
     * The asset's text as UTF-8; "" when the asset is missing or unreadable, never null.
     */
    public static String getStringForAssess(Context context, String fileName) {
        try (InputStream in = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            // Copies 4096-byte chunks until read returns -1; a 10000-byte file takes reads of
            // 4096, 4096 and 1808 bytes.
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            // Decoding once at the end keeps multi-byte characters that straddle chunk borders
            // intact.
            return out.toString("UTF-8");
        } catch (IOException e) {
            return "";
        }
    }
}
