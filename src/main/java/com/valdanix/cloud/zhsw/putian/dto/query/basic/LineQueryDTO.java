/*
 * Holds the filter and export parameters for querying pipe segments. It extends
 * BaseManageUnitQuery, and Lombok generates accessors plus equals/hashCode that include the
 * superclass fields.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 管段查询dto
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "管网编号")
    private String code;

    @Schema(description = "管网编号集合")
    private Set<String> codes;

    @Schema(description = "所属区县id")
    private String divisionId;

    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;
    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * Distinguishes exporting an empty template (1) from exporting data rows (2).
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private List<Integer> networkTypeList;

    @Schema(description = "管径")
    private String ds;

    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * Both update-time bounds share one JSON pattern, so clients send them as text such as the
     * "yyyy-MM-dd HH:mm:ss" layout.
     */
    @Schema(description = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    @Schema(description = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "所属片区id")
    private String districtId;

    @Schema(description = "所属片区ids")
    private List<String> districtIds;

    @Schema(description = "关联管线id")
    private String contactLineId;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * Unlike idList, this carries the keys as one string for the export component.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "坐标")
    private String location;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "起点窨井编码")
    private String startPoint;

    @Schema(description = "终点窨井编码")
    private String endPoint;

    /**
     * Has no schema description, so API docs list it without explanation; the same holds for
     * export below.
     */
    private String tenantCode;

    private Boolean export;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "管点编码")
    private String pointLike;

    /**
     * Holds the same position as currentGeom, one as a DTO and one as a JTS Geometry, and is used
     * alongside distance.
     */
    @Schema(description = "当前点位置")
    private GeometryInfoDTO currentLoc;
    @Schema(description = "当前点位置")
    private Geometry currentGeom;

    @Schema(description = "距离")
    private Double distance;

    @Schema(description = "道路id")
    private List<String> roadIdList;

    /**
     * Numeric diameter bounds; ds above is a string and cannot serve for range comparison.
     */
    @Schema(description = "管径下限")
    private Double dsLower;

    @Schema(description = "管径上限")
    private Double dsUpper;

    /**
     * A separate boolean from status, where code 2 also means deleted.
     */
    @Schema(description = "是否查询删除")
    private Boolean deleted;

}
