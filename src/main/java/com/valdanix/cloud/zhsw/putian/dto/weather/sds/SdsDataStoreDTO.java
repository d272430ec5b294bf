/*
 * Holds a total row count together with one list of SdsItemDTO rows.
 */
package com.valdanix.cloud.zhsw.putian.dto.weather.sds;

import java.util.List;

import lombok.Data;

@Data
public class SdsDataStoreDTO {

    private Long rowCount;

    private List<SdsItemDTO> items;
}
