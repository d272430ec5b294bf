package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 片区管线长度
 */
@Data
public class LineDistrictLengthDTO {
}
