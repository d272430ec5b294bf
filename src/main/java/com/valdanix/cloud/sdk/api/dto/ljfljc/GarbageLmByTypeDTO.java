/*
 * Serializable Swagger-documented record of one garbage type's code, type, name and weight, with
 * Lombok generating accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.ljfljc;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
@ApiModel(description = "垃圾量统计DTO")
public class GarbageLmByTypeDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(value = "垃圾类型")
    private  String garbageType;

    @ApiModelProperty(value = "垃圾类型名称")
    private String garbageTypeName;

    @ApiModelProperty(value = "编码")
    private String code;

    /**
     * Weight starts at zero rather than null, so a new instance whose weight is never set reports
     * 0.0.
     */
    @ApiModelProperty(value = "垃圾重量")
    private  Double weight=0D;

}
