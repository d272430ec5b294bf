/*
 * Holds filter criteria for querying drainage pipeline lines of every network type, together with
 * export options, and inherits further criteria from BaseManageUnitQuery. Lombok @Data generates
 * accessors, and @EqualsAndHashCode(callSuper = true) makes two queries equal only when both these
 * fields and the inherited ones match. Many criteria appear both as a single value and as a
 * collection, such as code with codes or districtId with districtIds. Jackson binds the two
 * update-time bounds only from text in the pattern yyyy-MM-dd HH:mm:ss, so a value with a T
 * separator or without seconds fails to parse.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.annotations.ApiModelProperty;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * 所有类型管网线查询条件
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class AllLineQueryDTO extends BaseManageUnitQuery {

    /**
     * Every field is a reference type such as String, Integer, Boolean or a collection, so a
     * criterion the caller leaves out arrives as null rather than as 0 or false, and code that
     * builds filters from this object must check for null before using a value.
     */
    @Schema(description = "用户id")
    private String userId;

    /**
     * 管道类别 1-雨水管网 2-污水管网 3-雨污合流
     */
    @Schema(description = "管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    /**
     * 租户id
     */
    @Parameter(description = "租户id")
    private String tenantId;

    /**
     * 管网编号
     */
    @Schema(description = "管网编号")
    private String code;

    /**
     * Because this is a Set, duplicate codes in an incoming JSON array collapse into one entry. It
     * sits beside the single-valued code field, and either one may be null independently of the
     * other.
     */
    @Schema(description = "管网编号集合")
    private Set<String> codes;

    /**
     * 所属区县id
     */
    @Schema(description = "所属区县id")
    private String divisionId;

    /**
     * 有权限的行政区域集合
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    /**
     * 有权限的组织机构集合
     */
    @Schema(description = "有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    /**
     * 行政区划子集
     */
    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * id列表
     */
    @Schema(description = "id列表")
    private List<String> idList;

    /**
     * facilityId列表
     */
    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;
    /**
     * 导出类型 1-模板 2-数据
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * 管道类别 1-雨水管网 2-污水管网 3-雨污合流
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
     * 更新时间(开始)
     */
    @Schema(description = "更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    /**
     * 更新时间(结束)
     */
    @Schema(description = "更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    /**
     * 状态 1.正常 2.已删除
     */
    @Schema(description = "状态 1.正常 2.已删除")
    private Integer status;

    /**
     * 道路id
     */
    @Schema(description = "道路id")
    private String roadId;

    /**
     * 所在道路
     */
    @Schema(description = "所在道路")
    private String roadName;

    /**
     * 所属片区id
     */
    @Schema(description = "所属片区id")
    private String districtId;

    /**
     * 所属片区ids
     */
    @Schema(description = "所属片区ids")
    private List<String> districtIds;

    /**
     * 关联管线id
     */
    @Schema(description = "关联管线id")
    private String contactLineId;

    /**
     * 导出字段 适配总部导出组件
     */
    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * 主键集合 适配总部导出组件
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    /**
     * 坐标
     */
    @Schema(description = "坐标")
    private String location;

    /**
     * 管网流向 0-正向 1-反向
     */
    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;


    /**
     * 导出名称
     */
    @Schema(description = "导出名称")
    private String fileName;

    /**
     * 起点窨井编码
     */
    @Schema(description = "起点窨井编码")
    private String startPoint;

    /**
     * 终点窨井编码
     */
    @Schema(description = "终点窨井编码")
    private String endPoint;

    /**
     * Unlike most fields, this one has no Schema description, so the generated API documentation
     * shows it without one. Lombok still gives it accessors, and it binds from JSON like the other
     * fields.
     */
    private String tenantCode;

    /**
     * Being a Boolean wrapper, this field can be null as well as true or false. Unboxing it
     * straight into a boolean throws a NullPointerException when the request did not set it.
     */
    private Boolean export;

    /**
     * 是否绑定设备
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * 管点编码
     */
    @Schema(description = "管点编码")
    private String pointLike;

    /**
     * 管点编码
     */
    @Schema(description = "管点编码")
    private String point;

    /**
     * 关联区域类型key
     */
    @Schema(description = "关联区域类型key")
    private String regionTypeKey;

    /**
     * 关联区域name
     */
    @Schema(description = "关联区域name")
    private String regionObjectNameLike;

    /**
     * 管理单位
     */
    @Schema(description = "管理单位")
    private String manageUnitId;

    /**
     * 权属单位
     */
    @Schema(description = "权属单位")
    private String ownershipUnit;

    /**
     * A plain String with no Schema annotation. Lombok generates accessors for it like any other
     * field.
     */
    private String idNq;

    /**
     * 管线编码
     */
    @Schema(description = "管线编码")
    private String pipelineCodeLike;

    /**
     * 当前点位置
     */
    @Schema(description = "当前点位置")
    private GeometryInfoDTO currentLoc;

    /**
     * 当前点位置
     */
    @Schema(description = "当前点位置")
    private Geometry currentGeom;

    /**
     * 距离
     */
    @Schema(description = "距离")
    private Double distance;

    /**
     * 道路id
     */
    @Schema(description = "道路id")
    private List<String> roadIdList;

    /**
     * 管点编码
     */
    @Schema(description = "管点编码")
    private Set<String> pointCodeSet;

    /**
     * This field uses the older io.swagger.annotations ApiModelProperty instead of the OpenAPI 3
     * Schema used elsewhere, so documentation tools that read only OpenAPI 3 annotations will not
     * show its description.
     */
    @ApiModelProperty(value = "设施类型")
    private List<String> typeCodeList;

    /**
     * A list of Integer values with no annotation. A null list and an empty list stay distinct, so
     * code reading this field must decide how to treat each case.
     */
    private List<Integer> typeIdList;
}
