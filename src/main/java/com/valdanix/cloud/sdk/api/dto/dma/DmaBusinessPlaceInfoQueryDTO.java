/*
 * Serializable query bean for looking up business-office places by code, name, parent ids, area
 * ids and management units, with coordinate type included; Lombok @Data generates its accessors,
 * equals, hashCode and toString.
 */
package com.valdanix.cloud.sdk.api.dto.dma;

import com.valdanix.cloud.lbs.enums.CoordtypeEnum;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.util.Set;

/**
 * 地点信息
 *
 */
@Data
public class DmaBusinessPlaceInfoQueryDTO implements Serializable {

    @ApiModelProperty("营业所编号")
    private String code;

    @ApiModelProperty("营业所名称")
    private String name;

    @ApiModelProperty("父id")
    private String parentId;

    @ApiModelProperty("父id集合")
    private Set<String> parentIds;

    @ApiModelProperty("片区id集合")
    private Set<String> ids;

    /**
     * Starts as the gps key from CoordtypeEnum when the object is built; a setter call or a
     * deserialized value replaces it, null included.
     */
    @ApiModelProperty("坐标类型")
    private String coordinateType = CoordtypeEnum.gps.getKey();

    @ApiModelProperty("管理单位ID")
    private String manageUnitId;

    @ApiModelProperty("管理单位ID")
    private Set<String> manageUnitIds;



}
