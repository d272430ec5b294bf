/*
 * Holds filters for querying enterprise outlets, with no paging fields. It filters by tenant,
 * user, code, name, road, facility, category, division sets and enterprise or workshop id lists.
 * It also carries the export settings.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;

@Data
@Schema(description = "企业排口查询")
public class EnterpriseOutletQueryDTO {

    @Schema(description = "租户id")
    private String tenantId;

    @Schema(description = "用户id")
    private String userId;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    /**
     * permissionDivisionIds and childDivisionIds are separate Sets, so duplicate ids collapse
     * within each one.
     */
    @Schema(description = "有权限的行政区域集合")
    private Set<String> permissionDivisionIds;

    @Schema(description = "id列表")
    private List<String> idList;

    @Schema(description = "行政区划子集")
    private Set<String> childDivisionIds;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "导出字段 适配总部导出组件")
    private String columnJson;

    /**
     * ids is a single String for the export component, while idList is a List; both can be set,
     * and this class does not reconcile them.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出名称")
    private String fileName;

    /**
     * As a Boolean wrapper, this field can be null as well as true or false.
     */
    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    @Schema(description = "类别")
    private Integer category;

    @Schema(description = "企业id集合")
    private List<String> enterpriseIds;

    @Schema(description = "车间id集合")
    private List<String> workshopIds;

    @Schema(description = "企业设施id集合")
    private List<String> enterpriseFacilityIds;

    @Schema(description = "车间设施id集合")
    private List<String> workshopFacilityIds;

    @Schema(description = "id")
    private String id;
}
