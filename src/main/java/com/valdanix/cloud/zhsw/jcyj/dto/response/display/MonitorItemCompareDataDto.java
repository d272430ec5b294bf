/*
 * Holds one row of comparison data: a time label plus the values recorded for that time.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * @Description: 监测项比对
 */
@Data
public class MonitorItemCompareDataDto  {



    @Schema(description =  "时间字符串")
    private String timeStr;

    /**
     * The key's three parts line up with a title's dayStr, monitorItemCode and deviceId fields.
     */
    @Schema(description =  "数据(日期+项目编码+deviceId 做key)")
    private Map<String, FactorValueLiteSdkDTO> dataMap;
}
