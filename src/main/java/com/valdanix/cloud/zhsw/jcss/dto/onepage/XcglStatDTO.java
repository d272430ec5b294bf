/*
 * Carries six Integer counters and a list of XcglDTO2 rows, with accessors generated by Lombok
 * @Data.
 */
package com.valdanix.cloud.zhsw.jcss.dto.onepage;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
@Schema(description = "基础设施")
public class XcglStatDTO {
    private Integer xczs;
    private Integer xcywc;
    private Integer xcwwc;
    private Integer yhzs;
    private Integer yhywc;
    private Integer yhwwc;
    List<XcglDTO2> list;
}
