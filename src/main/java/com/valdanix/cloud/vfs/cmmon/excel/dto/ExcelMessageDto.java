/*
 * Holds the problems found in one read row, tagged with its 1-based line.
 */
package com.valdanix.cloud.vfs.cmmon.excel.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * Excel 读取时一行的提示信息
 */
@Data
@NoArgsConstructor
public class ExcelMessageDto {

    /**
     * Excel 中的行号（从 1 开始）
     */
    private Integer lineNum;

    /**
     * Starts empty, so messages can be appended directly.
     */
    private List<String> messages = new ArrayList<>();

    public ExcelMessageDto(Integer lineNum) {
        this.lineNum = lineNum;
    }
}
