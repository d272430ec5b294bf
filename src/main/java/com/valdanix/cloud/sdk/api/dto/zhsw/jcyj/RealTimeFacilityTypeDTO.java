/*
 * Groups real-time facility views under one facility type code and name, with @Data supplying the
 * accessors and the list holding RealTimeFacilityDTO entries.
 */
package com.valdanix.cloud.sdk.api.dto.zhsw.jcyj;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class RealTimeFacilityTypeDTO {

    @ApiModelProperty(value = "基础设施类型编码")
    private String facilityTypeCode;

    @ApiModelProperty(value = "基础设施类型名称")
    private String facilityTypeName;

    @ApiModelProperty(value = "基础设施集合")
    private List<RealTimeFacilityDTO> facilityList;

}
