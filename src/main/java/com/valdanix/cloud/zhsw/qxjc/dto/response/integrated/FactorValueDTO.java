/*
 * Extends the SDK's factor value DTO with an alarm record id, inheriting all its other fields.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

@Data
public class FactorValueDTO extends FactorValueSdkDTO {

    @Schema(description = "报警记录id")
    private String alarmRecordId;
}
