/*
 * Holds two public string constants, "#ZZ#" and "@", for shared use.
 */
package com.valdanix.cloud.zhsw.tiexin.util;

public class FrspUtils {
    
    public static final String STR_SPE = "#ZZ#";
    public static final String STR_AT = "@";
    
}
