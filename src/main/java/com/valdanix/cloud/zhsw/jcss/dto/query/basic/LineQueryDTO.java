/*
 * Holds the filter, paging and export options for querying pipeline line records. It has no logic
 * of its own: Lombok generates its accessors, equality and string form, and it inherits further
 * fields from BaseManageUnitQuery. Several filters come as both a single value and a collection,
 * such as networkType and networkTypeList, or code and codes.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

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
 * Because callSuper is true, equals and hashCode also compare the fields inherited from
 * BaseManageUnitQuery, so two queries that differ only there are not equal.
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineQueryDTO extends BaseManageUnitQuery {

    /**
     * 用户id
     */
    @Schema(description = "用户id" )
    private String userId;

    /**
     * 管道类别: 1-雨水管网  2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "管网编号")
    private String code;

    /**
     * 管网编号查询的集合
     */
    @Schema(description = "管网编号集合")
    private Set<String> codes;

    @Schema(description = "所属区县id")
    private String divisionId;

    /**
     * 有权限的行政区域集合
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    /**
     * 有权限的组织机构
     */
    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * id集合
     */
    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    /**
     * 导出类型 1-模板 2-数据
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Uses the same codes as networkType (1 rain, 2 sewage, 3 combined), but holds several of them
     * at once.
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private List<Integer> networkTypeList;

    /**
     * 管径
     */
    @Schema(description = "管径")
    private String ds;

    /**
     * 管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他
     */
    @Schema(description = "管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * This field and updateTimeEnd must be sent as text in the exact yyyy-MM-dd HH:mm:ss pattern,
     * with seconds included and a space before the time; other layouts fail to deserialize.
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
     * Unlike idList, this is one plain string for the export component, so any splitting into
     * separate keys happens outside this class.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;
    @Schema(description = "坐标")
    private String location;

    /**
     * 0 means the forward direction and 1 the reverse; a null value leaves this filter unset.
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "起点窨井编码")
    private String startPoint;
    @Schema(description = "起点id")
    private String startPointId;
    @Schema(description = "终点窨井编码")
    private String endPoint;
    @Schema(description = "终点id")
    private String endPointId;
    private String tenantCode;
    private Boolean export;
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "管点编码")
    private String pointLike;

    /**
     * Carries the same description as pointLike, so only the field name tells the two apart in the
     * API docs.
     */
    @Schema(description = "管点编码")
    private String point;

    @Schema(description = "关联区域id")
    private String regionObjectId;

    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    @Schema(description = "关联区域name")
    private String regionObjectNameLike;

    @Schema(description = "管理单位")
    private String manageUnitId;

    @Schema(description = "权属单位")
    private String ownershipUnit;
    /**
     * Has no annotation or description; the name is used as it stands.
     */
    private String idNq;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private Set<String> pipelineCodeSet;
    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String pipelineCodeLike;

    @Schema(description = "管线名称")
    private String pipelineNameLike;

    @Schema(description = "当前点位置")
    private GeometryInfoDTO currentLoc;

    /**
     * Stores the current position as a JTS Geometry, next to currentLoc which holds it as a
     * GeometryInfoDTO; distance below is a separate Double with no unit stated.
     */
    @Schema(description = "当前点位置")
    private Geometry currentGeom;

    @Schema(description = "距离")
    private Double distance;

    @Schema(description = "道路id")
    private List<String> roadIdList;
    /**
     * 管点编码
     */
    @Schema(description = "管点编码")
    private Set<String> pointCodeSet;

    /**
     * 片区id，模糊搜索
     */
    @Schema(description = "片区id，模糊搜索")
    private String districtIdLike;

    /**
     * 关键字
     */
    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

    @Schema(description = "设施类型")
    private String facilityTypeCode;

    @Schema(description = "动作")
    private Integer actionTypeKey;

    /**
     * Unlike the update-time range, both build-time bounds are plain strings, so no date format is
     * checked when they are bound.
     */
    @Schema(description = "建设时间开始")
    private String buildTimeStart;

    @Schema(description = "建设时间结束")
    private String buildTimeEnd;

    /**
     * Page numbers start at 0, so the first page is 0 and the third page is 2.
     */
    @Schema(description = "页码(从0开始)")
    private Integer page;
}
