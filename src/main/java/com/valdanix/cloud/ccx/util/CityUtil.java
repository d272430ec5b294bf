/*
 * Joins province, city and district into one string, leaving out the province when it is one of
 * the four listed municipalities.
 */
package com.valdanix.cloud.ccx.util;

public class CityUtil {

    /**
     * 拼接省市区
     */
    public static String getPCD(String province, String city, String district) {
        StringBuffer pcd = new StringBuffer();
        if ("北京市".equals(province)
                || "上海市".equals(province)
                || "天津市".equals(province)
                || "重庆市".equals(province)) {
            pcd.append("");
        }else{
            pcd.append(province);
        }
        // A null part is appended as the text null.
        pcd.append(city);
        pcd.append(district);
        return pcd.toString();
    }
}
