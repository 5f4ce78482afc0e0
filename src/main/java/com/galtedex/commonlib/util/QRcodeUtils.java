/*
 * Builds QR code bitmaps with ZXing. The general method encodes any text into a BitMatrix and
 * paints it pixel by pixel. The contact variant formats a vCard 3.0 text and hands it to the
 * general method.
 */
package com.galtedex.commonlib.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.HashMap;
import java.util.Map;

/**
 * 二维码生成工具类 (ZXing). Black modules on white, UTF-8 content, a one-module margin.
 */
public class QRcodeUtils {
    /**
     * Requested edge length in pixels; the bitmap takes the matrix's own width and height rather
     * than this value.
     */
    private static final int SIZE = 500;

    /**
     * Returns null if the content cannot be encoded.
     */
    public static Bitmap createQRCode(String content) {
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        // MARGIN 1 narrows the quiet zone around the code to one module.
        hints.put(EncodeHintType.MARGIN, 1);
        BitMatrix matrix;
        try {
            matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, SIZE, SIZE, hints);
        } catch (WriterException e) {
            LogUtils.logError(e.toString());
            return null;
        }
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            for (int x = 0; x < width; x++) {
                // Row-major fill: pixel (x, y) goes to index y * width + x, so (3, 2) in a
                // 500-wide matrix lands at 1003.
                pixels[y * width + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
            }
        }
        return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
    }

    /**
     * 名片二维码: a vCard with the name, phone, e-mail and company, in that order.
     */
    public static Bitmap createQRCode(String name, String phone, String email, String company) {
        // Null fields become empty values, so the FN, TEL, EMAIL and ORG lines are always present.
        String vCard = "BEGIN:VCARD\nVERSION:3.0\n"
                + "FN:" + StringUtils.nullToEmpty(name) + "\n"
                + "TEL:" + StringUtils.nullToEmpty(phone) + "\n"
                + "EMAIL:" + StringUtils.nullToEmpty(email) + "\n"
                + "ORG:" + StringUtils.nullToEmpty(company) + "\n"
                + "END:VCARD";
        return createQRCode(vCard);
    }
}
