/*
 * Model results grouped into subcatchments, nodes and links. Each group is a list of maps from a
 * string key to a series of keyed, timed values.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.api;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Map;

import lombok.Data;

/**
 * 模型结果数据
 */
@Data
public class DataDTO {
    @Schema(description = "子汇水区")
    private List<Map<String, List<CommonEnumValueApiDTO>>> subcatchments;

    @Schema(description = "管点")
    private List<Map<String, List<CommonEnumValueApiDTO>>> nodes;

    @Schema(description = "管线")
    private List<Map<String, List<CommonEnumValueApiDTO>>> links;
}
