/*
 * Reads a whole file into a byte array in 8 KB chunks and closes the stream in finally, so it is
 * closed even when reading throws.
 */
package com.cyderia.ydt.common.other.baidu.utils;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * File reading for the pictures sent to the face service.
 */
public class Base64RequestBody {

    public static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int n;
            // read returns -1 at end of file, which ends the loop; each pass copies only the n
            // bytes actually read, not the whole buffer.
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }
}
