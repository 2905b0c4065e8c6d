package com.cyderia.ydt.library.common.util;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Text file writing.
 */
public class NewFileUtils {

    /**
     * Replaces the file's content with data (UTF-8), making its folder if needed. Returns false
     * when the file can't be written.
     */
    public static boolean writeToFile(File file, String data) {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file), StandardCharsets.UTF_8)) {
            writer.write(data == null ? "" : data);
            return true;
        } catch (IOException e) {
            LogUtils.e("NewFileUtils", "writeToFile " + file, e);
            return false;
        }
    }
}
