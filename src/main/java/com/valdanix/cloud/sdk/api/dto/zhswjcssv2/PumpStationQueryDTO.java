/*
 * Carries the filter, permission and export criteria for a pump-station query on top of the
 * inherited manage-unit query fields; it holds no logic, and Lombok's @Data generates accessors,
 * equals, hashCode and toString for the fields declared here.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

@Data
public class PumpStationQueryDTO extends BaseManageUnitQuery {

    private Integer exportType;

    /**
     * The type codes are plain integers, and the class does not check that bigType and smallType
     * agree.
     */
    @ApiModelProperty("泵站大类 1雨水 2污水 3供水")
    private Integer bigType;

    @ApiModelProperty("泵站小类 1河道泵站 2城区雨水泵站 3污水泵站 4供水加压泵站")
    private Integer smallType;

    @ApiModelProperty("泵站小类 1河道泵站 2城区雨水泵站 3污水泵站")
    private List<Integer> smallTypeList;

    @ApiModelProperty("用户id")
    private String userId;

    private String code;

    private String codeEq;

    private String tenantId;

    private String name;

    private List<String> names;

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

    /**
     * Boxed Boolean, so it can be null as well as true or false; no default is set.
     */
    private Boolean passPermissionVerify;

    /**
     * 不在id列表中
     */
    @ApiModelProperty("不在id列表中")
    private List<String> notInIdList;

    @ApiModelProperty("是否删除")
    private Integer isDeleted;

    /**
     * Both time bounds bind only from strings in the yyyy-MM-dd HH:mm:ss pattern read in GMT+8, so
     * input with a T separator or without seconds does not match.
     */
    @ApiModelProperty("更新时间(开始)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeStart;

    @ApiModelProperty("更新时间(结束)")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime updateTimeEnd;

    @ApiModelProperty("道路id")
    private String roadId;

    @ApiModelProperty("等级")
    private Integer level;

    /**
     * ids and columnJson are single strings, not collections; this class does not split or parse
     * them.
     */
    @ApiModelProperty("主键集合 适配总部导出组件")
    private String ids;

    @ApiModelProperty("导出字段 适配总部导出组件")
    private String columnJson;

    @ApiModelProperty("污水厂基础设施id")
    private String sewageFacilityId;

    @ApiModelProperty("泵站基础设施id")
    private String pumpFacilityId;

    @ApiModelProperty("导出名称")
    private String fileName;

    /**
     * Being a Set, facilityIds drops duplicate ids, while idList and pointIdList keep duplicates
     * and order.
     */
    @ApiModelProperty("facilityId列表")
    private Set<String> facilityIds;

    @ApiModelProperty(value = "关联管点的基础设施的 id")
    private String pointId;

    @ApiModelProperty(value = "关联管点的基础设施的 id")
    private List<String> pointIdList;

    @ApiModelProperty("是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty("下游污水厂id")
    private String downSewagePlantId;

    @ApiModelProperty("关联区域类型key")
    private String regionTypeKey;

    @ApiModelProperty("关联区域name")
    private String regionObjectNameLike;

    @ApiModelProperty("关键字-编码或名称模糊查询")
    private String keyWords;

    @ApiModelProperty("片区id，模糊搜索")
    private String districtIdLike;

}
