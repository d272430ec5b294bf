/*
 * Adds a division ID and name to the inherited staff details.
 */
package com.valdanix.cloud.sdk.api.dto.zykh;

import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import lombok.Data;

@Data
public class ResponsibleByOrgDTO extends UserStaffDetailDTO {
    private String divisionId;
    private String divisionName;
}
