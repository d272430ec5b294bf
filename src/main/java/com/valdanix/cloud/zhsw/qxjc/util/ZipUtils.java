/*
 * Extracts an uploaded zip into a directory, decoding entry names as GBK. Each file entry is read
 * whole into memory by getByte, its path is rebuilt with join, and toWrite writes it out. Entries
 * whose canonical path falls outside the target directory, and files that already exist, are
 * skipped without error. When no target is given, a fresh directory under the temp base is used.
 * IO errors surface as RuntimeException.
 */
package com.valdanix.cloud.zhsw.qxjc.util;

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

    /**
     * Base directory for the extraction folders that unZip generates.
     */
    private static final String TEMPLE_PATH = File.separator + "vortex" + File.separator + "tmp";

    /**
     * 解压文件到指定目录，目录为空时解压到临时目录
     *
     * @return 解压目录
     */
    public static String unZip(MultipartFile file, String unZipPath) {
        if (StringUtils.isEmpty(unZipPath)) {
            // Each call gets a new folder made of the base, today's date as yyyy-MM-dd, then a
            // random UUID, so separate uploads do not collide.
            unZipPath = TEMPLE_PATH + File.separator + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd"))
                    + File.separator + UUID.randomUUID();
        }
        try {
            Assert.notNull(file, "文件不能为空");
            // Entry names are decoded as GBK, so archives whose names use that encoding extract
            // with readable names. The stream closes when this block ends.
            try (ZipInputStream zipInputStream = new ZipInputStream(file.getInputStream(), Charset.forName("GBK"))) {
            // 只允许写入解压目录内的路径
            String rootPath = new File(unZipPath).getCanonicalPath() + File.separator;
            // 读取压缩包所有文件
            ZipEntry zipEntry = zipInputStream.getNextEntry();
            while (zipEntry != null) {
                // 如果是文件夹则创建目录
                if (zipEntry.isDirectory()) {
                    File f = new File(unZipPath + File.separator + zipEntry.getName());
                    // A directory that resolves outside rootPath, for example through "../", is
                    // not created.
                    if (!f.exists() && f.getCanonicalPath().startsWith(rootPath)) {
                        f.mkdirs();
                    }
                } else {
                    // Reads only the current entry, since the stream reports its end at the end of
                    // each entry. A read error yields null, and the assertion then fails.
                    byte[] data = getByte(zipInputStream);
                    Assert.notNull(data, "文件不能为空");
                    InputStream is = new ByteArrayInputStream(data);
                    // Zip names use "/", so they are rejoined with the platform separator:
                    // "a/b/c.txt" becomes a\b\c.txt on Windows.
                    String[] names = zipEntry.getName().split("/");
                    String path = unZipPath + File.separator;
                    path += ZipUtils.join(names, File.separator);
                    File childFile = new File(path);
                    // Existing files are kept rather than overwritten, and paths outside rootPath
                    // are skipped without error.
                    if (!childFile.exists() && childFile.getCanonicalPath().startsWith(rootPath)) {
                        // 压缩包可能不含目录条目，需先创建父目录
                        File parent = childFile.getParentFile();
                        if (parent != null && !parent.exists()) {
                            parent.mkdirs();
                        }
                        toWrite(is, childFile);
                    }
                }
                zipEntry = zipInputStream.getNextEntry();
            }
            // The path is returned as it was given or generated, not in canonical form.
            return unZipPath;
            }
        } catch (IOException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * Buffer size used by toWrite.
     */
    private static int WRITE_SIZE = 8192;

    /**
     * Buffer size used by getByte.
     */
    private static int READ_SIZE = 1024;

    /**
     * Copies the stream into the file, which is always closed; the input stream is closed on
     * success. Errors are rethrown unchecked.
     */
    public static void toWrite(InputStream ins, File file) {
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
     * Reads the stream to its end into memory; on a ZipInputStream that end is the end of the
     * current entry. On IOException the stack trace is printed and null is returned.
     */
    public static byte[] getByte(InflaterInputStream zis) {
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] temp = new byte[READ_SIZE];
            int length = 0;
            while ((length = zis.read(temp, 0, READ_SIZE)) != -1) {
                bout.write(temp, 0, length);
            }
            byte[] buf = bout.toByteArray();
            bout.close();
            return buf;
        } catch (IOException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    /**
     * Concatenates String.valueOf of each element with flag between them: ["a","b"] with "/" gives
     * "a/b", and an empty array gives "".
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
