/*
 * Facility used for video listing: name, code, type code and its list of VideoDTO entries.
 * Generated equals and hashCode include the BaseDTO fields and walk every video in the list.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.video;

import com.valdanix.cloud.zhsw.qxjc.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 视频--设施
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class ApiFacilityDTO extends BaseDTO {
    @Schema(description = "设施名称")
    private String name;

    @Schema(description = "设施编号")
    private String code;

    @Schema(description = "设施类型编码")
    private String typeCode;

    @Schema(description = "视频")
    private List<VideoDTO> videos;
}
