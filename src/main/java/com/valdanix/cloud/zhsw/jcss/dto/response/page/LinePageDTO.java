/*
 * Page result that adds a total line length to the inherited data store payload.
 */
package com.valdanix.cloud.zhsw.jcss.dto.response.page;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;

import lombok.Data;

@Data
public class LinePageDTO<T> extends DataStoreDTO<T> {

    private Double lineLength;
}
