/*
 * Wraps a list of single-save DTOs so many form-to-device bindings travel in one request, with
 * accessors from Lombok @Data.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

/**
 * 表册绑定设备 批量新增入参DTO
 */
@Data
public class StatisticalFormBindDeviceSdkBatchSaveDTO implements Serializable {

    @ApiModelProperty(value = "详情数据列表")
    private List<StatisticalFormBindDeviceSdkSaveDTO> detailList;

}
