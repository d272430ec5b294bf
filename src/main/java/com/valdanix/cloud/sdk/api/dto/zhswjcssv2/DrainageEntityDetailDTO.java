/*
 * Extends the drainage entity info with its location, two license lists, archive files and renewal
 * details. @Data here has no @EqualsAndHashCode(callSuper = true), so Lombok's equals and hashCode
 * compare only these five fields and not the inherited ones.
 */
package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;

import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.util.List;

@Data
public class DrainageEntityDetailDTO extends DrainageEntityInfoDTO{
    @ApiModelProperty("设施位置")
    private GeometryInfoDTO geometryInfo;

    /**
     * Both lists hold DrainageEntityLicenseDTO, so the field alone tells the two kinds apart.
     */
    @ApiModelProperty("排水证件列表")
    private List<DrainageEntityLicenseDTO> psLicenseList;

    @ApiModelProperty("排污证件列表")
    private List<DrainageEntityLicenseDTO> pwLicenseList;

    @ApiModelProperty(value = "档案信息文件")
    private List<BusinessFileRelationDTO> archivesInfoFiles;

    @ApiModelProperty("续签详情")
    private DrainageEntityLicenseRenewalDTO drainageEntityLicenseRenewal;
}
