/*
 * Splits an address string into a district and a street with two regular expressions, stored under
 * the keys "district" and "street". The district search runs first and the street search second,
 * each on its own. Any exception is swallowed, so the caller gets whatever keys were stored before
 * it.
 */
package com.valdanix.cloud.zhsw.putian.util;

import cn.hutool.core.util.StrUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressUtils {

    /**
     * 从字符串中提取区县和街道的方法
     */
    public static Map<String, String> parseAddress(String address) {
        // Empty input returns a map with no keys. A failed match instead stores the key with a
        // null value.
        Map<String, String> result = new HashMap<>();
        if (StrUtil.isEmpty(address)) {
            return result;
        }

        try {
            // 提取区县
            Pattern districtPattern = Pattern.compile("(?<=(市|县|省))[^市县省]+?(?=区|县)");
            Matcher districtMatcher = districtPattern.matcher(address);
            if (districtMatcher.find()) {
                // The lookahead leaves the suffix unconsumed, so end() points at the 区 or 县
                // character and it is added back. For "X市Y区" the match is "Y" and the result "Y区".
                result.put("district", districtMatcher.group() + address.charAt(districtMatcher.end()));
            } else {
                result.put("district", null);
            }
            // 提取街道
            Pattern streetPattern = Pattern.compile("(?<=区|县)[^区县]+?(?=街道|镇)");
            Matcher streetMatcher = streetPattern.matcher(address);
            if (streetMatcher.find()) {
                // At end() the text starts either with 街道 or with 镇, because the lookahead allowed
                // only those two, so the suffix is rebuilt from whichever is there.
                String street = streetMatcher.group() + (address.startsWith("街道", streetMatcher.end()) ? "街道" : "镇");
                result.put("street", street.contains("中国共产党") ? street.replace("中国共产党", "") : street);
            } else {
                result.put("street", null);
            }
        } catch (Exception ignored) {
        }

        return result;
    }
}
