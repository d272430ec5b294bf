/*
 * Response holder of two count maps, each mapping a String key to an Integer tally; Lombok @Data
 * supplies getters, setters, equals, hashCode and toString.
 */
package com.valdanix.huzhou.jcss.dto.response.cctv;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.Map;

/**
 * 管道缺陷信息，按类型和等级统计
 */
@Data
public class FlawInfoDTO {

    @Schema(description = "\u6309\u7c7b\u578b")
    private Map<String, Integer> typeMap;

    @Schema(description = "\u6309\u7b49\u7ea7")
    private Map<String, Integer> levelMap;
}
