/*
 * Pairs a station with an inspection-well point and carries that point's name and elevation
 * figures, with Lombok supplying accessors and equality that includes the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * @ClassDescription: 站点和窨井参数关联
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "站点和窨井参数关联")
public class StationPointDTO extends BaseDTO {

    /**
     * Both ids are boxed Integer, so either stays null until it is set.
     */
    @Schema(description = "站点id")
    private Integer stationId;

    @Schema(description = "窨井id")
    private Integer pointId;

    @Schema(description = "窨井名称")
    private String code;

    @Schema(description = "地面高程")
    private Double groundElevation;

    @Schema(description = "井底标高")
    private Double bottomElevation;

    @Schema(description = "井深")
    private Double wellDeep;
}
