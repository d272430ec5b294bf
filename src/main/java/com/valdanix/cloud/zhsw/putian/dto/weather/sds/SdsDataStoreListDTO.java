/*
 * Holds a row count with items grouped as a list of lists of SdsFeignItemDTO.
 */
package com.valdanix.cloud.zhsw.putian.dto.weather.sds;

import java.util.List;

import lombok.Data;

@Data
public class SdsDataStoreListDTO {

    private Long rowCount;

    private List<List<SdsFeignItemDTO>> items;
}
