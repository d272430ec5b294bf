/*
 * Extracts an uploaded zip archive to disk. unZip walks the entries in order, reads each file
 * entry fully into memory with getByte, rebuilds its path with join and writes it with toWrite;
 * directory entries are only created.
 */
package com.valdanix.cloud.zhsw.jcss.util;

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

    private static int WRITE_SIZE = 8192;
    private static int READ_SIZE = 1024;

    public static String unZip(MultipartFile file, String unZipPath) {

        if (StringUtils.isEmpty(unZipPath)) {
            // Without a target, a fresh directory under vortex/tmp, named by today's date and a
            // random UUID, is used, so separate calls do not collide.
            unZipPath = TEMPLE_PATH + File.separator + LocalDate.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd")) + File.separator + UUID.randomUUID();
        }

        try {

            Assert.notNull(file, "文件不能为空");
            // Entry names are decoded as GBK.
            try (ZipInputStream zipInputStream = new ZipInputStream(file.getInputStream(), Charset.forName("GBK"))) {

            // 防止压缩包条目写到解压目录之外
            String basePath = new File(unZipPath).getCanonicalPath() + File.separator;

            ZipEntry entry = zipInputStream.getNextEntry();
            while (entry != null) {
                if (entry.isDirectory()) {
                    File f = new File(unZipPath + File.separator + entry.getName());
                    if (!f.exists() && f.getCanonicalPath().startsWith(basePath)) {
                        f.mkdirs();
                    }
                } else {
                    // Only the current entry is read, because the zip stream returns -1 at that
                    // entry's end.
                    byte[] data = getByte(zipInputStream);

                    Assert.notNull(data, "文件不能为空");
                    InputStream is = new ByteArrayInputStream(data);

                    // Zip entry names use / as the separator, so they are split and rejoined with
                    // the platform separator.
                    String[] names = entry.getName().split("/");

                    String path = unZipPath + File.separator;
                    path = path + join(names, File.separator);

                    File childFile = new File(path);
                    // Existing files are left as they are, not overwritten. Parent directories are
                    // created because an archive may list a file before its folder, or not list
                    // the folder at all.
                    if (!childFile.exists() && childFile.getCanonicalPath().startsWith(basePath)) {
                        childFile.getParentFile().mkdirs();
                        toWrite(is, childFile);
                    }
                }
                entry = zipInputStream.getNextEntry();
            }
            }
        } catch (IOException e) {
            // IOExceptions are rethrown unchecked; files already extracted stay on disk.
            throw new RuntimeException(e);
        }
        return unZipPath;
    }


    public static void toWrite(InputStream ins, File file) {
        try (OutputStream os = new FileOutputStream(file)) {
            int bytesRead = 0;
            byte[] buffer = new byte[WRITE_SIZE];
            while ((bytesRead = ins.read(buffer, 0, WRITE_SIZE)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            // This also closes the input stream, so the caller must not reuse it.
            ins.close();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }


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
        } catch (IOException e) {
            e.printStackTrace();
            // A read failure yields null, which unZip then rejects through its Assert.
            return null;
        }
    }


    /**
     * Works like String.join for any objects; an empty array gives an empty string.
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
