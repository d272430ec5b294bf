/*
 * Carries the data for saving a sewage flow direction, running from a start pump station and its
 * linked inspection shaft to an end sewage plant and its shaft, plus a remark and attached files;
 * Lombok generates accessors and equality that includes inherited BaseDTO fields.
 */
package com.valdanix.cloud.zhsw.jcyj.dto.request.plantscheduling;

import com.valdanix.cloud.zhsw.jcyj.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@EqualsAndHashCode(callSuper = true)
@Data
@Schema(description = "流向dto")
public class SewageFlowDirectionSaveDTO extends BaseDTO {
    @Schema(description = "流向名称")
    private String name;

    @Schema(description = "开始点泵站id")
    private String startFacilityId;

    @Schema(description = "开始点泵站关联窨井设施id")
    private String startPointFacilityId;

    @Schema(description = "开始点窨井编码")
    private String startCode;

    @Schema(description = "结束点污水厂id")
    private String endFacilityId;

    @Schema(description = "结束点窨井编码")
    private String endCode;

    @Schema(description = "备注")
    private String remark;

    @Schema(description = "结束点窨井设施id")
    private String endPointFacilityId;

    /**
     * As a List, this keeps the submitted order and does not reject duplicate ids.
     */
    @Schema(description = "文件id集合,即上传文件获取到的id，当更新时，取返回集合中的cloudFileId")
    private List<String> fileList;
}
