package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 标段设施数
 */
@Data
public class TenderFacilityCountDTO {
}
