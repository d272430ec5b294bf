/*
 * Drainage license response that declares no fields of its own and holds only what it inherits
 * from BaseDTO.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.drainage;

import com.valdanix.cloud.zhsw.jcss.dto.BaseDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
@Schema(description = "排水证件信息")
public class DrainageEntityLicenseInfoDTO extends BaseDTO {

}
