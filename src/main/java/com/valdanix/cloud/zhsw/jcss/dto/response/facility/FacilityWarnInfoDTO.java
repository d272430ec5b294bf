/*
 * Alarm statistics for one factor, or for all factors when isTotal is set, pairing the current
 * period's count with earlier counts and their comparison values; Lombok @Data generates the
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.facility;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "设施报警情况dto")
public class FacilityWarnInfoDTO {
    
    @Schema(description = "因子id")
    private String factorId;

    @Schema(description = "是否是全部")
    private Boolean isTotal;

    @Schema(description = "编码")
    private String code;
    
    @Schema(description = "因子名称")
    private String factorName;

    @Schema(description = "本日/月/年/周报警数")
    private Integer nowWarnCount;

    @Schema(description = "上日/月/年/周报警数(同比)")
    private Integer lastWarnCount;

    /**
     * The counts and comparison values are boxed types, so each stays null rather than zero when
     * it is not filled.
     */
    @Schema(description = "上日/月/年/周报警数(环比)")
    private Integer sequentialCount;

    @Schema(description = "对比值")
    private Double compareValue;

    @Schema(description = "环比值")
    private Double sequentialValue;

    @Schema(description = "基础设施类型 1泵站 2闸站 3监测站点")
    private String facilityType;
}
