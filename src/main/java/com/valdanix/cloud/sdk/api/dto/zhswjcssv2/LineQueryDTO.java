/*
 * Carries filter, spatial and export parameters for querying pipe-network lines, and has no logic
 * of its own. Lombok @Data generates accessors, toString, equals and hashCode.
 * @EqualsAndHashCode(callSuper = true) makes equality and hashing also include the fields
 * inherited from BaseManageUnitQuery. Every field is a reference type, so any criterion can be
 * left null, and several come as both a single value and a collection, such as code and codes.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

import org.locationtech.jts.geom.Geometry;

/**
 * @Description :  管线 query dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class LineQueryDTO extends BaseManageUnitQuery {

    @ApiModelProperty("用户id")
    private String userId;
    /**
     * 网络类型
     */
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private Integer networkType;

    @ApiModelProperty("租户id")
    private String tenantId;
    @ApiModelProperty("管网编号")
    private String code;
    @ApiModelProperty("管网编号集合")
    private Set<String> codes;
    @ApiModelProperty("所属区县id")
    private String divisionId;

    @ApiModelProperty("有权限的行政区域集合")
    private Set<String> permissionDivisionIds;
    @ApiModelProperty("有权限的组织机构集合")
    private Set<String> permissionOrgIds;
    @ApiModelProperty("行政区划子集")
    private Set<String> childDivisionIds;
    @ApiModelProperty("id列表")
    private List<String> idList;

    @ApiModelProperty("facilityId列表")
    private Set<String> facilityIds;

    /**
     * Being an Integer, this may hold null or any number besides 1 and 2, and nothing here checks
     * the range.
     */
    @ApiModelProperty("导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * 网络类型
     * 1-雨水管网 2-污水管网 3-雨污合流
     */
    @ApiModelProperty("管道类别 1-雨水管网 2-污水管网 3-雨污合流")
    private List<Integer> networkTypeList;

    @ApiModelProperty("管径")
    private String ds;

    /**
     * 管道材质
     * 1-混凝土管
     * 2-钢筋混凝土管
     * 3-陶土管
     * 4-PE（聚乙烯）管
     * 5-HDPE（高密度聚乙烯）管
     * 6-UPVC管
     * 7-铸铁管
     * 8-玻璃钢夹砂管
     * 9-钢管
     * 10-石棉水泥管
     * 11-其他
     */
    @ApiModelProperty("管道材质  1-混凝土管；2-钢筋混凝土管；3-陶土管；4-PE（聚乙烯）管；5-HDPE（高密度聚乙烯）管；" +
            "6-UPVC管；7-铸铁管；8-玻璃钢夹砂管；9-钢管；10-石棉水泥管；11-其他")
    private Integer lineTexture;

    /**
     * Jackson reads and writes this as yyyy-MM-dd HH:mm:ss text, with a space rather than ISO's T;
     * updateTimeEnd uses the same pattern.
     */
    @ApiModelProperty("更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    @ApiModelProperty("更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @ApiModelProperty("状态 1.正常 2.已删除")
    private Integer status;

    @ApiModelProperty("道路id")
    private String roadId;
    @ApiModelProperty("所在道路")
    private String roadName;
    @ApiModelProperty("所属片区id")
    private String districtId;
    @ApiModelProperty("所属片区ids")
    private List<String> districtIds;
    @ApiModelProperty("关联管线id")
    private String contactLineId;

    /* 下面是适配总部导出组件 */
    @ApiModelProperty("导出字段 适配总部导出组件")
    private String columnJson;
    /**
     * Holds the keys as one String, unlike the idList collection above.
     */
    @ApiModelProperty("主键集合 适配总部导出组件")
    private String ids;
    /* 适配总部导出组件End*/

    @ApiModelProperty("坐标")
    private String location;
    /**
     * Only 0 and 1 are described, and an Integer can also be null.
     */
    @ApiModelProperty("管网流向 0-正向 1-反向")
    private Integer flowDirection;
    /* 导出名称 */
    @ApiModelProperty("导出名称")
    private String fileName;

    @ApiModelProperty("起点窨井编码")
    private String startPoint;

    @ApiModelProperty("终点窨井编码")
    private String endPoint;

    /**
     * 账户编号
     */
    private String tenantCode;

    /**
     * 导出标识
     */
    private Boolean export;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("管点编码")
    private String pointLike;

    /**
     * This field has the same label as pointLike, so the generated API docs do not tell the two
     * apart.
     */
    @ApiModelProperty("管点编码")
    private String point;

    // 下面基础组件查询参数
    @ApiModelProperty("关联区域id")
    private String regionObjectId;

    @ApiModelProperty("关联区域ids")
    private Set<String> regionObjectIds;

    @ApiModelProperty("关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty("关联区域name")
    private String regionObjectNameLike;

    @ApiModelProperty("管理单位")
    private String manageUnitId;

    @ApiModelProperty("权属单位")
    private String ownershipUnit;

    /**
     * Without ApiModelProperty, this field appears in the API docs with no description, as
     * tenantCode and export do.
     */
    private String idNq;
    @ApiModelProperty("管线编码")
    private Set<String> pipelineCodeSet;
    @ApiModelProperty("管线编码")
    private String pipelineCodeLike;
    @ApiModelProperty("管线名称")
    private String pipelineNameLike;

    /**
     * currentLoc and currentGeom both hold the current position, one as a GeometryInfoDTO and one
     * as a JTS Geometry; no unit is stated for distance.
     */
    @ApiModelProperty("当前点位置")
    private GeometryInfoDTO currentLoc;

    @ApiModelProperty("当前点位置")
    private Geometry currentGeom;

    @ApiModelProperty("距离")
    private Double distance;

    @ApiModelProperty("道路id")
    private List<String> roadIdList;

    @ApiModelProperty("管点编码")
    private Set<String> pointCodeSet;

    @ApiModelProperty("关键字-编码或名称模糊查询")
    private String keyWords;

    @ApiModelProperty("片区id，模糊搜索")
    private String districtIdLike;

    /**
     * A boxed Boolean can be null as well as true or false, and this flag is kept apart from the
     * status field.
     */
    @ApiModelProperty("是否包含已删除")
    private Boolean includeDeleted;

    /**
     * Unlike updateTimeStart, this is a plain String with no JsonFormat, so the format in its
     * label is not enforced here.
     */
    @ApiModelProperty("更新时间大于 yyyy-MM-dd HH:mm:ss")
    private String updateTimeGte;
}
