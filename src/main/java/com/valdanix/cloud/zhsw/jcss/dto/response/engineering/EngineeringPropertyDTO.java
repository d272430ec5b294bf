/*
 * Lombok-generated accessors carry one engineering-property group within a statistics response:
 * its code, display name, project count, growth rate as text, period label and the projects
 * counted in it.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.engineering;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * 工程性质统计DTO
 */
@Schema(description = "工程性质统计dto")
@Data
public class EngineeringPropertyDTO {

    @Schema(description = "工程性质")
    private Integer property;

    @Schema(description = "工程性质名称")
    private String propertyStr;

    @Schema(description = "工程数量")
    private Integer engineeringCount;

    @Schema(description = "同比增长率")
    private String growthRate;

    /**
     * Nests the basic project records behind engineeringCount; null unless a caller sets it.
     */
    @Schema(description = "工程列表")
    private List<EngineeringBasicDTO> engineeringList;

    @Schema(description = "时间")
    private String timeStr;
}
