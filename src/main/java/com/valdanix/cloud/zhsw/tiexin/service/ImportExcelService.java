package com.valdanix.cloud.zhsw.tiexin.service;

/**
 * Excel导入Service
 */
public interface ImportExcelService {
}
