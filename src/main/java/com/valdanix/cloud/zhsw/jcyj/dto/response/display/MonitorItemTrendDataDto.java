package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * <p>
 * 描述： 监测项目趋势数据dto
 * </p>
 **/
@Data
public class MonitorItemTrendDataDto {

    /**
     * 时间字符串
     */
    @Schema(description = "时间字符串")
    private String timeStr;

    /**
     * 数据(项目编码+deviceId 做key)
     */
    @Schema(description = "数据(项目编码+deviceId 做key)")
    private Map<String, FactorValueLiteSdkDTO> dataMap;
}
