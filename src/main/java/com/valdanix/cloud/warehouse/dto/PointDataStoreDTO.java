/*
 * Extends DataStoreDTO with a list of name/value entries that sit alongside the stored data.
 */
package com.valdanix.cloud.warehouse.dto;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import lombok.Data;

import java.util.List;

@Data
public class PointDataStoreDTO<T> extends DataStoreDTO<T> {

    private List<NameValueDTO> nameValueDTOList;
}
