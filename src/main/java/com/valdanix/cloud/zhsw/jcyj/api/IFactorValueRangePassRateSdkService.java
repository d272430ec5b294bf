/*
 * Declares a tenant-scoped list query returning the factor value range pass rate entries that
 * match the given query DTO.
 */
package com.valdanix.cloud.zhsw.jcyj.api;

import com.valdanix.cloud.zhsw.jcyj.dto.factorvaluepassrate.FactorValueRangePassRateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factorvaluepassrate.FactorValueRangePassRateQueryDTO;

import java.util.List;

public interface IFactorValueRangePassRateSdkService {
    List<FactorValueRangePassRateDTO> list(String tenantId, FactorValueRangePassRateQueryDTO queryDTO);
}
