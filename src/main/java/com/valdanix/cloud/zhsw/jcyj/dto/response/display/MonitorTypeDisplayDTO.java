/*
 * Carries one monitoring type's display settings for a management unit, with its facility type and
 * facility count, as a response body; Lombok generates accessors, and equals and hashCode also
 * compare the BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.response.display;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "业务文件关联表返回dto")
public class MonitorTypeDisplayDTO extends BaseDTO {
    @Schema(description = "监测类型id")
    private String monitorTypeId;

    @Schema(description = "监测类型编码")
    private String monitorTypeCode;

    @Schema(description = "监测类型名称")
    private String monitorTypeName;

    @Schema(description = "监测项目编码")
    private String monitorItemCode;

    /**
     * Boxed Boolean, so the flag can be null as well as true or false.
     */
    @Schema(description = "是否显示")
    private Boolean isShow;

    @Schema(description = "管理单位id")
    private String manageUnitId;

    @Schema(description = "类型 1 供水 2 排水")
    private Integer type;

    @Schema(description = "基础设施类型编码")
    private String facilityTypeCode;

    @Schema(description = "设施个数")
    private Long facilityCount;

    /**
     * Has no schema description, so it shows undocumented in the generated API docs.
     */
    private Integer sort;
}
