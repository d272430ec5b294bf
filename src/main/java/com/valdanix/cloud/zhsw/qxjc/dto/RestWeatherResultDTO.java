/*
 * Generic wrapper for a weather service reply: a status string, a result count, info text and an
 * info code. The caller chooses the type of the lives payload through T.
 */
package com.valdanix.cloud.zhsw.qxjc.dto;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * 高德天气接口返回结果
 */
@Data
public class RestWeatherResultDTO<T> {
    /**
     * A string rather than a number, so it is compared as text; the schema gives "1" as success.
     */
    @Schema(description = "状态 1成功")
    private String status;

    @Schema(description = "返回结果数")
    private String count;

    @Schema(description = "返回状态说明")
    private String info;

    @Schema(description = "状态码")
    private String infocode;

    @Schema(description = "实况天气")
    private T lives;
}
