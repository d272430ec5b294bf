/*
 * Qingtian permit-expiry reminder with four lists: for both drainage (ps) and discharge (pw)
 * permits, one list of already-expired entries and one of entries expiring this month.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser;

import io.swagger.v3.oas.annotations.media.Schema;

import java.util.List;

import lombok.Data;

/**
 * 青田 许可证到期提醒
 */
@Data
@Schema( description = "青田许可证到期提醒")
public class LicenseExpireNumQtDTO {

    @Schema( description = "排水许可证已到期列表")
    private List<LicenseExpireDTO> psExpiredList;

    @Schema( description = "排水许可证本月到期列表")
    private List<LicenseExpireDTO> psToExpiredList;

    @Schema( description = "排污许可证已到期列表")
    private List<LicenseExpireDTO> pwExpiredList;

    @Schema( description = "排污许可证本月到期列表")
    private List<LicenseExpireDTO> pwToExpiredList;

}
