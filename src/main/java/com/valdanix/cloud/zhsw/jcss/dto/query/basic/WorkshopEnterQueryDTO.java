/*
 * Carries the filter criteria for querying enterprise workshops: single ids, id lists, code, name,
 * enterprise and status, plus flags that request extra data. Lombok generates the accessors, and
 * equals and hashCode ignore the fields inherited from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.query.basic;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.Parameter;
import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * @Description 企业厂房查询条件
 */
@Data
@Schema(description = "厂房")
@ToString
@EqualsAndHashCode(callSuper = false)
public class WorkshopEnterQueryDTO extends BaseDTO {

    @Schema(description = "厂房id")
    private String workshopId;

    @Schema(description = "厂房基础设施id")
    private String workshopFacilityId;

    @Schema(description = "厂房ids")
    private List<String> workshopIdList;

    @Schema(description = "编码")
    private String code;

    @Schema(description = "名称")
    private String name;

    @Schema(description = "企业id")
    private String enterpriseId;

    @Schema(description = "企业ids")
    private List<String> enterpriseIds;

    @Schema(description = "企业基础设施ids")
    private List<String> enterpriseFacilityIds;

    @Schema(description = "厂房基础设施ids")
    private List<String> workshopFacilityIds;


    /**
     * Defaults to false, so the latest coding data is requested only when a caller sets it. The
     * warning-info flag below follows the same rule.
     */
    @Schema(description = "需要最新赋码信息")
    private Boolean needNewCode = false;

    @Schema(description = "需要报警信息")
    private Boolean needWarnInfo = false;

    @Schema(description = "企业入驻状态  1已入住  2已退租")
    private Integer status;

    @Parameter(description = "产权性质")
    private String propertyRightNatureId;

    /**
     * Unlike the other flags, this one defaults to true, so the filter stays on unless a caller
     * sets it to false.
     */
    @Schema(description = "是否过滤企业排口污水类型")
    private Boolean filterWsEnterpriseOutletCategory = true;
}
