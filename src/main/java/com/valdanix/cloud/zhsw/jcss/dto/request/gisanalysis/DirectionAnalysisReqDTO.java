/*
 * Holds the inputs of a direction or relevance analysis request: a tenant, a manhole point or a
 * pipeline given by id or code, the analysis kind and a related facility id. Lombok's @Data
 * generates accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import javax.validation.constraints.Max;
import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

@Schema(description = "去向分析请求dto")
@Data
public class DirectionAnalysisReqDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "窨井id cloud_jcss服务设施 窨井id   污水大屏排水户/泵站/污水厂点位  的dataJson  的pointId ")
    private String pointId;

    @Schema(description = "窨井编号  窨井点位")
    private String pointCode;

    @Schema(description = "管线id cloud_jcss服务设施 管线id")
    private String lineId;

    @Schema(description = "管线编号 管线弹窗")
    private String lineCode;

    @Schema(description = "分析类型  1 去向分析  2 关联性分析")
    @NotNull(message = "分析类型不为空  1 去向分析  2 关联性分析")
    @Min(1)
    @Max(2)
    private Integer analysisType;

    @Schema(description = "关联设施id")
    private String relationFacilityId;


}
