/*
 * Response item that adds two fields to the inherited case info view object: the id of the
 * scheduling record and whether the case was evaluated.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.analyse;

import com.valdanix.cloud.sdk.api.dto.zhxt.CaseInfoVO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class PressureSchedulingWorkOrderDTO extends CaseInfoVO {


    @Schema(description = "调度记录id")
    private String scheduledRecordId;

    /**
     * A boxed Boolean, so null is distinct from false and means the flag was never set.
     */
    @Schema(description = "是否已经评价")
    private Boolean hasEvaluated;

}
