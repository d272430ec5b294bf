package com.valdanix.cloud.sdk.api.dto.zhswjcssv2;

/**
 * 片区新增/修改
 */
public class DistrictSaveUpdateDTO extends ZhswJcssV2BaseDTO {
}
