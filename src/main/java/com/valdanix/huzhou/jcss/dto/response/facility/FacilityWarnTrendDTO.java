/*
 * Response payload carrying one facility's alarm-trend figures; Lombok's @Data generates the
 * getters, setters, equals, hashCode and toString, and the Swagger annotations document each
 * field.
 */
package com.valdanix.huzhou.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;
import java.util.Map;

@Data
@Schema(description = "设施报警趋势dto")
public class FacilityWarnTrendDTO {
    /**
     * The type code is kept as text, so callers compare strings such as "1" rather than numbers.
     */
    @Schema(description = "基础设施类型 1泵站 2闸站 3监测站点")
    private String facilityType;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "因子编码")
    private String factorCode;

    @Schema(description = "记录时间")
    private String recordTime;

    /**
     * Counts are boxed Integers, so an unset count stays null rather than defaulting to zero.
     */
    @Schema(description = "上周期预警次数")
    private Integer lastWarnCount;

    @Schema(description = "报警次数")
    private Integer warnCount;

    @Schema(description = "数据预警次数")
    private Integer dataWarnCount;

    @Schema(description = "同比值")
    private Double compareValue;

    @Schema(description = "实时数据集合")
    private List<RealDataDTO> dataList;
    
    @Schema(description = "离线和故障数量")
    private Map<String, Long> map;
}
