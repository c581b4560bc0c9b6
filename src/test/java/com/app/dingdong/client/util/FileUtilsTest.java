/*
 * Runs Robolectric tests of FileUtils: size formatting at unit bounds, copying a stream to a file,
 * summing a folder tree, and an external root that exists only while storage reads as mounted.
 */
package com.app.dingdong.client.util;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;

import com.base.app.BaseApplication;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class FileUtilsTest {
    private final Context context = BaseApplication.getInstance();

    @Test
    public void formatFileSizeAtUnitBounds() {
        // Zero formats as empty text, not 0.00B; each unit starts at a power of 1024, and
        // gigabytes carry the suffix G with no B, as 1610612736 = 1.5 × 1024³ gives 1.50G.
        assertEquals("", FileUtils.formatFileSize(0));
        assertEquals("1023.00B", FileUtils.formatFileSize(1023));
        assertEquals("1.00KB", FileUtils.formatFileSize(1024));
        assertEquals("1.00MB", FileUtils.formatFileSize(1048576));
        assertEquals("1.50G", FileUtils.formatFileSize(1610612736L));
    }

    @Test
    public void streamIsWrittenToFileAndCounted() throws Exception {
        File folder = new File(context.getCacheDir(), "folder");
        File sub = new File(folder, "sub");
        assertTrue(sub.mkdirs());
        byte[] bytes = {1, 2, 3, 4, 5};
        FileUtils.readStreamToFile(new ByteArrayInputStream(bytes), new File(sub, "image.jpg"));
        assertArrayEquals(bytes, Files.readAllBytes(new File(sub, "image.jpg").toPath()));

        Files.write(new File(folder, "a.txt").toPath(), new byte[3]);
        // The expected total is a.txt's 3 bytes plus image.jpg's 5 plus sub.length(), so the
        // subfolder's own reported length counts too.
        assertEquals(3 + sub.length() + 5, FileUtils.getFolderSize(folder));
    }

    @Test
    public void externalFolderOnlyWhenMounted() {
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
        File root = FileUtils.getExternalRoot(context);
        assertEquals(new File(Environment.getExternalStorageDirectory(), context.getPackageName()), root);
        assertTrue(root.isDirectory());
        Uri image = FileUtils.createImagePathUri(context);
        assertTrue(image.toString().startsWith(MediaStore.Images.Media.EXTERNAL_CONTENT_URI.toString()));

        // After storage reads as unmounted, getExternalRoot returns null even though the folder
        // made above still exists.
        ShadowEnvironment.setExternalStorageState(Environment.MEDIA_UNMOUNTED);
        assertNull(FileUtils.getExternalRoot(context));
    }
}
