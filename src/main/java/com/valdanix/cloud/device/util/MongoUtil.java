/*
 * Helpers for building Mongo queries. One turns literal text into a contains-style regex. The
 * other lists a class's field names, inherited ones included.
 */
package com.valdanix.cloud.device.util;

import com.google.common.collect.Lists;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import org.apache.commons.lang3.StringUtils;
import org.springframework.util.Assert;

public class MongoUtil {

    /**
     * 模糊匹配-排除特殊符号
     *
     * @param toSearchStr
     * @return
     */
    public static String buildLike(String toSearchStr) {
        Assert.hasText(toSearchStr, "待搜索字符串不能为空");
        // Pattern.quote wraps the text in \Q...\E so regex metacharacters match literally. For
        // example, "a.b" matches only a real dot.
        return "^.*" + Pattern.quote(toSearchStr) + ".*$";
    }

    /**
     * 获取所有字段包括父类
     *
     * @param clazz
     * @return 字段名列表（排除 TABLE_NAME）
     */
    public static List<String> getAllFields(Class<?> clazz) {
        // 1、创建集合
        List<Field> fieldList = Lists.newArrayList();
        // 2、获取类的所有字段（泛型），包含私有的(自己的class文件)
        while (clazz != null) {
            // getDeclaredFields includes private and static fields. Object is reached last and
            // adds no fields.
            fieldList.addAll(Arrays.asList(clazz.getDeclaredFields()));
            // 3、获取父类
            clazz = clazz.getSuperclass();
        }
        // Names come subclass first. A name that several classes in the hierarchy declare appears
        // once per declaring class.
        return fieldList.stream().filter(field -> !StringUtils.equals("TABLE_NAME", field.getName())).map(field -> field.getName()).collect(Collectors.toList());
    }
}
