/*
 * Collects the text inside each pair of single quotes in a string, in order of appearance.
 */
package com.valdanix.cloud.zhsw.jcyj.util;

import cn.hutool.core.util.StrUtil;

import java.util.LinkedList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegexUtil {

    /**
     * The match is non-greedy, so "'a' and 'b'" gives a and b rather than one span, and a last
     * quote with no partner is ignored.
     */
    private static final String REGEX = "'(.*?)'";

    public static List<String> findSingleQuotationContent(String str){
        List<String> strings = new LinkedList<>();
        if(StrUtil.isBlank(str)){
            return strings;
        }
        Pattern pattern = Pattern.compile(REGEX);
        Matcher matcher = pattern.matcher(str);
        while (matcher.find()) {
            String group = matcher.group();
            String s = StrUtil.replaceIgnoreCase(group, "'","");
            // Blank contents such as '' are dropped, and blank input gives an empty list.
            if(StrUtil.isNotBlank(s)){
                strings.add(s);
            }
        }
        return strings;
    }

}
