/*
 * Reads a text asset as UTF-8 and joins its lines with no separator, so lines 'a' and 'b' come
 * back as 'ab'. An IOException is printed and the text read so far is returned, an empty string if
 * the asset cannot be opened.
 */
package com.syteno.stencil.utils;

import android.content.Context;
import android.content.res.AssetManager;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

@Deprecated
public class AssetsManager {

    /**
     *
     * @param context context
     * @param filename filename
     * @return 读取文件
     */
    @Deprecated
    public static String readAssetAsString(Context context, String filename) {
        StringBuilder sb = new StringBuilder();
        AssetManager am = context.getAssets();
        try (InputStreamReader isr = new InputStreamReader(am.open(filename), "utf-8");
             BufferedReader br = new BufferedReader(isr)) {
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return sb.toString();
    }

}
