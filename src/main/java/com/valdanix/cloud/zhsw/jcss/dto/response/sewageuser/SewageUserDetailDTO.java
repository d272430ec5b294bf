/*
 * Response body for one sewage user's detail view. It extends the shared user info with
 * administrative division, district, address and map position, the responsible person, licence
 * lists and archive files. The licence and file entries reuse the request-side save DTOs, so one
 * element shape serves both saving and reading.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.BusinessFileRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageBusinessLicenseSaveDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageLicenseSaveDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

@Data
public class SewageUserDetailDTO extends SewageUserInfoDTO {

    @Schema(description = "行政区划")
    private String divisionId;

    @Schema(description = "行政区划名称")
    private String divisionName;

    /**
     * The district ID and its display name are separate fields, and nothing in this class keeps
     * them consistent.
     */
    @Schema(description = "片区ID")
    private String districtId;

    @Schema(description = "片区名称")
    private String districtName;

    @Schema(description = "具体地址")
    private String address;

    @Schema(description = "设施位置")
    private GeometryInfoDTO geometryInfo;

    @Schema(description = "负责人名称")
    private String principalName;

    @Schema(description = "负责人联系方式")
    private String principalPhone;

    /**
     * Drainage and discharge licences share one element type, so only the list an entry sits in
     * tells them apart.
     */
    @Schema(description = "排水证件列表")
    private List<SewageLicenseSaveDTO> psLicenseList;

    @Schema(description = "排污证件列表")
    private List<SewageLicenseSaveDTO> pwLicenseList;

    @Schema(description = "营业执照列表")
    private List<SewageBusinessLicenseSaveDTO> businessLicenseList;

    @Schema(description = "档案信息文件")
    private List<BusinessFileRequestDTO> archivesInfoFiles;
}
