/*
 * Resolves the web root as the JVM's current working directory.
 */
package com.valdanix.cloud.vfs.lite.base.util;

import java.io.File;

public class FileUtils {

    public static File getWebRoot(){
        return new File(System.getProperty("user.dir"));
    }
}
