/*
 * Reply from the model service where data is a task id string instead of results; the schema gives
 * 0 as success.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.api;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 模型接口返回(任务id)
 */
@Data
public class ApiDataKeyDTO {
    @Schema(description = "结果 0成功")
    private Integer result;

    @Schema(description = "任务id")
    private String data;
}
