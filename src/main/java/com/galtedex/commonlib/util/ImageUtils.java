/*
 * Decodes, downsamples, rotates, compresses and writes bitmaps, keeping files under two fixed
 * directories on external storage: one for cache copies and one for gallery images. compressImage
 * reads the image bounds and picks a sample size with calcSampleSize. It then decodes in RGB_565,
 * applies the EXIF rotation for .jpg/.jpeg names, re-encodes as JPEG at quality 80 and writes to a
 * new file from createCacheFile. saveToGallery and saveToCache go through saveBitmap, which
 * creates the parent directory, writes a JPEG and by default broadcasts a media-scan request.
 * getImageSize and getScaledSize exchange dimensions as a "width*height" string.
 */
package com.galtedex.commonlib.util;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

import java.io.BufferedOutputStream;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class ImageUtils {
    public static final int MODE_A = 0;
    public static final int MODE_B = 1;
    public static final int MODE_C = 3;
    public static final int MODE_D = 4;
    static final private String TAG = "ImageUtils";
    /**
     * Directory for compressed copies and saveToCache output, computed once at class load from the
     * external storage root.
     */
    static final private String CACHE_DIR = Environment.getExternalStorageDirectory()
            .getAbsolutePath()
            + "/acmecorp/ship_owner/cache/image/";
    /**
     * Directory that saveToGallery puts in front of the file name it receives.
     */
    static final private String IMAGE_DIR =
            Environment.getExternalStorageDirectory().getAbsolutePath()
                    + "/acmecorp/ship_owner/image/";

    /**
     * 压缩图片
     *
     * @param mContext //上下文对象
     * @param imgPath  ：图片路径
     * @return : 压缩完成图片路径
     */
    public synchronized static String compressImage(Context mContext, String imgPath) {
        // synchronized makes calls run one at a time across the class. Returns the path of the
        // written JPEG, or "" when the source can't be decoded or an exception occurs before the
        // cache file is created.
        LogUtils.logTagged(TAG, "compressImage(), imgPath = " + imgPath);
        File file = null;
        FileOutputStream out = null;
        try {
            ExifInterface exif = null;
            // EXIF is read only for names ending in lower-case .jpg or .jpeg; a failed read leaves
            // exif null, and the image is then not rotated.
            if (isJpeg(imgPath)) {
                try {
                    exif = new ExifInterface(imgPath);
                } catch (IOException e) {
                    LogUtils.logDebug(e.getLocalizedMessage());
                }
            }

            // 只读取图片尺寸
            BitmapFactory.Options boundsOpts = new BitmapFactory.Options();
            // A bounds-only decode fills outWidth and outHeight without allocating pixels.
            boundsOpts.inJustDecodeBounds = true;
            boundsOpts.inSampleSize = 1;
            BitmapFactory.decodeFile(imgPath, boundsOpts);
            int actualWidth = boundsOpts.outWidth;
            int actualHeight = boundsOpts.outHeight;
            BitmapFactory.Options opts = new BitmapFactory.Options();
            opts.inSampleSize = calcSampleSize(actualWidth, actualHeight);
            // RGB_565 uses 2 bytes per pixel instead of ARGB_8888's 4 and drops alpha.
            opts.inPreferredConfig = Bitmap.Config.RGB_565;
            opts.inDither = true;
            File oFile = new File(imgPath);
            FileInputStream in = new FileInputStream(oFile);
            Bitmap bitmap = BitmapFactory.decodeStream(in, null, opts);
            in.close();
            if (bitmap == null) {
                return "";
            }

            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // Rotation happens after sampling, so the rotated copy is built from the smaller
            // bitmap.
            bitmap = rotateByExif(bitmap, exif);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, baos);
            // The pixels are released once encoded; only the JPEG bytes in baos are needed from
            // here on.
            bitmap.recycle();

            file = createCacheFile();
            out = new FileOutputStream(file);
            out.write(baos.toByteArray());
            out.flush();
            baos.close();
        } catch (FileNotFoundException e) {
            LogUtils.logDebug(e.getLocalizedMessage());
        } catch (IOException e) {
            LogUtils.logDebug(e.getLocalizedMessage());
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (IOException e) {
                    LogUtils.logDebug(e.getLocalizedMessage());
                }
            }
        }
        return null == file ? "" : file.getAbsolutePath();
    }

    /**
     * Returns "width*height" from a bounds-only decode, the format getScaledSize expects.
     */
    public static String getImageSize(String file) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(file, options);
        int height = options.outHeight;
        int width = options.outWidth;
        return width + "*" + height;
    }

    /**
     * 判断图片是不是jpeg格式。
     *
     * @param name: 图片文件名。
     */
    private static boolean isJpeg(String name) {
        return !TextUtils.isEmpty(name) && (name.endsWith(".jpeg") || name.endsWith(".jpg"));
    }

    /**
     * 从网络下载图片
     */
    public static Bitmap downloadBitmap(String url) {
        // Opens an HTTP connection and decodes the body as a bitmap on the calling thread; an
        // IOException or an undecodable body gives null.
        URL imageUrl = null;
        try {
            imageUrl = new URL(url);
        } catch (MalformedURLException e1) {
            e1.printStackTrace();
        }
        Bitmap bitmap = null;
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) imageUrl.openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            bitmap = BitmapFactory.decodeStream(input);
            input.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return bitmap;
    }
    /**
     * Returns CACHE_DIR after creating it if it is missing.
     */
    public static String getCacheDir() {
        String cacheDir = CACHE_DIR;

        ensureDir(cacheDir);
        return cacheDir;
    }

    /**
     * 通知系统该图片到相册进行刷新
     *
     * @param context
     */
    private static void scanMedia(Context context, String path) {
        // Asks the media scanner to index the file so it appears in the gallery.
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        intent.setData(Uri.fromFile(new File(path)));
        context.sendBroadcast(intent);
    }

    /**
     * path is a file name relative to IMAGE_DIR. Writes at quality 100, broadcasts a media scan,
     * shows a toast and returns the full path, or "" on IOException.
     */
    public static String saveToGallery(Context context, Bitmap b, String path) {
        try {
            path = IMAGE_DIR + path;
            saveBitmap(context, path, b, 100);
            ToastUtils.showToast(context, "已保存到系统相册");
        } catch (IOException e) {
            LogUtils.logDebug(e.toString());
            return "";
        }
        return path;
    }

    /**
     * 创建一个新的文件。
     */
    public static File createCacheFile() {
        // Returns only a File object; the file itself is created when something opens it for
        // writing. The name joins the current milliseconds and a random number from 0 to 999 with
        // no separator; for example, 1000 and 42 give 100042.jpg.
        String cacheDir = CACHE_DIR;
        ensureDir(cacheDir);
        int rand = (int) (Math.random() * 1000);
        return new File(cacheDir + System.currentTimeMillis() + rand + ".jpg");
    }

    private static void ensureDir(String dir) {
        File file = new File(dir);
        if (!file.exists()) {
            // mkdirs also creates any missing parent directories.
            file.mkdirs();
        }
    }

    /**
     * Takes a "w*h" string and scales orgSize by the image's shape, using integer arithmetic
     * evaluated left to right. With orgSize 300, a tall image (h*3 >= w*4) gives 150*4/3 = 200, a
     * wide one (h*4 < w*3) gives 200*3/4 = 150, and anything in between gives 150. Empty input or
     * no '*' gives 0.
     */
    public static int getScaledSize(String imageSize, int orgSize) {
        if (TextUtils.isEmpty(imageSize)) {
            return 0;
        }
        if (imageSize.contains("*")) {
            int index = imageSize.indexOf("*");
            String width = imageSize.substring(0, index);
            String height = imageSize.substring(index + 1, imageSize.length());
            int w = StringUtils.parseInt(width, 0);
            int h = StringUtils.parseInt(height, 0);
            if (h * 3 >= w * 4) {
                return orgSize / 2 * 4 / 3;
            } else if (h * 4 < w * 3) {
                return orgSize * 2 / 3 * 3 / 4;
            } else {
                return orgSize / 2;
            }
        } else {
            return 0;
        }
    }

    private static int calcSampleSize(int w, int h) {
        int resW = 0;
        int resH = 0;
        int maxL = 1280;

        // Odd dimensions are rounded up to even before the ratio is taken.
        if (w % 2 == 1) {
            resW = w + 1;
        } else {
            resW = w;
        }

        if (h % 2 == 1) {
            resH = h + 1;
        } else {
            resH = h;
        }

        int size = (resW > resH) ? resH : resW;
        int longSide = (resW > resH) ? resW : resH;
        // 短边与长边之比
        double scale = ((double) size / longSide);

        // The short-to-long ratio picks the rule. For example, 4000x3000 has scale 0.75, and its
        // long side 4000 falls in 1664..4989, so the result is 2. Ratios above 0.5 and up to
        // 0.5625 divide the long side by 1280, with a minimum of 1.
        if (scale <= 1 && scale > 0.5625) {
            if (longSide < 1664) {
                return 1;
            } else if (longSide >= 1664 && longSide < 4990) {
                return 2;
            } else if (longSide >= 4990 && longSide < 10240) {
                return 4;
            } else {
                int multiple = longSide / maxL;
                return multiple == 0 ? 1 : multiple;
            }
        } else if (scale <= 0.5625 && scale > 0.5) {
            int multiple = longSide / maxL;
            return multiple == 0 ? 1 : multiple;
        }
        // Remaining ratios of 0.5 and below reduce to ceil(short side / 1280); for example,
        // 1000x3000 gives ceil(1000/1280) = 1.
        return (int) Math.ceil(longSide / (maxL / scale));
    }

    /**
     * Maps the EXIF 90, 180 and 270 orientations to a rotation, and any other value, flips
     * included, to 0 degrees. createBitmap still runs at 0 degrees, and the input bitmap is not
     * recycled here.
     */
    private static Bitmap rotateByExif(Bitmap bitmap, ExifInterface exif) {
        if (exif == null) {
            return bitmap;
        }
        int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL);
        int degree = 0;
        Matrix m = new Matrix();
        switch (orientation) {
            case ExifInterface.ORIENTATION_ROTATE_90:
                degree = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_180:
                degree = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
                degree = 270;
                break;
        }
        m.postRotate(degree);
        bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        return bitmap;

    }

    /**
     * Starts from the smaller rounded ratio of actual to requested size, then raises it until the
     * sampled pixel count is at most twice the requested count. For 4000x3000 requested at
     * 1000x1000, the ratios 4 and 3 give 3, and 12,000,000/9 is about 1.33M, under the 2M cap, so
     * 3 stays.
     */
    private static int calcInSampleSize(BitmapFactory.Options options, int reqWidth, int reqHeight) {
        // 源图片的高度和宽度
        final int height = options.outHeight;
        final int width = options.outWidth;
        int inSampleSize = 1;

        if (height > reqHeight || width > reqWidth) {

            // 计算出实际宽高和目标宽高的比率
            final int heightRatio = Math.round((float) height / (float) reqHeight);
            final int widthRatio = Math.round((float) width / (float) reqWidth);
            // 选择宽和高中最小的比率作为inSampleSize的值，这样可以保证最终图片的宽和高
            // 一定都会大于等于目标的宽和高。
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }

        final float totalPixels = width * height;

        // Anything more than 2x the requested pixels we'll sample down further
        final float totalReqPixelsCap = reqWidth * reqHeight * 2;

        while (totalPixels / (inSampleSize * inSampleSize) > totalReqPixelsCap) {
            inSampleSize++;
        }
        return inSampleSize;
    }

    /**
     * 保存到本地的图片集
     *
     * @param bitmap  要保存的bitmap
     * @param path    保存到的路径
     */
    public static void saveJpeg(Bitmap bitmap, String path) {
        // Deletes any existing file first and writes JPEG at quality 70. The bitmap is recycled in
        // finally on every path, so the caller must not use it afterwards, even when writing
        // fails.
        File file = new File(path);
        if (file.exists()) {
            file.delete();
        }
        try {
            FileOutputStream out = new FileOutputStream(file);
            if (bitmap.compress(Bitmap.CompressFormat.JPEG, 70, out)) {
                out.flush();
                out.close();
            }
        } catch (FileNotFoundException e) {
            LogUtils.logTaggedError(TAG, "saveJPGE_After()," + e.toString());
        } catch (IOException e) {
            LogUtils.logTaggedError(TAG, "saveJPGE_After()," + e.toString());
        } finally {
            bitmap.recycle();
        }
    }

    /**
     * 质量压缩 可来设置图片压缩阀值
     */
    public static Bitmap compressBitmap(Bitmap image, int compressionQuality) {
        // Round-trips through JPEG at the given quality to return a new bitmap that shows the
        // compression loss; the input bitmap is not changed.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        image.compress(Bitmap.CompressFormat.JPEG, compressionQuality, baos);
        byte[] bytes = baos.toByteArray();
        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        return BitmapFactory.decodeStream(bais, null, null);
    }

    public static Bitmap scaleBitmap(Bitmap image, int width, int height) {
        new ByteArrayOutputStream();
        int w = image.getWidth();
        int h = image.getHeight();
        // 图片resize
        Matrix matrix = new Matrix();
        // Each axis scales on its own, so the aspect ratio is not kept; for example, 200x100 to
        // 100x100 uses factors 0.5 and 1.0.
        matrix.postScale((float) width / w, (float) height / h);
        return Bitmap.createBitmap(image, 0, 0, w, h, matrix, true);
    }

    /**
     * 缩放
     */
    public static Bitmap decodeSampledBitmap(String filePath, int reqWidth, int reqHeight) {
        // First decode with inJustDecodeBounds=true to check dimensions
        final BitmapFactory.Options options = new BitmapFactory.Options();
        // The first pass only reads dimensions, so calcInSampleSize can choose a factor before any
        // pixels are allocated; the second pass decodes with that factor.
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(filePath, options);

        // Calculate inSampleSize
        options.inSampleSize = calcInSampleSize(options, reqWidth, reqHeight);

        // Decode bitmap with inSampleSize set
        options.inJustDecodeBounds = false;
        return BitmapFactory.decodeFile(filePath, options);
    }

    /**
     * 保存bitmap到指定路径，允许通知到系统相册
     *
     * @param c
     * @param filePathName
     */
    public static void saveBitmap(Context c, String filePathName, Bitmap b, int quality)
            throws IOException {
        // Broadcasts a media scan after writing by default.
        saveBitmap(c, filePathName, b, quality, true);
    }

    public static void saveBitmap(Context c, String filePathName, Bitmap b, int quality,
            boolean flag) throws IOException {

        // A null bitmap writes nothing and raises nothing. The parent directory is taken up to the
        // last separator, so filePathName must contain one, or substring throws.
        if (b != null) {
            File path = new File(filePathName.substring(0, filePathName.lastIndexOf(File.separator)));
            if (!path.exists()) {
                path.mkdirs();
            }
            BufferedOutputStream bos =
                    new BufferedOutputStream(new FileOutputStream(filePathName));
            b.compress(Bitmap.CompressFormat.JPEG, quality, bos);
            bos.flush();
            bos.close();
            // The scan runs only with a non-null context and flag set to true.
            if (c != null && flag) {
                scanMedia(c, filePathName);
            }
        }
    }

    public static Drawable toDrawable(Context context, Bitmap bmp) {
            return new BitmapDrawable(context.getResources(), bmp);
    }

    /**
     * path is relative to CACHE_DIR. The call goes through the four-argument saveBitmap, so a
     * media scan is broadcast here too, and the method returns false only on IOException.
     */
    public static boolean saveToCache(Context context, Bitmap b, String path) {
        try {
            path = CACHE_DIR + path;
            saveBitmap(context, path, b, 100);
        } catch (IOException e) {
            LogUtils.logDebug(e.toString());
            return false;
        }
        return true;
    }
}
