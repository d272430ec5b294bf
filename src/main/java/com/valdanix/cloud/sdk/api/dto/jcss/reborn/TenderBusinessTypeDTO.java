package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;

/**
 * <标段和业务类型>
 */
@Data
public class TenderBusinessTypeDTO implements Serializable {

    /**
     * 标段ID
     */
    @ApiModelProperty(value = "标段ID")
    private String tenderId;
    /**
     * 业务类型
     */
    @ApiModelProperty(value = "业务类型")
    private String businessTypeId;

}
