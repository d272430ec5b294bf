/*
 * Extends the generic DataStoreDTO by carrying an extra list of NameValueDTO entries, with Lombok
 * generating its accessors.
 */
package com.valdanix.cloud.zhsw.tiexin.dto;

import com.valdanix.cloud.sdk.api.dto.zhswjcssv2.NameValueDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;

import java.util.List;

import lombok.Data;

@Data
public class PointDataStoreDTO<T> extends DataStoreDTO<T> {

    private List<NameValueDTO> nameValueDTOList;
}
