/*
 * Carries the filter, paging, sorting and export options for a paged query over drainage entities,
 * inherits the shared query fields from BaseQuery, and adds no logic of its own. Lombok's @Data
 * generates the accessors, toString, equals and hashCode, and the equality check includes
 * BaseQuery's fields. Jackson binds request JSON into it, and the Swagger annotations document
 * most fields. @Hidden keeps the tenant, user, paging and ordering fields out of the API docs.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.drainage;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnore;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Hidden;
import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDateTime;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 排水户分页查询DTO
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class DrainageEntityPageQueryDTO extends BaseQuery {


    @Schema(description = "id")
    private String id;

    @Parameter(description = "排水户名称")
    private String name;

    /**
     * A set of names, kept alongside the single name filter above so that callers can match
     * several names at once.
     */
    @Parameter(description = "排水户名称")
    private Set<String> names;

    @Parameter(description = "行政区划")
    private String divisionId;

    /**
     * The division filter comes in three shapes: a single id, this one string of ids, and the list
     * form below.
     */
    @Parameter(description = "行政区划id集合")
    private String divisionIds;

    @Parameter(description = "行政区划id集合")
    private List<String> divisionIdList;

    @Parameter(description = "片区id")
    private String districtId;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    @Parameter(description = "是否有排水许可证")
    private Boolean hasPsLicense;

    @Parameter(description = "是否有排污许可证")
    private Boolean hasPwLicense;

    @Parameter(description = "接入窨井ID")
    private String pointId;

    @Schema(description = "类型")
    private String drainageEntityTypeId;

    @Schema(description = "类别")
    private String categoryId;

    @Schema(description = "行业类别编码")
    private String categoryCode;

    @Schema(description = "排水户联系人")
    private String linkman;

    @Schema(description = "排水户联系电话")
    private String linkmanPhone;

    @Schema(description = "排水证到期开始日期")
    private String psStartTime;

    @Schema(description = "排水证到期截止日期")
    private String psEndTime;

    @Schema(description = "排污证到期开始日期")
    private String pwStartTime;

    @Schema(description = "排污证到期截止日期")
    private String pwEndTime;

    @Schema(description = "开始日期")
    private String startTime;

    @Schema(description = "截止日期")
    private String endTime;

    /**
     * Takes 1 to export the template and 2 to export data.
     */
    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    @Schema(description = "排水户ID")
    private List<String> idList;

    @Schema(description = "附属物类型")
    private Integer appendant;

    /**
     * Both this and columnJson are plain strings consumed by the export component, unlike the List
     * form of idList.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    @Schema(description = "导出名称")
    private String fileName;

    @Hidden
    private String tenantId;

    @Hidden
    private String userId;

    @Hidden
    Integer limit;

    @Hidden
    Integer offset;
    @Hidden
    String orderField;
    @Hidden
    String orderRule;

    @Parameter(description = "是否需要办理排水许可证")
    private Boolean needPsLicense;

    @Parameter(description = "是否需要办理排污许可证")
    private Boolean needPwLicense;

    @Parameter(description = "产权性质")
    private String propertyRightNatureId;

    @Parameter(description = "是否为重点排水户")
    private Boolean ifImportant;

    /**
     * Uses the codes 0 for not expired, 1 for expiring soon and 2 for expired; the String field
     * below holds several of these codes in one value.
     */
    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer psLicenseStatus;

    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String psLicenseStatusList;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Integer pwLicenseStatus;

    @Schema(description = "排水许可证状态 0：未过期 1：即将过期 2：已过期")
    private String pwLicenseStatusList;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Boolean isRenewalPs;

    @Schema(description = "排污许可证状态 0：未过期 1：即将过期 2：已过期")
    private Boolean isRenewalPw;

    @Schema(description = "是否过期续签")
    private Boolean isOverTime;

    /**
     * Parsed and written with the pattern year-month-day, a space, then hour:minute:second.
     */
    @Schema(description = "续证查询开始时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createStartTime;

    @Schema(description = "续证查询结束时间")
    @JsonFormat(pattern = "yyyy-MM-dd HH:mm:ss", timezone = "GMT+8")
    private LocalDateTime createEndTime;

    private Boolean renewalExport;

    @Schema(description = "签证类型 1雨水许可证 2污水许可证 3合同")
    private String licenseType;
    @Schema(description = "签证状态")
    private Integer licenseStatus;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Starts as false, so it reads false rather than null when the request omits it, unlike the
     * other Boolean flags.
     */
    @Schema(description = "是否需要管理单位过滤")
    private Boolean needPermissionFiltering = false;

    /**
     * Jackson skips this field in both directions, so a JSON request body cannot populate it.
     */
    @Schema(description = "有权限的组织机构集合")
    @JsonIgnore
    private Set<String> permissionOrgIds;
    private Set<String> facilityIds;

    @Schema(description = "sampleList展示详细信息")
    private Boolean displayFull;

    @Schema(description = "社会统一信用代码")
    private String creditCode;

    @Schema(description = "片区id，模糊搜索")
    private String districtIdLike;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    /**
     * One keyword matched loosely against either the code or the name.
     */
    @Schema(description = "关键字-编码或名称模糊查询")
    @Parameter(description = "关键字-编码或名称模糊查询")
    private String keyWords;

}
