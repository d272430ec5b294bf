/*
 * Pairs one monitoring factor, as the SDK's MonitorFactorSdkDTO, with its list of value strings as
 * one realtime report header entry.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.device;

import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * @description: 因子实时报表表头
 */
@Data
@Schema(description = "报表头")
public class FactorRealtimeTitleDTO {

    @Schema(description = "因子")
    private MonitorFactorSdkDTO monitorFactorSdkDTO;

    @Schema(description = "内容值集合")
    private List<String> valueContentList;
}
