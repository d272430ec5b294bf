/*
 * Holds one CCTV pipe flaw for a response, with its code, distance, score, level, description,
 * pictures, map geometry and the codes of its pipe segment. Lombok @Data generates the getters and
 * setters.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.cctv;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.sdk.api.dto.file.UploadFileDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

import org.locationtech.jts.geom.Geometry;

@Data
public class CctvFlawThinDto extends BaseDTO {
    @Schema(description = "缺陷id")
    private String flawId;
    @Schema(description = "缺陷名称代码")
    private String thinCode;
    @Schema(description = "距离")
    private String thinDistance;
    @Schema(description = "分值")
    private String thinScore;
    @Schema(description = "等级")
    private String thinLevel;
    @Schema(description = "描述")
    private String description;
    @Schema(description = "图片")
    private List<UploadFileDTO> pictures;
    /**
     * Jackson leaves this raw JTS geometry out of the JSON, so clients see map data only through
     * geometryInfo.
     */
    @JsonIgnore
    private Geometry location;
    @Schema(description = "地图信息")
    private GeometryInfoDTO geometryInfo;
    /**
     * Stored next to cctvLineCode, so the segment carries both codes.
     */
    @Schema(description = "管段编号")
    private String lineCode;
    @Schema(description = "cctv管段编号")
    private String cctvLineCode;
}
