/*
 * Counts facilities of one type code in one tender, with Lombok accessors.
 */
package com.valdanix.cloud.sdk.api.dto.jcss.reborn;

import lombok.Data;

@Data
public class TenderFacilityTypeCountDTO {

    private String tenderId;

    private String facilityTypeCode;

    private Integer num;

}
