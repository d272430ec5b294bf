package com.valdanix.cloud.sdk.api.dto.rygl;

/**
 * 人员查询; the same conditions as the zyry cleaner query.
 */
public class CleanerSearchDTO extends com.valdanix.cloud.sdk.api.dto.zyry.CleanerSearchDTO {
}
