package com.valdanix.cloud.sdk.api.dto.zhsw.cqaqsc;

import lombok.Data;

/**
 * 化验记录
 */
@Data
public class LaboratoryRecordDto {
}
