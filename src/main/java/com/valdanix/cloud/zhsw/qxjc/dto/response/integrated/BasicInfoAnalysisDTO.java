/*
 * Pairs each of two count-value lists, for region share and exclusive share, with its own
 * center-info value; @Data generates accessors.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

@Schema(description = "基础信息分析")
@Data
public class BasicInfoAnalysisDTO {

    @Schema(description = "区域占比分析")
    private List<CommonCountValueDTO> divisionInfoList;

    /**
     * Declared as Object, so callers may assign any type here.
     */
    @Schema(description = "区域占比分析中心信息")
    private Object divisionCenterInfo;

    @Schema(description = "各自独占的分析")
    private List<CommonCountValueDTO> aloneList;

    @Schema(description = "独占的分析中心信息")
    private Object aloneCenterInfo;


}
