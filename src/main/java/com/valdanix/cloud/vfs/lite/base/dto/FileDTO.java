/*
 * Attachment reference with an id and a name, plus a parser that turns a stored attachment field
 * into a list.
 */
package com.valdanix.cloud.vfs.lite.base.dto;

import com.alibaba.fastjson.JSON;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import lombok.Data;

import org.apache.commons.lang3.StringUtils;

/**
 * 附件，字段中以JSON数组保存，例如 [{"id":"f1","name":"a.png"}]
 */
@Data
public class FileDTO implements Serializable {

    @Schema(description = "文件ID")
    private String id;

    @Schema(description = "文件名称")
    private String name;

    /**
     * 解析附件字段值：JSON字符串（数组或单个对象）、集合或单个对象，空值得到空列表
     */
    public static List<FileDTO> parse(Object value) {
        if (value == null || (value instanceof String && StringUtils.isBlank((String) value))) {
            return new ArrayList<>();
        }
        // Non-string values are first serialized to JSON, so a List of maps or a single bean goes
        // through the same text path as a string.
        String json = value instanceof String ? ((String) value).trim() : JSON.toJSONString(value);
        // After trimming, a leading [ selects array parsing. Anything else is parsed as one
        // object, so {"id":"f1"} gives a list with one element.
        if (json.startsWith("[")) {
            return JSON.parseArray(json, FileDTO.class);
        }
        List<FileDTO> files = new ArrayList<>();
        files.add(JSON.parseObject(json, FileDTO.class));
        return files;
    }
}
