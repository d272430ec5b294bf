package com.valdanix.cloud.sdk.api.dto.zhsw.xcgl;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * 按设施巡查统计响应实体
 */
@Data
public class PatrolStatisticsByFacilityResponseDTO {

    /**
     * 设施id
     */
    @ApiModelProperty(value = "设施id")
    private String facilityId;

    /**
     * 记录总数
     */
    @ApiModelProperty(value = "记录总数")
    private Integer recordNum;

    /**
     * 完成数
     */
    @ApiModelProperty(value = "完成数")
    private Integer finishNum;
}
