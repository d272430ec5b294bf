/*
 * Extracts an uploaded zip archive into a directory and returns that directory's path. unZip
 * decodes entry names as GBK and loads each file entry fully into memory with getByte. It checks
 * with isInsideDir that the target's canonical path stays under the directory, then writes the
 * file with toWrite; join rebuilds entry paths with the platform separator.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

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
     * This default path is absolute, under the filesystem root.
     */
    private static final String TEMPLE_PATH = File.separator + "vortex" + File.separator + "tmp";

    /**
     * Copy buffer sizes: 8 KiB for writing and 1 KiB for reading.
     */
    private static int WRITE_SIZE = 1024 * 8;
    private static int READ_SIZE = 1024;

    public static String unZip(MultipartFile file, String unZipPath) {
        //定义解压目录
        if (StringUtils.isEmpty(unZipPath)) {
            // The default target is <root>/vortex/tmp/<today as yyyy-MM-dd>/<random UUID>, so each
            // call gets a fresh folder.
            unZipPath = TEMPLE_PATH + File.separator + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + File.separator + UUID.randomUUID();
        }
        try {
            // A null file fails here with IllegalArgumentException, which the IOException handler
            // below does not catch.
            Assert.notNull(file, "\u6587\u4ef6\u4e0d\u80fd\u4e3a\u7a7a");
            // GBK decodes the names of entries that are not flagged as UTF-8, and
            // try-with-resources closes the stream.
            try (ZipInputStream zipInputStream = new ZipInputStream(file.getInputStream(), Charset.forName("GBK"))) {

            //每一次compress
            ZipEntry entry = zipInputStream.getNextEntry();

            while (entry != null) {
                if (entry.isDirectory()) {
                    File f = new File(unZipPath + File.separator + entry.getName());
                    // Directory entries that already exist, or that resolve outside the target,
                    // are skipped silently.
                    if (!f.exists() && isInsideDir(unZipPath, f)) {
                        //不存在就创建新文件夹
                        f.mkdirs();
                    }
                } else {
                    //说明不是文件夹
                    //读取一文件
                    byte[] data = getByte(zipInputStream);
                    // getByte returns null on a read error, so this turns that error into an
                    // IllegalArgumentException.
                    Assert.notNull(data, "\u6587\u4ef6\u4e0d\u80fd\u4e3a\u7a7a");
                    //读取文件的inputStream
                    InputStream is = new ByteArrayInputStream(data);
                    //构造存放地址
                    String[] names = entry.getName().split("/");
                    // Entry names use "/", so "a/b.txt" becomes a\b.txt on Windows.
                    String path = unZipPath + File.separator;
                    path = path + join(names, File.separator);
                    File childFile = new File(path);
                    // Existing files are never overwritten. Parent folders are created here, as
                    // an archive need not hold directory entries.
                    if (!childFile.exists() && isInsideDir(unZipPath, childFile)) {
                        childFile.getParentFile().mkdirs();
                        //处理写入
                        toWrite(is, childFile);
                    }
                }
                // Moving to the next entry also closes the current one.
                entry = zipInputStream.getNextEntry();
            }
            }

        } catch (IOException e) {
            // I/O errors, including those from canonical path lookups, surface as
            // RuntimeException, and files written before the failure stay on disk.
            throw new RuntimeException(e);
        }
        //返回总目录地址
        return unZipPath;
    }

    /**
     * 判断文件是否位于解压目录之内，防止条目名称跳出目录
     */
    private static boolean isInsideDir(String dir, File file) throws IOException {
        // The trailing separator stops a sibling such as tmp2 from matching tmp. Canonical paths
        // resolve ".." parts and links, so an entry like "../x" is rejected.
        String root = new File(dir).getCanonicalPath() + File.separator;
        return file.getCanonicalPath().startsWith(root);
    }


    /**
     * 写入
     *
     * @param ins
     * @param file
     */
    public static void toWrite(InputStream ins, File file) {
        // Errors are rethrown unchecked. The input stream is closed only when copying finishes.
        try (OutputStream os = new FileOutputStream(file)) {
            int bytesRead = 0;
            byte[] buffer = new byte[WRITE_SIZE];

            // FileOutputStream truncates an existing file, but unZip only writes files that do not
            // exist yet.
            while ((bytesRead = ins.read(buffer, 0, WRITE_SIZE)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            ins.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * 读取当前条目的全部字节
     *
     * @param zis
     * @return
     */
    public static byte[] getByte(InflaterInputStream zis) {
        // Reads from the current position until read returns -1, which for ZipInputStream marks
        // the end of the current entry, so the whole entry is held in memory. On IOException it
        // prints the stack trace and returns null.
        try {
            ByteArrayOutputStream bout = new ByteArrayOutputStream();
            byte[] temp = new byte[READ_SIZE];
            int length = 0;
            while ((length = zis.read(temp, 0, READ_SIZE)) != -1) {
                // 读取输出流数据，并保存至缓冲区
                bout.write(temp, 0, length);
            }
            byte[] buf = bout.toByteArray();
            bout.close();
            return buf;
        } catch (IOException e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Puts flag between the items and appends each through String.valueOf, so null becomes "null":
     * {"a","b"} with "/" gives a/b, and an empty array gives "".
     */
    public static String join(Object[] o, String flag) {
        StringBuffer strBuff = new StringBuffer();
        int len = o.length;
        for (int i = 0; i < len; i++) {
            strBuff.append(o[i]);
            if (i < (len - 1)) {
                strBuff.append(flag);
            }
        }
        return strBuff.toString();
    }
}
