/*
 * Pairs a pump station with one bound item and the direction of that link; equals and hashCode
 * also compare the fields inherited from BaseManageUnitResDTO.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassName: PumpStationBindDTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class PumpStationBindDTO extends BaseManageUnitResDTO {
    @ApiModelProperty(value = "泵站id")
    private String pumpStationId;
    @ApiModelProperty(value = "绑定的id")
    private String bindId;
    @ApiModelProperty(value = "绑定的name")
    private String bindName;
    /**
     * Nothing here limits the value to 0 or 1, and it may be null.
     */
    @ApiModelProperty(value = "绑定类型 0：下游 1：上游")
    private Integer bindType;
}
