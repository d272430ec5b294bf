/*
 * Bundles the filters for a facility list request on top of the paging inherited from BaseQuery:
 * type and class codes, id sets, keyword and code matches, road and division scope, managing unit,
 * extension-field conditions, status, device presence and permission filtering. Lombok generates
 * the accessors, and equals and hashCode also compare the BaseQuery fields because callSuper is
 * true.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.facility;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityMapperDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 设施列表查询：current 从 1 开始，page 从 0 开始(内存分页用)
 */
@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "设施列表查询")
public class FacilityListQueryDTO extends BaseQuery {

    @Parameter(description = "租户id")
    private String tenantId;

    @Parameter(description = "用户id")
    private String userId;

    @Parameter(description = "页码(从0开始)")
    private Integer page = 0;

    @Parameter(description = "设施类型编码")
    private String facilityTypeCode;

    @Parameter(description = "设施id集合")
    private Set<String> facilityIds;

    @Parameter(description = "设施分类编码")
    private Integer facilityClassCode;

    @Parameter(description = "设施分类id")
    private String facilityClassId;

    @Parameter(description = "关键字(名称)")
    private String keyWord;

    @Parameter(description = "编码模糊查询")
    private String codeLike;

    @Parameter(description = "编码或名称")
    private String codeOrName;

    @Parameter(description = "道路名称")
    private String roadName;

    /**
     * The description names the value 2, which means querying by road and goes with roadName.
     */
    @Parameter(description = "类型 2:按道路查询")
    private Integer type;

    @Parameter(description = "行政区划id")
    private String divisionId;

    /**
     * divisionIds and manageUnitIds are single comma-separated Strings, unlike the Set fields, so
     * a caller sending "a,b" passes two ids in one value that has to be split before use.
     */
    @Parameter(description = "行政区划id，多个逗号分隔")
    private String divisionIds;

    @Parameter(description = "下级行政区划id集合")
    private Set<String> childDivisionIds;

    @Parameter(description = "管理单位id")
    private String orgId;

    @Parameter(description = "管理单位id，多个逗号分隔")
    private String manageUnitIds;

    /**
     * key, operator and value describe one extension-field condition; parameters holds conditions
     * as a JSON string, and extendData holds them as a list of FacilityMapperDTO.
     */
    @Parameter(description = "扩展字段key")
    private String key;

    @Parameter(description = "扩展字段比较符")
    private String operator;

    @Parameter(description = "扩展字段值")
    private String value;

    @Parameter(description = "扩展字段查询条件json")
    private String parameters;

    @Parameter(description = "扩展字段查询条件")
    private List<FacilityMapperDTO> extendData;

    @Parameter(description = "设施状态")
    private Integer status;

    @Parameter(description = "是否有设备")
    private Boolean isHasDevice;

    /**
     * As a Boolean this has three states, null, true and false, and all three reach whoever reads
     * it.
     */
    @Parameter(description = "是否按数据权限过滤")
    private Boolean isHasPremission;

    @Parameter(description = "监测类型编码集合")
    private Set<String> monitorTypeCodes;
}
