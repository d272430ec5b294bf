package com.valdanix.cloud.ums.reborn.util;

import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.mapper.JsonMapperUtil;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

/**
 * 文件字段JSON: a column holds a JSON array of files, e.g. [{"id":"f1","name":"a.png"}].
 */
public class FileJsonUtil {

    /**
     * The first file of the column, or null when the column is blank, not such JSON, or empty.
     */
    public static Map<String, Object> fromJson(String json) {
        if (StringUtils.isBlank(json)) {
            return null;
        }
        List<Map<String, Object>> files = JsonMapperUtil.fromJson(json, JsonMapperUtil.contructCollectionType(List.class, Map.class));
        return CollectionUtils.isEmpty(files) ? null : files.get(0);
    }

    public static String toJson(String fileId, String fileName) {
        return JsonMapperUtil.toJson(Lists.newArrayList(ImmutableMap.of("id", fileId, "name", fileName)));
    }
}
