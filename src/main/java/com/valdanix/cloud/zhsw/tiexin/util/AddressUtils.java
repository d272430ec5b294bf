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
            Pattern districtPattern = Pattern.compile("(?<=(市|县|省))[^市县省]+?(?=(区|县))");
            Matcher districtMatcher = districtPattern.matcher(address);
            if (districtMatcher.find()) {
                // The suffix is the unit that ended the match, "区" or "县".
                result.put("district", districtMatcher.group() + districtMatcher.group(2));
            } else {
                result.put("district", null);
            }

            // Extract street information
            Pattern streetPattern = Pattern.compile("(?<=区|县)[^区县]+?(?=(街道|镇))");
            Matcher streetMatcher = streetPattern.matcher(address);
            if (streetMatcher.find()) {
                // The suffix is the unit that ended the match, "街道" or "镇".
                String street = streetMatcher.group() + streetMatcher.group(1);
                result.put("street", street.contains("中国共产党") ? street.replace("中国共产党", "") : street); // remove party designation
            } else {
                result.put("street", null);
            }
        } catch (Exception e) {

        }
        return result;
    }
}
