/*
 * Carries spare-parts flow figures for the device thematic map: counts of inbound, outbound and
 * return forms plus a name/value list of application forms.
 */
package com.valdanix.cloud.zhsw.qxjc.dto.response.integrated;

import com.valdanix.cloud.zhsw.qxjc.dto.response.NameValueDTO;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Data;

import java.util.List;

/**
 * @Description 设备专题图--备品备件流程分析
 */
@Data
@Schema(description = "设备专题图--备品备件流程分析")
public class DeviceSparePartsProcessAnalysisDTO {
    @Schema(description = "入库单数量")
    private Long inApplicationFormCount;

    @Schema(description = "出库单数量")
    private Long outApplicationFormCount;

    /**
     * Typed Integer, unlike the two Long counts above.
     */
    @Schema(description = "回库单数量")
    private Integer invenApplicationFormCount;

    @Schema(description = "申请单列表")
    private List<NameValueDTO> applicationFormList;
}
