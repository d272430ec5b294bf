/*
 * Holds one entity per read row and messages only for rows with problems.
 */
package com.valdanix.cloud.vfs.cmmon.excel.dto;

import java.util.ArrayList;
import java.util.List;

import lombok.Data;

/**
 * Excel 读取结果：每行一个实体，以及有问题的行的提示信息
 */
@Data
public class ExcelReadDto<T> {

    private List<T> datas = new ArrayList<>();

    private List<ExcelMessageDto> messages = new ArrayList<>();
}
