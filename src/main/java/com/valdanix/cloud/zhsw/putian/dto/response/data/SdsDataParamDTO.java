/*
 * Wraps a push of collected data as a map from factor code to an untyped value.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.data;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Map;

import lombok.Data;

/**
 * 数据采集推送参数：因子编码 -> 值
 */
@Data
public class SdsDataParamDTO {
    @Schema(description = "因子数据")
    private Map<String, Object> data;
}
