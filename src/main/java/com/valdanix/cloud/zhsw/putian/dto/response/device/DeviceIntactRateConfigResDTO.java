/*
 * Carries one repair work order linked to a device: fault and case times, problem text, fault
 * hours, a statistics flag with its config id, and related case objects. Lombok @Data generates
 * its accessors, equals, hashCode and toString.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.device;

import com.alibaba.fastjson.annotation.JSONField;
import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.zhxt.CaseObjectDTO;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;

import lombok.Data;

@Data
public class DeviceIntactRateConfigResDTO {
    private String id;
    @Schema(description = "设备id")
    private String deviceId;
    @Schema(description = "维修单号")
    private String taskNo;
    @Schema(description = "维修单名称")
    private String taskName;
    @Schema(description = "发生故障时间")
    private LocalDateTime reportTime;
    @Schema(description = "问题描述")
    private String caseDesc;
    /**
     * Only this timestamp has explicit formats: Jackson and fastjson both write it as yyyy-MM-dd
     * HH:mm:ss, while reportTime uses each library's default LocalDateTime handling.
     */
    @ApiModelProperty(value = "来件时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    @JSONField(format = "yyyy-MM-dd HH:mm:ss")
    private LocalDateTime caseTime;
    @Schema(description = "故障台时数")
    private Double wxCost;
    /**
     * A boxed Boolean can also be null, and Lombok names its accessors getIsCalculate and
     * setIsCalculate.
     */
    @Schema(description = "是否记录统计")
    private Boolean isCalculate;
    @Schema(description = "记录统计配置id")
    private String calculateConfigId;
    @Schema(description = "关联对象列表")
    private List<CaseObjectDTO> caseObjectList;
}
