/*
 * Holds one administrative division for video responses, with parentId pointing to its parent
 * division's id and facilityList holding the facilities under it.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.video;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 视频--行政区划
 */
@Data
public class DivisionApiDTO {
    @Schema(description = "行政区划id")
    private String id;

    @Schema(description = "行政区划名称")
    private String name;

    @Schema(description = "上级id")
    private String parentId;

    @Schema(description = "设施")
    private List<ApiFacilityDTO> facilityList;
}
