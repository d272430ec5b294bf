/*
 * Groups a pump station id with a facility's code, name and two separate facility ids; unlike the
 * detail objects, it does not implement Serializable.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

/**
 * @ClassName PumpStationRelationVO
 */
@Data
public class PumpStationRelationVO {
    @ApiModelProperty(value = "供水泵站id")
    private String pumpStationId;
    @ApiModelProperty(value = "设施编码")
    private String code;
    @ApiModelProperty(value = "设施名称")
    private String name;
    @ApiModelProperty(value = "智慧水务基础设施id")
    private String zhswFacilityId;
    @ApiModelProperty(value = "基础设施id")
    private String facilityId;
}
