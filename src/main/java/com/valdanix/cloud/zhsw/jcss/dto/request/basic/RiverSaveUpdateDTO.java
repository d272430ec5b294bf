/*
 * Save body for a river channel. It adds to the managing-unit fields the channel's end points,
 * location, grades, size, crest elevation, water system, river chief contact, facility link and a
 * device-binding flag.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "河道保存dto")
public class RiverSaveUpdateDTO extends BaseManageUnitReqDTO {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * startPoint and endPoint are plain Strings, and the channel's shape goes in location as a
     * GeometryInfoDTO.
     */
    @Schema(description = "起点")
    private String startPoint;

    @Schema(description = "终点")
    private String endPoint;

    @Schema(description = "位置")
    private GeometryInfoDTO location;

    /**
     * level and manageLevel are separate Integer codes: one is the channel grade and the other is
     * the management level.
     */
    @Schema(description = "河道等级")
    private Integer level;

    @Schema(description = "管理等级")
    private Integer manageLevel;

    /**
     * length, width and waterArea are independent Doubles, and nothing here checks that waterArea
     * fits length times width.
     */
    @Schema(description = "长度")
    private Double length;

    @Schema(description = "宽度")
    private Double width;

    @Schema(description = "水域面积")
    private Double waterArea;

    @Schema(description = "堤顶高程")
    private Double damCrestElevation;

    @Schema(description = "水系")
    private Integer waterSystem;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "地址")
    private String address;

    @Schema(description = "河长")
    private String riverChief;

    @Schema(description = "河长电话")
    private String riverChiefPhone;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;
}
