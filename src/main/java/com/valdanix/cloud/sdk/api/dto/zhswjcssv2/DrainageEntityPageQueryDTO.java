/*
 * Carries the filter, paging, sorting and export parameters of a paged drainage-entity query as a
 * plain bean. Lombok @Data generates its getters, setters and toString, and
 * @EqualsAndHashCode(callSuper = true) makes equals and hashCode also compare the fields inherited
 * from BaseQuery. Every field is a reference type, so each stays null until set. Jackson binds the
 * fields from request JSON, except permissionOrgIds, which only server code can fill.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;

import io.swagger.annotations.ApiModelProperty;

import lombok.Data;
import lombok.EqualsAndHashCode;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

/**
 * 排水户分页查询 dto
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DrainageEntityPageQueryDTO extends BaseQuery {

    @ApiModelProperty(value = "id")
    private String id;

    @ApiModelProperty(value = "排水户名称")
    private String name;

    /**
     * A Set, so duplicate names sent by the client collapse into one entry.
     */
    @ApiModelProperty(value = "排水户名称")
    private Set<String> names;

    @ApiModelProperty(value = "行政区划")
    private String divisionId;

    @ApiModelProperty(value = "行政区划id集合")
    private String divisionIds;

    /**
     * Nothing in this class converts between divisionIds and divisionIdList, so each holds only
     * what was set on it.
     */
    @ApiModelProperty(value = "行政区划id集合")
    private List<String> divisionIdList;

    @ApiModelProperty(value = "片区id")
    private String districtId;

    @ApiModelProperty(value = "管理单位ID")
    private String manageUnitId;

    @ApiModelProperty(value = "是否有排水许可证")
    private Boolean hasPsLicense;

    @ApiModelProperty(value = "是否有排污许可证")
    private Boolean hasPwLicense;

    @ApiModelProperty(value = "接入窨井ID")
    private String pointId;

    @ApiModelProperty(value = "类型")
    private String drainageEntityTypeId;

    @ApiModelProperty(value = "类别")
    private String categoryId;

    @ApiModelProperty(value = "行业类别编码")
    private String categoryCode;

    @ApiModelProperty(value = "排水户联系人")
    private String linkman;

    @ApiModelProperty(value = "排水户联系电话")
    private String linkmanPhone;

    @ApiModelProperty(value = "排水证到期开始日期")
    private String psStartTime;

    @ApiModelProperty(value = "排水证到期截止日期")
    private String psEndTime;

    @ApiModelProperty(value = "排污证到期开始日期")
    private String pwStartTime;

    @ApiModelProperty(value = "排污证到期截止日期")
    private String pwEndTime;

    @ApiModelProperty(value = "开始日期")
    private String startTime;

    @ApiModelProperty(value = "截止日期")
    private String endTime;

    /**
     * Declared as Integer with no range check, so values other than 1 and 2 are accepted here.
     */
    @ApiModelProperty(value = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @ApiModelProperty(value = "排水户ID")
    private List<String> idList;

    @ApiModelProperty(value = "附属物类型")
    private Integer appendant;

    /**
     * 主键集合 适配总部导出组件
     */
    @ApiModelProperty(value = "主键集合 适配总部导出组件")
    private String ids;

    /**
     * 导出字段 适配总部导出组件
     */
    @ApiModelProperty(value = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * 导出名称
     */
    @ApiModelProperty(value = "导出名称")
    private String fileName;

    /**
     * tenantId and userId carry no JsonIgnore, so a value present in request JSON binds to them
     * like any other field.
     */
    private String tenantId;

    private String userId;

    Integer limit;
    Integer offset;

    String orderField;
    String orderRule;

    @ApiModelProperty(value = "是否需要办理排水许可证")
    private java.lang.Boolean needPsLicense;

    @ApiModelProperty(value = "是否需要办理排污许可证")
    private java.lang.Boolean needPwLicense;

    @ApiModelProperty(value = "产权性质")
    private String propertyRightNatureId;

    @ApiModelProperty(value = "是否为重点排水户")
    private Boolean ifImportant;

    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer psLicenseStatus;

    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String psLicenseStatusList;

    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer pwLicenseStatus;

    @ApiModelProperty(value = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String pwLicenseStatusList;

    @ApiModelProperty(value = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Boolean isRenewalPs;

    @ApiModelProperty(value = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Boolean isRenewalPw;

    @ApiModelProperty(value = "是否过期续签")
    private Boolean isOverTime;

    /**
     * Jackson accepts only text matching yyyy-MM-dd HH:mm:ss here, so a value with a T separator
     * or without seconds fails to deserialize. The LocalDateTime result holds no zone.
     */
    @ApiModelProperty(value = "续证查询开始时间")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime createStartTime;

    @ApiModelProperty(value = "续证查询结束时间")
    @JsonFormat(pattern="yyyy-MM-dd HH:mm:ss",timezone = "GMT+8")
    private LocalDateTime createEndTime;

    private Boolean renewalExport;

    @ApiModelProperty(value = "签证类型 1雨水许可证 2污水许可证 3合同")
    private String licenseType;

    @ApiModelProperty(value = "签证状态")
    private Integer licenseStatus;

    @ApiModelProperty(value = "是否绑定设备")
    private Boolean hasBindDevice;

    @ApiModelProperty(value = "是否需要管理单位过滤")
    private Boolean needPermissionFiltering;

    /**
     * JsonIgnore keeps this set out of both request binding and serialized output, so it must be
     * filled through its setter by server code.
     */
    @ApiModelProperty(value = "有权限的组织机构集合")
    @JsonIgnore
    private Set<String> permissionOrgIds;

    private Set<String> facilityIds;

    @ApiModelProperty(value = "sampleList展示详细信息")
    private Boolean displayFull;

    @ApiModelProperty(value = "社会统一信用代码")
    private String creditCode;

    @ApiModelProperty(value = "关键字-编码或名称模糊查询")
    private String keyWords;

    @ApiModelProperty(value = "片区id，模糊搜索")
    private String districtIdLike;

}
