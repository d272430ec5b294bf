package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

import lombok.Data;

/**
 * 排水户营业执照
 */
@Data
public class SewageBusinessLicenseSaveDTO {
}
