/*
 * Gives one facility's alarm counts for a factor, or a total row flagged by isTotal, with the
 * current count beside both comparison-period counts and their comparison values.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @Description 设施报警情况dto
 */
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

    @Schema(description = "上日/月/年/周报警数(环比)")
    private Integer sequentialCount;

    @Schema(description = "对比值")
    private Double compareValue;

    @Schema(description = "环比值")
    private Double sequentialValue;

    /**
     * The facility type is kept as a string code, so it must be compared as text.
     */
    @Schema(description = "基础设施类型 1泵站 2闸站 3监测站点")
    private String facilityType;
}
