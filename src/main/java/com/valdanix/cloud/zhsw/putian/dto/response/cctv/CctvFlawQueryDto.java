/*
 * Query parameters for looking up CCTV defects, filtered either by a single report id or by a list
 * of report ids, with the tenant fields inherited from the base DTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.response.cctv;

import com.valdanix.cloud.vfs.lite.base.dto.AbstractBaseTenantDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class CctvFlawQueryDto extends AbstractBaseTenantDTO<Object> {

    @Schema(description ="cctv报告id")
    private String infoId;

    @Schema(description ="cctv报告id")
    private List<String> infoIdList;

}
