/*
 * Rain-flood model item for the show system. It adds a type code and an SDK geometry location to
 * the id, tenant, division and creation time inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.rainfall;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 展示系统-雨洪模型
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ShowSystemRainFloodModelDTO extends BaseDTO {
    @Schema(description = "类型")
    private Integer type;

    @Schema(description = "位置")
    private GeometryInfoDTO geometryInfo;
}
