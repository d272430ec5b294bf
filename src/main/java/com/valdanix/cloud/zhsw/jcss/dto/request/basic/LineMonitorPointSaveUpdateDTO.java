/*
 * Holds the fields for saving or updating a manhole monitoring point tied to a pipeline point, and
 * presents two identifiers through the accessors below. Lombok generates getters and setters for
 * each field.
 */
package com.valdanix.cloud.zhsw.jcss.dto.request.basic;

import com.valdanix.cloud.zhsw.jcss.dto.request.BaseManageUnitReqDTO;
import com.valdanix.tool.consistency.api.IConsistently;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

/**
 * @ClassName LineMonitorPointSaveUpdateDTO
 * @Description 窨井保存dto
 */
@Data
@Schema(description = "窨井保存dto")
public class LineMonitorPointSaveUpdateDTO extends BaseManageUnitReqDTO implements IConsistently {

    @Schema(description = "管点id")
    private String pointId;

    @Schema(description = "业务类型")
    private Integer businessType;

    @Schema(description = "监测站点类型")
    private Integer type;

    @Schema(description = "监测站点名称")
    private String name;

    @Schema(description = "管点编码")
    private String pointCode;

    @Schema(description = "附属物")
    private Integer appendant;

    @Schema(description = "特征点")
    private Integer feature;

    @Schema(description = "道路id")
    private String roadId;

    @Schema(description = "所在道路")
    private String roadName;

    @Schema(description = "具体位置")
    private String address;

    @Schema(description = "基础设施id")
    private String facilityId;

    @Schema(description = "管理单位ID")
    private String manageUnitId;

    /**
     * The business id is the id inherited from the base request DTO, not pointId.
     */
    public String getBizId() {
        return this.getId();
    }

    /**
     * The outer id is facilityId, which links this point to its infrastructure record rather than
     * to its own id.
     */
    public String getOuterId() {
        return this.getFacilityId();
    }
}
