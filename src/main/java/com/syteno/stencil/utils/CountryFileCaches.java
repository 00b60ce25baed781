/*
 * Stores and reads whole text files by name in the app cache directory. readFile and writeFile are
 * static synchronized, so they share one lock on the class and a read never overlaps a write made
 * through them. A write that completes without throwing then calls CountryUtils.clearCache.
 */
package com.syteno.stencil.utils;

import android.content.Context;

import com.tuya.smart.android.common.utils.L;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileOutputStream;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStreamWriter;

@Deprecated
public class CountryFileCaches {
    public static final String TAG = "CountryFileCaches";
    /**
     * 方法描述：判断缓存文件是否存在
     *
     * @param context{类型为Context} 至关重要
     * @return 文件是否存在
     */
    public static boolean exists(Context context,String filename) {
        return new File(context.getCacheDir() + "/" + filename).exists();
    }


    /**
     * 方法描述：读取文件
     *
     * @param context 至关重要
     * @return {@link String}
     * @throws IOException 专门出去的
     */
    public static synchronized String readFile(Context context,String filename) throws IOException {
        L.i(TAG,"writeFile readFile start");
        String result = "";
        File file = new File(context.getCacheDir() + "/" + filename);
        if (!file.exists()) {
            // A missing file reads as an empty string instead of an exception.
            return "";
        }
        BufferedReader bufferedReader = new BufferedReader(new FileReader(file));
        try {
            int read = -1;
            // Reads one character at a time until read returns -1 at end of file, appending each
            // to result.
            while ((read = bufferedReader.read()) != -1) {
                result += (char) read;
            }
        } finally {
            bufferedReader.close();
        }
        L.i(TAG,"readFile finish");
        return result;

    }

    /**
     * 方法描述：写入文件
     *
     * @param context{类型为Context} 至关重要
     * @param result{类型为String}   写入的文件
     * @throws IOException 专门出去的
     */
    public static synchronized void writeFile(Context context,String filename, String result) throws IOException {
        L.i(TAG,"writeFile writeFile start");
        String filePath = context.getCacheDir() + "/" + filename;
        File file = new File(filePath);
        if (!file.exists()) {
            L.i(TAG,"writeFile file not exist");
            file.createNewFile();
        }

        // Opening the stream truncates any existing content, so afterwards the file holds only
        // result.
        FileOutputStream fileOutputStream = new FileOutputStream(file);
        OutputStreamWriter outputStreamWriter = new OutputStreamWriter(fileOutputStream);
        try {
            outputStreamWriter.write(result);
            // Closing the writer flushes its buffered characters into the file stream; closing
            // only the byte stream in finally could leave them unwritten.
            outputStreamWriter.close();
        } finally {
            fileOutputStream.close();
        }
        // Reached only when the write did not throw.
        CountryUtils.clearCache();
        L.i(TAG,"writeFile finish");
    }

}
