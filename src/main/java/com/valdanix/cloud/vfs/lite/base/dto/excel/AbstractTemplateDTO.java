/*
 * Contract for an Excel template row type, which reports its column field names in order.
 */
package com.valdanix.cloud.vfs.lite.base.dto.excel;

import java.util.List;

public interface AbstractTemplateDTO {

    /**
     * 列字段名称
     */
    List<String> listFieldNames();
}
