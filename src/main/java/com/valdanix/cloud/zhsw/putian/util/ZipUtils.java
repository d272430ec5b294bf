/*
 * Extracts an uploaded zip archive into a directory and returns that directory's path. Entries are
 * read in order; directory entries become folders and file entries are read fully into memory by
 * getByte, then written by toWrite. Each target path is first resolved with checkInside and must
 * stay under the extraction directory. Files that already exist are not overwritten. I/O failures
 * surface as RuntimeException.
 */
package com.valdanix.cloud.zhsw.putian.util;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.UUID;
import java.util.zip.InflaterInputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

public class ZipUtils {

    private static final String TEMPLE_PATH = File.separator + "vortex" + File.separator + "tmp";

    private static int WRITE_SIZE = 1024 * 8;

    private static int READ_SIZE = 1024;

    public static String unZip(MultipartFile file, String unZipPath) {
        if (StringUtils.isEmpty(unZipPath)) {
            // With no path given, files go under the temp root, then a yyyy-MM-dd folder, then a
            // random UUID, so each call gets a fresh directory.
            unZipPath = TEMPLE_PATH + File.separator + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    + File.separator + UUID.randomUUID();
        }
        try {
            Assert.notNull(file, "文件不能为空");
            // Entry names are decoded as GBK.
            try (ZipInputStream zipInputStream = new ZipInputStream(file.getInputStream(), Charset.forName("GBK"))) {

            ZipEntry entry = zipInputStream.getNextEntry();
            while (entry != null) {
                // 创建文件夹
                if (entry.isDirectory()) {
                    File f = new File(unZipPath + File.separator + entry.getName());
                    // An entry whose name climbs out with ".." throws IOException, which is
                    // rethrown as RuntimeException and stops extraction; entries already written
                    // remain on disk.
                    checkInside(unZipPath, f);
                    if (!f.exists()) {
                        f.mkdirs();
                    }
                } else {
                    // This reads only up to the end of the current entry. On a read error getByte
                    // returns null, and the Assert then throws IllegalArgumentException, which the
                    // IOException catch does not wrap.
                    byte[] data = getByte(zipInputStream);
                    Assert.notNull(data, "文件不能为空");
                    InputStream is = new ByteArrayInputStream(data);
                    // Zip names always use "/", so they are rejoined with the platform separator,
                    // for example "a/b.txt" becomes "a\b.txt" on Windows.
                    String[] names = entry.getName().split("/");
                    String path = unZipPath + File.separator;
                    path = path + join(names, File.separator);
                    File childFile = new File(path);
                    checkInside(unZipPath, childFile);
                    if (!childFile.exists()) {
                        // Parent folders are created here too, because archives need not contain
                        // separate directory entries.
                        childFile.getParentFile().mkdirs();
                        ZipUtils.toWrite(is, childFile);
                    }
                }
                entry = zipInputStream.getNextEntry();
            }
            return unZipPath;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Canonical paths resolve "..", "." and symbolic links. Path.startsWith compares whole name
     * components, so "/tmp/x2" does not count as inside "/tmp/x".
     */
    private static void checkInside(String basePath, File target) throws IOException {
        File base = new File(basePath).getCanonicalFile();
        File resolved = target.getCanonicalFile();
        if (!resolved.toPath().startsWith(base.toPath())) {
            throw new IOException("文件路径超出解压目录: " + target.getPath());
        }
    }

    /**
     * Closes both streams; errors are rethrown unchecked.
     */
    public static void toWrite(InputStream ins, File file) {
        // FileOutputStream creates the file or truncates an existing one; data is copied in 8 KB
        // chunks.
        try (OutputStream os = new FileOutputStream(file)) {
            byte[] buffer = new byte[WRITE_SIZE];
            int bytesRead;
            while ((bytesRead = ins.read(buffer, 0, WRITE_SIZE)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            ins.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * For a ZipInputStream, read returns -1 at the end of the current entry, so each call yields
     * exactly one entry's bytes. On IOException the stack trace is printed and null is returned.
     */
    public static byte[] getByte(InflaterInputStream zis) {
        try {
            // 读取数据流
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] temp = new byte[READ_SIZE];
            int length = 0;
            while ((length = zis.read(temp, 0, READ_SIZE)) != -1) {
                bout.write(temp, 0, length);
            }
            byte[] buf = bout.toByteArray();
            bout.close();
            return buf;
        } catch (IOException e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * Joins items with the separator, for example ["a", "b"] with "/" gives "a/b". An empty array
     * gives "", and null items appear as "null".
     */
    public static String join(Object[] o, String flag) {
        StringBuffer strBuff = new StringBuffer();
        int len = o.length;
        for (int i = 0; i < len; i++) {
            strBuff.append(o[i]);
            if (i < len - 1) {
                strBuff.append(flag);
            }
        }
        return strBuff.toString();
    }

}
