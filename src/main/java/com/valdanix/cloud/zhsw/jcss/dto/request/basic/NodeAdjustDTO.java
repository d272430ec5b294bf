/*
 * Carries a request to move a pipeline node for a given infrastructure type; bean validation
 * rejects a missing type, line ids, location, area or update line id, while tenantId stays
 * unchecked.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import java.util.List;

import lombok.Data;

@Data
public class NodeAdjustDTO {


    private String tenantId;

    @Schema(description = "基础设施类型")
    @NotBlank(message = "基础设施类型不能为空")
    private String typeCode;

    @Schema(description = "调整管线id集合")
    @NotEmpty(message = "调整管线id集合不能为空")
    private List<String> idList;

    @Schema(description = "调整点位置")
    @NotNull(message = "调整点位置不能为空")
    private GeometryInfoDTO location;

    @Schema(description = "调整区域")
    @NotNull(message = "调整区域不能为空")
    private GeometryInfoDTO adjustArea;

    @NotNull(message = "更新管线id")
    @NotBlank(message = "更新管线id不能为空")
    private String updateLineId;

}
