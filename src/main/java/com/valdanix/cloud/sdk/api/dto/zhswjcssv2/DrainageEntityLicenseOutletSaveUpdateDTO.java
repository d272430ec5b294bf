package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 排水许可证排口
 */
@Data
public class DrainageEntityLicenseOutletSaveUpdateDTO {
}
