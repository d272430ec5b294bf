/*
 * Extends the drainage entity info response with detail-only data: location geometry, drainage and
 * sewage license lists, archive files and renewal details. Lombok @Data covers only these fields,
 * and its equals and hashCode ignore inherited fields by default.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseRenewalDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * <p>
 * 排水户详情实体类
 * </p>
 */
@Data
public class DrainageEntityDetailDTO extends DrainageEntityInfoDTO {

    @Schema(description = "设施位置")
    private GeometryInfoDTO geometryInfo;

    /**
     * Both license lists share the same DTO type and are told apart only by which list holds them.
     */
    @Schema(description = "排水证件列表")
    private List<DrainageEntityLicenseDTO> psLicenseList;

    @Schema(description = "排污证件列表")
    private List<DrainageEntityLicenseDTO> pwLicenseList;

    @Schema(description = "档案信息文件")
    private List<BusinessFileRelationDTO> archivesInfoFiles;

    /**
     * Holds a single renewal record rather than a list.
     */
    @Schema(description = "续签详情")
    private DrainageEntityLicenseRenewalDTO drainageEntityLicenseRenewal;

}
