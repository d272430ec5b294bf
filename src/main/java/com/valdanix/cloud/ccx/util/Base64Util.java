/*
 * Converts between files or strings and Base64 text using the JDK's standard alphabet. It returns
 * null for missing or blank input instead of failing.
 */
package com.valdanix.cloud.ccx.util;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Base64;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class Base64Util {

    private static final Logger logger = LoggerFactory.getLogger(Base64Util.class);

    /**
     * Reads the whole file into memory and encodes it; a null path or a read error, which is
     * logged, gives null.
     */
    public static String encryptToBase64(String filePath) {
        if (filePath == null) {
            return null;
        }
        try {
            byte[] b = Files.readAllBytes(Paths.get(filePath));
            return Base64.getEncoder().encodeToString(b);
        } catch (IOException e) {
            logger.error(e.getMessage(), e);
            return null;
        }
    }

    public static String decodeString(String str){
        // Uses the platform default charset both to get the bytes and to build the result.
        return new String(decode(str.getBytes()));
    }

    /**
     * 解析base64编码的图片
     */
    public static byte[] decodeImageBase64(String base64) {
        if (StringUtil.isBlank(base64)) {
            return null;
        }
        String protocol = "base64,";
        // Strips a data-URL prefix, so data:image/png;base64,AAAA becomes AAAA; a marker at
        // position 0 is left in place.
        int index = base64.indexOf(protocol);
        if(index > 0) {
            base64 = base64.substring(index + protocol.length());
        }
        if (StringUtil.isBlank(base64)) {
            return null;
        }
        return Base64.getDecoder().decode(base64);
    }

    public static byte[] decode(final byte[] bytes) {
        return Base64.getDecoder().decode(bytes);
    }

}
