/*
 * Pairs abnormal pipe points and abnormal pipe lines in one serializable response, both using
 * InverseSlopeDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AbnormalFlowDTO implements Serializable {

    @Schema(description = "异常点位")
    private List<InverseSlopeDTO> points;

    @Schema(description = "异常管道")
    private List<InverseSlopeDTO> lines;
}
