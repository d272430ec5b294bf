/*
 * Describes one connected pipe line in a GIS analysis response: its ordinal number, code, name,
 * type, category, flow direction, and the facilities linked to a manhole.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class ConcatLineDTO implements Serializable {

    /**
     * The only field without a schema description.
     */
    private Integer no;
    @Schema(description = "编号")
    private String code;

    @Schema(description = "名称")
    private String name;
    @Schema(description = "管道类型")
    private Integer lineType;

    @Schema(description = "类别")
    private String category;

    @Schema(description = "流向")
    private String flowDirection;

    @Schema(description = "窨井关联的泵站  排水户  污水厂")
    private List<FacilityDTO> facilityDTOList;


}
