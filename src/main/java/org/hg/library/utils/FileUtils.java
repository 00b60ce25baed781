/*
 * File system helpers built on java.io.File: creating a file with its folders, recursive delete
 * and size, reading a file or an asset into a String, and writing a String or a Bitmap out. The
 * readers and writers catch their errors and report them through a boolean, an empty or partial
 * string, or a printed stack trace instead of throwing. writeStringToFile relies on
 * createFileIfAbsent, and deleteFile and deleteFiles both recurse through deleteRecursively.
 */
package org.hg.library.utils;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.List;
import java.util.Locale;

/**
 * 文件操作的工具类
 */
public class FileUtils {
    /**
     * 创建一个文件（如果文件不存在）
     */
    public static boolean createFileIfAbsent(File file) {
        if (file.exists())
            return true;

        try {
            File folder = file.getParentFile();
            // Missing parent folders are created first, since createNewFile fails when the folder
            // does not exist. A failed mkdirs returns false.
            if (!folder.exists()) {
                if (!folder.mkdirs())
                    return false;
            }
            // createNewFile returns false if the file appeared in the meantime, so the result can
            // be false even though the file now exists.
            return file.createNewFile();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return false;
    }

    /**
     * 递归删除文件
     *
     * @param file 要删除的目标文件或者目录
     */
    public static boolean deleteRecursively(File file) {
        if (file == null || !file.exists()) {
            return true;
        }

        if (file.isDirectory()) {
            File[] fs = file.listFiles();
            // Children are deleted first because File.delete fails on a non-empty directory. Their
            // results are ignored, so the return value shows only whether this directory itself
            // was removed.
            for (File f : fs)
                deleteRecursively(f);

            return file.delete();
        }

        return file.delete();
    }

    /**
     * 删除文件
     *
     * @param path 文件路径
     */
    public static boolean deleteFile(String path) {
        // An empty or null path returns false without touching the file system.
        return !TextUtils.isEmpty(path) && deleteRecursively(new File(path));
    }


    /**
     * 文件批量删除
     *
     * @param list 要删除的文件列表对象
     */
    public static void deleteFiles(List<File> list) {

        for (File file : list) {
            deleteRecursively(file);
        }
    }

    /**
     * 获取FileProvider提供的Uri，需配置对应的提供者路径
     *
     * @param context 上下文对象
     * @param intent  意图对象
     * @param path    文件路径
     * @return uri
     */
    public static Uri getFileUri(Context context, Intent intent, String path) {
        Uri uri;
        // setFlags replaces any flags already on the intent with the read grant, which lets the
        // receiver read the URI.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        // The authority must match a FileProvider declared in the app manifest whose paths cover
        // this file; otherwise getUriForFile throws IllegalArgumentException.
        uri = FileProvider.getUriForFile(context, "com.example.app.provider", new File(path));
        return uri;
    }

    /**
     * 格式化文件大小字符串
     */
    public static String formatFileSize(long fileSize) {
        // Units step by 1024, so 1536 bytes gives "1.50Kb" (1536 / 1024). The default locale may
        // use a comma as the decimal separator.
        if (fileSize < 1024) {
            return fileSize + "Bytes";
        } else if (fileSize < 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fKb", fileSize * 1f / 1024);
        } else if (fileSize < 1024 * 1024 * 1024) {
            return String.format(Locale.getDefault(), "%.2fMb", fileSize * 1f / (1024 * 1024));
        } else {
            return String.format(Locale.getDefault(), "%.2fGb", fileSize * 1f / (1024 * 1024 * 1024));
        }
    }

    /**
     * 计算某个目录或文件的大小
     *
     * @param file 要计算的基础目录或文件
     * @return 文件实际占据的字节数
     */
    public static long calculateSize(File file) {
        long result = 0;

        if (file == null || !file.exists())
            return result;

        if (file.isDirectory()) {
            File[] files = file.listFiles();
            // Only regular files add their length; a directory adds nothing of its own, and a
            // missing file gives 0.
            for (File i: files) {
                result += calculateSize(i);
            }
        } else {
            result = file.length();
        }

        return result;
    }

    /**
     * 读取APP的assets文件夹下的某个文件的内容
     *
     * @param context 上下文
     * @param filename 文件名
     * @return 文件中的内容
     */
    public static String readAssetFile(Context context, String filename) {//传递的两个参数分别为上下文和所读取文件的名字
        String content = "";
        try (InputStream is = context.getResources().getAssets().open(filename)) {
            // The buffer is sized from available() and filled by a single read call. Any exception
            // leaves the empty string as the result.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            content = new String(buffer, "utf-8");
        } catch (Exception e) {
            e.printStackTrace();
        }

        return content;
    }

    /**
     * 读取指定文件，并将文件内容以字符串的方式返回
     *
     * @param file 文件对象
     * @return 文件内容
     */
    public static String readFileToString(File file) {
        StringBuilder builder = new StringBuilder();
        InputStream is = null;
        try {
            if (file.exists()) {
                is = new FileInputStream(file);
                // InputStreamReader without a charset decodes with the platform default charset.
                InputStreamReader reader = new InputStreamReader(is);
                char[] b = new char[1024];
                int i;
                while ((i = reader.read(b)) != -1) {
                    builder.append(b, 0, i);
                }

                // Closing here and then clearing is keeps the finally block from closing the
                // stream a second time.
                is.close();
                is = null;
                return builder.toString();
            }
        } catch (Exception e) {
        } finally {
            if (is != null) {
                try {
                    is.close();
                } catch (IOException e) {
                }
            }
        }

        // Reached when the file does not exist or reading threw; the builder then holds nothing or
        // whatever was read before the error.
        return builder.toString();
    }

    /**
     * 保存一个Bitmap到指定位置
     *
     * @param out 输出文件
     * @param bitmap 位图对象
     */
    public static void saveBitmap(File out, Bitmap bitmap) {
        FileOutputStream fos = null;
        try {
            // 创建文件夹
            File parent = out.getParentFile();
            if (!parent.exists()) {
                parent.mkdirs();
            }

            fos = new FileOutputStream(out);
            // Writes JPEG at quality 100 whatever the file name; flush runs only if compress
            // reports success.
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos)) {
                fos.flush();
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 将字符串写入文件
     *
     * @param file   文件对象
     * @param data   字符串内容
     * @param closed 是否追加写入
     */
    public static void writeStringToFile(File file, String data, boolean closed) {
        FileOutputStream fos = null;
        try {
            // If the file cannot be created, the method returns without writing and without any
            // signal to the caller.
            if (!createFileIfAbsent(file))
                return;

            // The closed argument is FileOutputStream's append flag: true appends to the file, and
            // false truncates it first.
            fos = new FileOutputStream(file, closed);
            // getBytes without a charset encodes with the platform default.
            fos.write(data.getBytes());
            fos.flush();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (fos != null) {
                try {
                    fos.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }
}
