/*
 * Tender search filter by user, tender name, division and coordinate type, all held as strings.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

/**
 * 标段查询条件
 */
@Data
public class TenderSearchDTO {

    private String userId;

    private String tenderName;

    private String coordType;

    private String divisionId;
}
