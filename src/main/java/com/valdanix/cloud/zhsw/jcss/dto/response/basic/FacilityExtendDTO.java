/*
 * Adds no fields and reuses every field of the SDK FacilityDTO under a local response type.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.basic;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;

import io.swagger.v3.oas.annotations.media.Schema;

import lombok.Data;

@Data
@Schema(description = "基础设施扩展表")
public class FacilityExtendDTO extends FacilityDTO {
}
