/*
 * Response body for pipeline abnormality tracing, holding the manhole points and pipe lines
 * involved.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.linehealth;

import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPipe;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.WaterPoint;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

import java.util.Set;

/**
 * @desc:管线异常溯源-返回类
 */
@Data
public class AbnormalitySourceDTO {

    @Schema(description = "窨井对象集合")
    Set<WaterPoint> points;

    @Schema(description = "管线对象集合")
    Set<WaterPipe> lines;
}
