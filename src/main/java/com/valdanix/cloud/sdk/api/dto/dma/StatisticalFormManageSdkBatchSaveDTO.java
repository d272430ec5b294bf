/*
 * Wraps a list of meter-book save entries so that several records travel in one batch request.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
public class StatisticalFormManageSdkBatchSaveDTO implements Serializable {

    @ApiModelProperty("详情数据列表")
    private List<StatisticalFormManageSdkSaveDTO> detailList;

}
