/*
 * Carries defect counts grouped two ways, keyed by type and by level, with Lombok-generated
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Map;

@Data
public class FlawInfoDTO {

    @Schema(description = "按类型")
    private Map<String, Integer> typeMap;
    @Schema(description = "按等级")
    private Map<String, Integer> levelMap;
}
