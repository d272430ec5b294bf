/*
 * Generic read-result holder where T is the row type; both lists stay null under the no-argument
 * constructor.
 */
package com.valdanix.cloud.vfs.lite.base.dto.excel;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * excel读取结果：datas为校验通过的数据，messages为各行的错误信息
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExcelReadDTO<T> {

    private List<T> datas;

    private List<ExcelMessageDTO> messages;
}
