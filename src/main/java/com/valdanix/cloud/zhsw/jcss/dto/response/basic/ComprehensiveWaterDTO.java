/*
 * Forms a tree of water statistics in which each node holds an id, name, type, count, length,
 * total length and share, and dataList nests child nodes of the same type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import java.util.List;

@Data
@Schema(description = "综合水量")
public class ComprehensiveWaterDTO {

    @Schema(description = "id")
    private String id;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "数量")
    private Integer count;

    @Schema(description = "长度")
    private Double length;

    @Schema(description = "总长度")
    private Double totalLength;

    @Schema(description = "占比")
    private Double percent;

    /**
     * Leaves may hold null or an empty list, and the tree's depth depends on the data.
     */
    @Schema(description = "下级数据")
    private List<ComprehensiveWaterDTO> dataList;
}
