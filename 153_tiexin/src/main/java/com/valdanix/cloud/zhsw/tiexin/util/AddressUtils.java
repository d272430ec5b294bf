package com.valdanix.cloud.zhsw.tiexin.util;

import cn.hutool.core.util.StrUtil;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class AddressUtils {

    /**
     * Returns keys "district" and "street", each null when its pattern finds nothing; a null or
     * empty address gives an empty map with neither key. Example: "A省B市C区D街道" gives "C区" and
     * "D街道".
     */
    public static Map<String, String> parseAddress(String address) {
        Map<String, String> result = new HashMap<>();
        if (StrUtil.isEmpty(address)) {
            return result;
        }

        try {
            // Extract district information
            Pattern districtPattern = Pattern.compile("(?<=(市|县|省))[^市县省]+?(?=区|县)");
            Matcher districtMatcher = districtPattern.matcher(address);
            if (districtMatcher.find()) {
                // The suffix is always "区", even when the match stopped before "县".
                result.put("district", districtMatcher.group() + "区");
            } else {
                result.put("district", null);
            }

            // Extract street information
            Pattern streetPattern = Pattern.compile("(?<=区|县)[^区县]+?(?=街道|镇)");
            Matcher streetMatcher = streetPattern.matcher(address);
            if (streetMatcher.find()) {
                // The suffix depends on whether "街道" appears anywhere in the address, not on what
                // ended the match.
                String street = streetMatcher.group() + (address.contains("街道") ? "街道" : "镇");
                result.put("street", street.contains("中国共产党") ? street.replace("中国共产党", "") : street); // remove party designation
            } else {
                result.put("street", null);
            }
        } catch (Exception e) {

        }
        return result;
    }
}
