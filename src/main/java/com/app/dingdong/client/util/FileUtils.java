/*
 * Static file helpers that find an app folder on external storage, sum and format byte sizes,
 * create a MediaStore image entry, and copy an input stream into a file. The methods work
 * independently, except that getExternalRoot checks isSDMounted first. readStreamToFile is the one
 * the captcha dialog uses to save the downloaded image.
 */
package com.app.dingdong.client.util;

import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class FileUtils extends BaseFileUtil {

    /**
     * @return 判断SD卡是否被挂载
     */
    public static boolean isSDMounted() {
        // Only MEDIA_MOUNTED counts, so storage mounted read-only is reported as not mounted.
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * 获取外部存储的根路径
     * 若未找到，返回null
     */
    public static File getExternalRoot(Context context) {
        // Returns the package-named folder under external storage and creates only that last level
        // with mkdir. The result is null when storage is not mounted or the folder cannot be made.
        File retVal = null;
        if (isSDMounted()) {
            retVal = Environment.getExternalStorageDirectory();
            if (retVal != null) {
                retVal = new File(retVal, context.getPackageName());
                if (!retVal.exists()) {
                    if (!retVal.mkdir()) {
                        retVal = null;
                    }
                }
            }
        }
        return retVal;
    }

    /**
     * 获取文件或文件夹大小
     *
     * @param file 文件或文件夹路径
     * @return 文件大小（Byte）
     */
    public static long getFolderSize(File file) {
        // A file gives its own length. A directory adds each entry's length, and for a
        // subdirectory also its entry length plus the recursive total of its contents. A null path
        // or one that is neither a file nor a directory gives 0.
        long size = 0;
        if (file != null) {
            if (file.isFile()) {
                size = file.length();
            } else if (file.isDirectory()) {
                File[] fileList = file.listFiles();
                for (File f : fileList) {
                    if (f.isFile()) {
                        size = size + f.length();
                    } else if (f.isDirectory()) {
                        size = size + f.length();
                        size = size + getFolderSize(f);
                    }
                }
            }
        }
        return size;
    }

    /**
     * 格式化文件大小
     *
     * @param fileSize 文件大小（Byte）
     * @return 格式化后的大小（String）
     */
    public static String formatFileSize(long fileSize) {
        String fileSizeString;
        DecimalFormat df = new DecimalFormat("#.00");
        // Zero or negative sizes give an empty string. Thresholds are powers of 1024 and "#.00"
        // always prints two decimals: 500 gives 500.00B, and 1536 is below 1048576, so 1536/1024 =
        // 1.5 gives 1.50KB.
        if (fileSize <= 0) {
            fileSizeString = "";
        } else if (fileSize < 1024) {
            fileSizeString = df.format((double) fileSize) + "B";
        } else if (fileSize < 1048576) {
            fileSizeString = df.format((double) fileSize / 1024) + "KB";
        } else if (fileSize < 1073741824) {
            fileSizeString = df.format((double) fileSize / 1048576) + "MB";
        } else {
            fileSizeString = df.format((double) fileSize / 1073741824) + "G";
        }
        return fileSizeString;
    }

    /**
     * 根据系统时间生成一个图片的Uri
     */
    public static Uri createImagePathUri(Context context) {
        Uri imageFilePath;
        String status = Environment.getExternalStorageState();
        // The display name is the current time in yyyyMMdd_HHmmss form, and DATE_TAKEN stores the
        // same instant in milliseconds.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        ContentValues values = new ContentValues(3);
        values.put(MediaStore.Images.ImageColumns.DISPLAY_NAME, imageName);
        values.put(MediaStore.Images.ImageColumns.DATE_TAKEN, time);
        values.put(MediaStore.Images.ImageColumns.MIME_TYPE, "image/jpeg");
        // With external storage mounted the row goes into the external images table, otherwise
        // into the internal one. The Uri returned is whatever ContentResolver.insert gives back.
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            imageFilePath = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        } else {
            imageFilePath = context.getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, values);
        }
        return imageFilePath;
    }

    /**
     * 将输入流写入文件
     *
     * @param input 包含图片的输入流
     * @param imgFile 存储图片的文件
     * @throws IOException
     */
    public static void readStreamToFile(InputStream input, File imgFile) throws IOException {
        // Copies in 1024-byte chunks until read returns -1, then flushes. The finally block closes
        // both streams even when a read or write throws, and the IOException then reaches the
        // caller. Closing the buffered input also closes the caller's stream, and FileOutputStream
        // overwrites any existing file.
        BufferedInputStream bis = null;
        BufferedOutputStream bos = null;
        byte[] byteBuffer = new byte[1024];
        try{
            bis = new BufferedInputStream(input);
            bos = new BufferedOutputStream(new FileOutputStream(imgFile));
            int readCount;
            while ((readCount = bis.read(byteBuffer)) != -1) {
                bos.write(byteBuffer, 0, readCount);
            }
            bos.flush();
        }  finally {
            if(bis != null)
                bis.close();
            if(bos != null)
                bos.close();
        }
    }
}
