/*
 * A serializable record that pairs a tenant ID with a system code and a summary dimension,
 * described for Swagger, with Lombok-generated accessors and toString.
 */
package com.valdanix.cloud.sdk.api.dto.zdjg;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;
import lombok.ToString;

import java.io.Serializable;

@Data
@ToString
@ApiModel(value = "ZdjgSystemCodeDTO", description = "系统编码信息")
public class ZdjgSystemCodeDTO implements Serializable {

    @ApiModelProperty("租户ID")
    private String tenantId;

    @ApiModelProperty("系统编码")
    private String systemCode;

    /**
     * The annotation gives entry or exit time as the choice of time to summarise by.
     */
    @ApiModelProperty("汇总维度（进、出厂时间）")
    private String sumField;

}
