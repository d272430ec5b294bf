/*
 * Request body for a batch save: a list of bottle operate log records plus three Boolean switches.
 * Lombok generates the accessors, and equals/hashCode also compare the inherited fields.
 */
package com.valdanix.cloud.sdk.api.dto.gas2;

import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper=true)
public class BottleOperateLogBatchSaveDTO extends AbstractBaseTenantDTO<BottleOperateLogBatchSaveDTO> {

    /**
     * Boxed Boolean, so null is possible alongside true and false.
     */
    @ApiModelProperty("是否是第三方保存")
    private Boolean fromThirdParty;

    @ApiModelProperty("是否回填气瓶档案")
    private Boolean backFillBottleInfo;

    @ApiModelProperty("是否根据名字")
    private Boolean byOperateName;


    @ApiModelProperty("流转记录详情")
    private List<BottleOperateLogSdkDTO> saveList;

}
