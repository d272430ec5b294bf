/*
 * Splits a comma-separated list of property names and trims each one. Each name is resolved to a
 * getter reference through the jcss ToSFunctionUtil, and the list keeps the input order for
 * MyBatis-Plus lambda ordering.
 */
package com.valdanix.cloud.zhsw.putian.util;

import com.baomidou.mybatisplus.core.toolkit.support.SFunction;

import java.util.ArrayList;
import java.util.List;

/**
 * 由逗号分隔的实体属性名得到对应 getter 的 SFunction 列表，供 mybatis-plus Lambda 条件排序使用
 */
public class ToSFunctionUtil {

    private ToSFunctionUtil() {
    }

    public static <T> List<SFunction<T, ?>> getSFunctions(Class<T> entityClass, String fieldNames) {
        List<SFunction<T, ?>> list = new ArrayList<>();
        for (String fieldName : fieldNames.split(",")) {
            list.add(com.valdanix.cloud.zhsw.jcss.util.ToSFunctionUtil.getSFunction(entityClass, fieldName.trim()));
        }
        return list;
    }
}
