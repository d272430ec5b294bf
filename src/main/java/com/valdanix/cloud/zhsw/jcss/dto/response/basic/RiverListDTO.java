/*
 * Holds one river row of a paged list response, adding river fields to the fields inherited from
 * the management-unit base class. Lombok generates accessors and a builder for the fields declared
 * here. Two getters are written by hand, so the joined district names and the start-end label are
 * computed from other fields each time they are read. Builder defaults mark a new row as not
 * abnormal and offline unless the caller sets those flags.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.BaseManageUnitResDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Builder;
import lombok.Data;

@Data
@Builder
@Schema(description = "河道分页列表dto")
public class RiverListDTO extends BaseManageUnitResDTO {

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "所属区县")
    private List<String> divisionName;

    @Schema(description = "所属区县名称拼接")
    private String divisionNameStr;

    /**
     * Replaces the Lombok getter, so a value stored in divisionNameStr is never returned. For
     * example, ["A","B"] gives "A,B", and a null or empty list gives an empty string.
     */
    public String getDivisionNameStr() {
        if (CollUtil.isNotEmpty(this.divisionName)) {
            return String.join(",", this.divisionName);
        }
        return "";
    }

    @Schema(description = "河道编码")
    private String code;

    @Schema(description = "河道名称")
    private String name;

    @Schema(description = "河道起点")
    private String startPoint;

    @Schema(description = "河道终点")
    private String endPoint;

    @Schema(description = "起止点")
    private String startAndEndPoint;

    /**
     * Replaces the Lombok getter and builds the label from startPoint and endPoint, treating null
     * as empty text. So start "X" with no end gives "X-", and both null give "-".
     */
    public String  getStartAndEndPoint(){
        return new StringBuffer().append(this.startPoint == null ? "" : this.startPoint)
                .append("-").append(this.endPoint == null ? "" : this.endPoint).toString();
    }

    @Schema(description = "河道长度m")
    private Double length;

    @Schema(description = "总部类型")
    private String facilityClassName;

    @Schema(description = "河道宽度m")
    private Double width;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "水系")
    private String waterSystemName;

    @Schema(description = "管理等级")
    private String manageLevelName;

    @Schema(description = "管理等级")
    private Integer manageLevel;

    @Schema(description = "河道等级")
    private Integer level;

    @Schema(description = "河道等级")
    private String levelName;

    @Schema(description = "水域面积㎡")
    private Double waterArea;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Parameter(description = "地图信息")
    @Schema(description = "地图信息")
    private GeometryInfoDTO location;

    @Schema(description = "地址")
    private String address;

    /**
     * 河长
     */
    @Schema(description = "河长")
    private String riverChief;

    /**
     * 河长联系电话
     */
    @Schema(description = "河长联系电话")
    private String riverChiefPhone;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * When the builder leaves these flags unset, a row reads as not abnormal but offline.
     */
    @Schema(description = "是否异常")
    @Builder.Default
    private Boolean hasAbnormal = false;

    @Schema(description = "是否离线")
    @Builder.Default
    private Boolean hasOffline = true;

}
