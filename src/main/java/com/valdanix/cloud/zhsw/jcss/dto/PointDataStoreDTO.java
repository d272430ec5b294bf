/*
 * Adds a name/value entry list to the generic DataStoreDTO payload; Lombok @Data generates its
 * accessors.
 */
package com.valdanix.cloud.zhsw.jcss.dto;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;

import java.util.List;

import lombok.Data;

@Data
public class PointDataStoreDTO<T> extends DataStoreDTO<T> {

    private List<NameValueDTO> nameValueDTOList;

}
