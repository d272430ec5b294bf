/*
 * Registers an import service bean that holds only a logger and defines no methods.
 */
package com.valdanix.cloud.zhsw.tiexin.service.impl;

import com.valdanix.cloud.zhsw.tiexin.service.ImportExcelService;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class ImportExcelServiceImpl implements ImportExcelService {
    private static final Logger log = LoggerFactory.getLogger(ImportExcelServiceImpl.class);
}
