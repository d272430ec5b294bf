/*
 * Describes one analysed CCTV pipe item by its name, pipe segment code, CCTV segment code, point
 * code, id, level and map geometry. It is the element type of the four lists in
 * CctvAnalyzeFlawDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
public class CctvAnalyzeLineDetailDTO {

        @Schema(description = "名称")
        private String name;
        @Schema(description = "管段编号")
        private String lineCode;
        @Schema(description = "cctv管段编号")
        private String cctvLineCode;
        @Schema(description = "点编号")
        private String pointCode;
        private String id;
        private String level;

        @Schema(description = "地图信息")
        private GeometryInfoDTO geometryInfo;
}
