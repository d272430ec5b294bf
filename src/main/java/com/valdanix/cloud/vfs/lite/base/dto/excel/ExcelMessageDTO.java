/*
 * Gathers the error messages reported for one numbered line of an Excel import.
 */
package com.valdanix.cloud.vfs.lite.base.dto.excel;

import com.google.common.collect.Lists;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class ExcelMessageDTO {

    private Integer lineNum;

    /**
     * The initializer runs for the no-arg and the lineNum constructors, so messages starts as an
     * empty list that can be appended to.
     */
    private List<String> messages = Lists.newArrayList();

    public ExcelMessageDTO(Integer lineNum) {
        this.lineNum = lineNum;
    }
}
