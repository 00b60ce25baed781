/*
 * Turns text into QR-code bitmaps with ZXing, and separately draws an overlay onto a bitmap.
 * createQRCodeFromResource sets the code's side to two thirds of the screen width and decodes a
 * drawable resource as the logo. It tries encodeQRCodeCropped first and falls back to encodeQRCode
 * if that throws. The cropped path draws dark modules on a transparent background and trims the
 * margin down to QUIET_ZONE pixels. The fallback paints every cell opaque black or white through
 * matrixToBitmap. overlayBitmap is not called by the encoders.
 */
package org.hg.zxingqrcodescanner;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.util.DisplayMetrics;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;

import java.util.Hashtable;

public class QRCodeUtils {
    /**
     * Margin in pixels kept around the first dark module when encodeQRCodeCropped trims the
     * bitmap; cropping happens only when the existing left margin is larger than this.
     */
    public static final int QUIET_ZONE = 20;

    /**
     * Returns null for a null or zero-size base bitmap, and the base bitmap itself for a null or
     * zero-size overlay; otherwise it draws both into a new ARGB_8888 bitmap of the base's size.
     */
    public static Bitmap overlayBitmap(Bitmap bitmap, Bitmap overlay) {
        if (bitmap == null) {
            return null;
        }
        if (overlay == null) {
            return bitmap;
        }

        Bitmap resultBitmap = null;

        int bmWidth = bitmap.getWidth();
        int bmHeight = bitmap.getHeight();

        int owidth = overlay.getWidth();
        int oheight = overlay.getHeight();
        if (bmWidth == 0 || bmHeight == 0) {
            return null;
        }
        if (owidth == 0 || oheight == 0) {
            return bitmap;
        }

        // Makes the overlay's width a quarter of the base width; for example, a 400 px base and a
        // 50 px overlay give 100 / 50 = 2.
        float scale = (bmWidth * (1.0f) / 4) / owidth;

        resultBitmap = Bitmap.createBitmap(bmWidth, bmHeight, Bitmap.Config.ARGB_8888);
        try {
            Canvas canvas = new Canvas(resultBitmap);
            canvas.drawBitmap(bitmap, 0, 0, null);
            // The overlay is drawn centred in unscaled coordinates, so its centre is the scaling
            // pivot and stays in place while it grows or shrinks.
            canvas.scale(scale, scale, bmWidth / 2, bmHeight / 2);
            canvas.drawBitmap(overlay, (bmWidth - owidth) / 2,
                    (bmHeight - oheight) / 2, null);

            canvas.save();
            canvas.restore();
        } catch (Exception e) {
            // A failure while drawing yields null instead of a partly drawn bitmap.
            resultBitmap = null;
            e.getStackTrace();
        }

        return resultBitmap;
    }

    /**
     * Writes each matrix cell as an opaque pixel, black when set and white when not, into a
     * row-major array indexed y * width + x, so the bitmap has the matrix's exact size.
     */
    public static Bitmap matrixToBitmap(BitMatrix matrix, Bitmap logo) {
        int polar_width = matrix.getWidth();
        int polar_height = matrix.getHeight();
        int[] polar_pixels = new int[polar_width * polar_height];
        for (int x = 0; x < polar_width; x++) {
            for (int y = 0; y < polar_height; y++) {
                polar_pixels[y * polar_width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(polar_width, polar_height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(polar_pixels, 0, polar_width, 0, 0, polar_width, polar_height);
        return bitmap;
    }

    /**
     * 生成裁掉多余边距的二维码
     *
     * @param content   二维码内容
     * @param sideLenPx 二维码边长, 像素
     * @param logo      中间logo, 未使用
     * @return Bitmap
     * @throws WriterException
     */
    public static Bitmap encodeQRCodeCropped(String content, int sideLenPx, Bitmap logo) throws WriterException {
        // 用于设置QR二维码参数
        Hashtable<EncodeHintType, Object> qrParam = new Hashtable<>();
        // 设置编码方式
        qrParam.put(EncodeHintType.CHARACTER_SET, "utf-8");
        // 生成QR二维码数据——这里只是得到一个由boolean组成的二维数组
        BitMatrix matrix = new MultiFormatWriter().encode(
                content, BarcodeFormat.QR_CODE, sideLenPx, sideLenPx, qrParam);
        // 开始利用二维码数据创建Bitmap图片，有数据的点设为黑色，其余透明
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        // These record the first dark module in row-major scan order, that is, the leftmost dark
        // cell in the topmost row that has one.
        int leftCrop = 0;
        int topCrop = 0;
        boolean firstPixel = false;
        // Cells never written stay 0, which is fully transparent in ARGB_8888, so only the dark
        // modules show.
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                if (matrix.get(x, y)) {
                    if (!firstPixel) {
                        firstPixel = true;
                        leftCrop = x;
                        topCrop = y;
                    }
                    pixels[y * width + x] = Color.BLACK;
                }
            }
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        // keep a QUIET_ZONE margin around the first dark module and crop the rest symmetrically
        if (leftCrop > QUIET_ZONE) {
            leftCrop -= QUIET_ZONE;
            topCrop -= QUIET_ZONE;
            // The same amount is cut from opposite sides. For example, a 300 px matrix whose first
            // module is at (40, 40) is cropped from (20, 20) to 260 x 260. The check skips the
            // crop when topCrop is negative, because createBitmap rejects negative offsets.
            if (leftCrop >= 0 && topCrop >= 0) {
                bitmap = Bitmap
                        .createBitmap(bitmap, leftCrop, topCrop, width
                                - (leftCrop * 2), height - (topCrop * 2));
            }
        }
        return bitmap;
    }

    public static Bitmap createQRCodeFromResource(String source, int resourceId, Context context) {
        // For example, a 1080 px wide screen gives a 720 px side.
        int qrcodeSide = getScreenWidth(context) * 2 / 3;
        Bitmap logo = BitmapFactory.decodeResource(context.getResources(), resourceId);

        Bitmap bitmap = null;
        try {
            // Any exception from the cropped path, whether a WriterException or a createBitmap
            // error, falls through to the uncropped encoder, which returns null if ZXing also
            // fails there.
            bitmap = encodeQRCodeCropped(source, qrcodeSide, logo);
        } catch (Exception e) {
            // catches all exceptions
            bitmap = encodeQRCode(source, logo, qrcodeSide);
        }

        return bitmap;
    }

    /**
     * Returns null when ZXing cannot encode the content; otherwise it returns the uncropped,
     * opaque rendering of the full matrix.
     */
    public static Bitmap encodeQRCode(String content, Bitmap logo, int size) {
        Hashtable<EncodeHintType, Object> qrParam = new Hashtable<EncodeHintType, Object>();
        qrParam.put(EncodeHintType.CHARACTER_SET, "UTF-8");

        BitMatrix matrix;
        try {
            // 生成QR二维码数据——这里只是得到一个由boolean组成的二维数组
            matrix = new MultiFormatWriter().encode(
                    content, BarcodeFormat.QR_CODE, size, size, qrParam);
        } catch (WriterException e) {
            e.printStackTrace();
            return null;
        }
        return matrixToBitmap(matrix, logo);
    }

    public static int getScreenWidth(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        return metrics.widthPixels;
    }
}
