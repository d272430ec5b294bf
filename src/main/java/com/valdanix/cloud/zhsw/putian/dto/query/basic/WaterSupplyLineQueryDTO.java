/*
 * Carries the filter and export parameters for querying water supply lines, on top of the
 * manage-unit fields inherited from BaseManageUnitQuery. Lombok generates the accessors. Equality
 * and hashing include the inherited fields, so two queries that differ only in base fields are
 * unequal. The class holds data only; how each field is applied is decided by whatever code reads
 * it.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.basic;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.valdanix.cloud.zhsw.jcss.dto.query.BaseManageUnitQuery;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.time.LocalDate;
import java.util.List;
import java.util.Set;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * <p>Description: 供水管线查询参数</p>
 *
 */
@Data
@EqualsAndHashCode(callSuper = true)
public class WaterSupplyLineQueryDTO extends BaseManageUnitQuery {

    @Schema(description = "用户id")
    private String userId;

    @Parameter(description = "租户id")
    private String tenantId;

    @Schema(description = "管网编号")
    private  String code;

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

    @Schema(description = "id列表")
    private List<String> codeList;

    @Schema(description = "facilityId列表")
    private Set<String> facilityIds;

    @Schema(description = "导出类型 1-模板 2-数据")
    private Integer exportType;

    /**
     * Held as text, while the diameter bounds dsLower and dsUpper below are numeric, so an exact
     * diameter and a range travel in separate fields.
     */
    @Schema(description = "管径")
    private String ds;

    @Schema(description = "管道材质")
    private Integer lineTexture;

    @Schema(description = "导出json")
    private String columnJson;

    /**
     * Keys arrive here as one string, unlike the list form in idList.
     */
    @Schema(description = "主键集合 适配总部导出组件")
    private String ids;

    @Schema(description = "导出名称")
    private String fileName;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "附属物")
    private Integer append;

    @Schema(description = "起点编号集合")
    private List<String> startPointCodes;

    @Schema(description = "道路名称")
    private String roadName;

    @Schema(description = "管网流向 0-正向 1-反向")
    private Integer flowDirection;

    @Schema(description = "是否绑定设备")
    private Boolean hasBindDevice;

    /**
     * Boxed Double, so either bound may be left null when only one side of the range is given.
     */
    @Schema(description = "管径下限")
    private Double dsLower;

    @Schema(description = "管径上限")
    private Double dsUpper;

    @Schema(description = "是否查询删除")
    private Boolean deleted;

    /**
     * Read and written as year-month-day text; the GMT+8 zone shifts nothing here because a
     * LocalDate carries no time of day.
     */
    @Schema(description = "数据获取时间开始")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTimeStart;

    @Schema(description = "数据获取时间结束")
    @JsonFormat(pattern = "yyyy-MM-dd", timezone = "GMT+8")
    private LocalDate infoTimeEnd;
}
