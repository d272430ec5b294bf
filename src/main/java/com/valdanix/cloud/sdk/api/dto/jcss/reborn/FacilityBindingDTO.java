/*
 * Serializable record linking an infrastructure item, identified by jcssId, to a product and a
 * bound object within a tenant.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

@Data
public class FacilityBindingDTO implements Serializable {

    private String id;

    private String tenantId;

    @ApiModelProperty(value = "基础设施id")
    private String jcssId;

    @ApiModelProperty(value = "产品code")
    private String productCode;

    @ApiModelProperty(value = "产品名称")
    private String productName;

    @ApiModelProperty(value = "绑定对象")
    private String bindingObject;

    @ApiModelProperty(value = "绑定对象id")
    private String bindingObjectId;
}
