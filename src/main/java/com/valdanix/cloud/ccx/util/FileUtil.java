/*
 * File helpers for copying, deleting, recursive search by regex or uppercase-name substring, and
 * saving uploaded MultipartFile content to disk. The upload methods pick a target with
 * resolveInDirectory, which rejects names whose canonical path leaves the directory or equals it.
 * They then stream the bytes through inputStreamToFile. Copy and write failures are rethrown as
 * CcxException, while delete failures are only logged.
 */
package com.valdanix.cloud.ccx.util;

import com.valdanix.cloud.ccx.exception.CcxException;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import java.util.UUID;
import java.util.regex.Pattern;

import org.apache.commons.io.FileUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.multipart.MultipartFile;

public class FileUtil {

    private static Logger logger = LoggerFactory.getLogger(FileUtil.class);

    public static void copyFile(File src, File dest) {
        try {
            FileUtils.copyFile(src, dest);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    /**
     * Failures are logged, not rethrown, so callers cannot tell whether deletion succeeded.
     */
    public static void deleteDirectory(File file) {
        try {
            FileUtils.deleteDirectory(file);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    public static void deleteQuietly(File file) {
        try {
            FileUtils.deleteQuietly(file);
        } catch (Exception e) {
            logger.error(e.getMessage(), e);
        }
    }

    /**
     * 根据正则表达式递归获取所有文件名匹配的文件
     * 
     * @param file 查找的目录
     * @param regex 文件名正则表达式
     * @return 匹配文件的绝对路径
     */
    public static List<String> findFileByRegex(File file, String regex) {
        List<String> list = new ArrayList<String>();
        // listFiles gives null for a non-directory or unreadable path; that and an empty directory
        // both give an empty list.
        File[] fs = file.listFiles();
        if (fs == null || fs.length == 0) {
            return list;
        }
        String directory = null;
        for (int i = 0; i < fs.length; i++) {
            directory = fs[i].getAbsolutePath();
            if (fs[i].isDirectory()) {
                list.addAll(findFileByRegex(fs[i], regex));
            } else if (fs[i].isFile()) {
                // Pattern.matches needs the whole name to match, e.g. regex txt does not match
                // a.txt but .*txt does.
                if (Pattern.matches(regex, fs[i].getName())) {
                    list.add(directory);
                }
            }
        }
        return list;
    }

    /**
     * 根据正则表达式递归获取所有文件名匹配的文件
     * 
     * @param findDirectory 查找的目录
     * @param regex 文件名正则表达式
     * @return 匹配文件的绝对路径
     */
    public static List<String> findFileByRegex(String findDirectory, String regex) {
        return findFileByRegex(new File(findDirectory), regex);
    }

    /**
     * 获取文件名（转为大写后）包含某种后缀的所有文件
     * 
     * @param suffix 后缀
     * @return 匹配文件的绝对路径
     */
    public static List<String> findFileBySuffix(File file, String suffix) {
        List<String> list = new ArrayList<String>();
        File[] fs = file.listFiles();
        if (fs == null || fs.length == 0) {
            return list;
        }
        String directory = null;
        for (int i = 0; i < fs.length; i++) {
            directory = fs[i].getAbsolutePath();
            if (fs[i].isDirectory()) {
                list.addAll(findFileBySuffix(fs[i], suffix));
            } else if (fs[i].isFile()) {
                // Only the name is uppercased, so suffix must be uppercase: PDF matches report.pdf
                // but pdf does not. contains also matches inside the name, so PDF matches
                // PDFnotes.doc.
                if (fs[i].getName().toUpperCase().contains(suffix)) {
                    list.add(directory);
                }
            }
        }
        return list;
    }

    /**
     * 获取文件名（转为大写后）包含某种后缀的所有文件
     * 
     * @param suffix 后缀
     * @return 匹配文件的绝对路径
     */
    public static List<String> findFileBySuffix(String findDirectory, String suffix) {
        return findFileBySuffix(new File(findDirectory), suffix);
    }

    /**
     * 将MultipartFile转换为File， 临时生成
     * 
     * @param file 上传的文件
     * @return 生成的文件，文件为空时返回null
     */
    public static File multipartFileToFile(MultipartFile file) throws Exception {
        File toFile = null;
        // An empty upload returns null and creates nothing.
        if (file.getSize() > 0) {
            // The target goes under a new directory named by a random UUID, relative to the
            // working directory. requireNonNull throws when the upload has no original name.
            toFile = resolveInDirectory(UUID.randomUUID().toString(), Objects.requireNonNull(file.getOriginalFilename()));
            FileUtils.forceMkdir(toFile.getParentFile());
            InputStream ins = file.getInputStream();
            inputStreamToFile(ins, toFile);
            ins.close();
        }
        return toFile;
    }

    public static File multipartFileToFile(MultipartFile file, String filePath) throws Exception {
        // A null original name fails in requireNonNull inside the three-argument overload.
        return multipartFileToFile(file, filePath, file.getOriginalFilename());
    }

    public static File multipartFileToFile(MultipartFile file, String filePath, String newFileName) throws Exception {
        File toFile = null;
        File dir = new File(filePath);
        // The directory is created even when the upload is empty and null is returned.
        if (!dir.exists()) {
            FileUtils.forceMkdir(dir);
        }
        if (file.getSize() > 0) {
            toFile = resolveInDirectory(filePath, Objects.requireNonNull(newFileName));
            InputStream ins = file.getInputStream();
            inputStreamToFile(ins, toFile);
            ins.close();
        }
        return toFile;
    }

    private static File resolveInDirectory(String directory, String fileName) throws IOException {
        File base = new File(directory + File.separator).getCanonicalFile();
        File target = new File(directory + File.separator + fileName);
        File canonicalTarget = target.getCanonicalFile();
        // Paths are compared after canonicalization, so .. segments count: for directory up,
        // ../x.txt resolves outside and is rejected, and an empty name resolves to up itself.
        // Path.startsWith compares whole name parts, so up2 is not inside up.
        if (canonicalTarget.equals(base) || !canonicalTarget.toPath().startsWith(base.toPath())) {
            throw new CcxException("invalid file name: " + fileName);
        }
        // The path is returned as built, not in its canonical form.
        return target;
    }

    /**
     * Write errors are wrapped and thrown, so the caller gets no File that is partial or missing.
     */
    private static void inputStreamToFile(InputStream ins, File file) {
        // try-with-resources closes the output stream even on failure. A failure partway through
        // leaves the partly written file on disk.
        try (OutputStream os = new FileOutputStream(file)) {
            int bytesRead;
            byte[] buffer = new byte[8192];
            while ((bytesRead = ins.read(buffer, 0, 8192)) != -1) {
                os.write(buffer, 0, bytesRead);
            }
            // The input stream is closed here as well, so the caller's later close acts on a
            // closed stream.
            ins.close();
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }
    
    public static String getSystemLineSeparator(){
        // For example, this gives \n on Unix-like systems and \r\n on Windows.
        return System.getProperty("line.separator");
    }
}
