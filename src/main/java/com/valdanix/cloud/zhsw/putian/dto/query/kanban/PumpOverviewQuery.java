/*
 * Holds the filter parameters for a pump station or pump room overview query, described for
 * OpenAPI through Swagger annotations. Several filters, such as divisionIds, manageUnitIds and
 * types, are single comma-joined strings rather than sets. Callers should run validateParams
 * before use.
 */
package com.valdanix.cloud.zhsw.putian.dto.query.kanban;

import cn.hutool.core.collection.CollUtil;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.Set;

import lombok.Data;

import org.springframework.util.Assert;

/**
 * Lombok generates the accessors here, including the getFacilityTypeCodes used by validateParams;
 * follow defaults to false rather than null.
 */
@Data
public class PumpOverviewQuery {
    /**
     * 设施类型,必传
     */
    @Schema(description = "基础设施类型codes")
    @Parameter(description = "基础设施类型codes")
    private Set<String> facilityTypeCodes;

    /**
     * 设施类型
     */
    @Schema(description = "基础设施类型code")
    @Parameter(description = "基础设施类型code")
    private String facilityTypeCode;

    /**
     * 设备类型集合
     */
    @Schema(description = "设备类型集合")
    @Parameter(description = "设备类型集合")
    private Set<String> deviceTypeIds;

    /**
     * 泵站或泵房id
     */
    @Schema(description = "泵站/泵房id")
    @Parameter(description = "泵站/泵房id")
    private String pumpId;

    /**
     * 设施状态
     */
    @Parameter(description = "状态")
    @Schema(description = "状态")
    private String status;

    /**
     * 只查询关注的
     */
    @Parameter(description = "是否只查询关注的")
    @Schema(description = "是否只查询关注的")
    private Boolean follow = false;

    /**
     * 行政区划，逗号分隔
     */
    @Parameter(description = "行政区划Ids")
    @Schema(description = "行政区划Ids")
    private String divisionIds;

    /**
     * 管理单位，逗号分隔
     */
    @Parameter(description = "管理单位Ids")
    @Schema(description = "管理单位Ids")
    private String manageUnitIds;

    /**
     * 需要的数据类型，多个逗号拼接
     */
    @Parameter(description = "需要的数据类型(PumpDataTypeEnum,多个逗号拼接)")
    @Schema(description = "需要的数据类型(PumpDataTypeEnum,多个逗号拼接)")
    private String types;

    /**
     * A single keyword meant to match either the facility code or the facility name.
     */
    @Parameter(description = "关键字-设施编码/设施名称")
    @Schema(description = "关键字-设施编码/设施名称")
    private String keyWord;

    /**
     * 设施编码
     */
    @Parameter(description = "设施编码")
    @Schema(description = "设施编码")
    private String facilityCode;
    /**
     * 设施名称
     */
    @Parameter(description = "设施名称")
    @Schema(description = "设施名称")
    private String facilityName;

    @Parameter(description = "监测项目codes")
    @Schema(description = "监测项目codes")
    private Set<String> monitorItemCodes;

    /**
     * This field and communityId carry only a Schema description and no Parameter annotation.
     */
    @Schema(description = "营业所id")
    private String placeBusinessId;

    @Schema(description = "小区id")
    private String communityId;

    /**
     * CollUtil.isNotEmpty is false for both null and an empty set, so either case makes
     * Assert.isTrue throw IllegalArgumentException; for example, {} fails while {"A"} passes. The
     * singular facilityTypeCode is never checked.
     */
    public void validateParams() {
        //设施类型，必传
        Assert.isTrue(CollUtil.isNotEmpty(this.getFacilityTypeCodes()), "设施类型编码集合不能为空");
    }

}
