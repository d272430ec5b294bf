/*
 * Holds a river infrastructure record's attributes for JSON: district and division ids, start and
 * end points, water system and grade ids, and sizes; Lombok @Data generates accessors, equals,
 * hashCode and toString.
 */
package com.valdanix.huzhou.jcss.dto.request.basic;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.io.Serializable;

/**
 * 河道基础设施表—json
 */
@Schema(description = "河道基础设施保存dto")
@Data
public class JcssRiverDataJsonDTO implements Serializable {
    @Schema(description = "片区id")
    private String districtId;
    @Schema(description = "行政区域")
    private String divisionId;
    @Schema(description = "备注")
    private String remark;
    @Schema(description = "河道起点")
    private String startPoint;
    @Schema(description = "河道终点")
    private String endPoint;
    @Schema(description = "水系")
    private String waterSystemId;
    @Schema(description = "管理等级")
    private String manageLevelId;
    @Schema(description = "河道等级")
    private String levelId;
    /**
     * Boxed Double, so width, length and water area can stay null when not supplied; units are
     * metres and square metres.
     */
    @Schema(description = "河道宽度m")
    private Double width;
    @Schema(description = "河道长度m")
    private Double length;
    @Schema(description = "水域面积㎡")
    private Double waterArea;
}
