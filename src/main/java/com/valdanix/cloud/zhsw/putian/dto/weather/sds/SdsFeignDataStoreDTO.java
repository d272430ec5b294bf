/*
 * Holds a row count with a flat list of SdsFeignItemDTO items.
 */
package com.valdanix.cloud.zhsw.putian.dto.weather.sds;

import java.util.List;

import lombok.Data;

@Data
public class SdsFeignDataStoreDTO {

    private Long rowCount;

    private List<SdsFeignItemDTO> items;
}
