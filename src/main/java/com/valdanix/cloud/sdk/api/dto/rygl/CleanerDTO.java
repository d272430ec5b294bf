package com.valdanix.cloud.sdk.api.dto.rygl;

/**
 * 人员; the rygl service answers with the same cleaner record as zyry.
 */
public class CleanerDTO extends com.valdanix.cloud.sdk.api.dto.zyry.CleanerDTO {
}
