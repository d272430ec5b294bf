package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

/**
 * 业务文件关联
 */
public class BusinessFileRelationDTO extends ZhswJcssV2BaseDTO {
}
