/*
 * Declares tenant-scoped calls for integral points: calculating a record from parameters, paging
 * object integral batches, listing records, and saving single, batch and person integral data.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.ljfljc.IntegralRecordSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.CalculateParamDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralPersonSaveDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralRecordDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.IntegralRecordVO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralBatchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralBatchSearchDTO;
import com.valdanix.cloud.sdk.api.dto.ljjf.ObjectIntegralSaveDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;

/**
 * 垃圾积分 相关操作
 *
 */
public interface ILjjfService {

    /**
     * IntegralRecordDTO here is the ljjf class, not the same-named class in the ljfljc package.
     */
    IntegralRecordDTO integralCalculate(String tenantId, CalculateParamDTO calculateParamDTO);

    DataStore<ObjectIntegralBatchDTO> objectIntegralBatchPage(String tenantId, ObjectIntegralBatchSearchDTO searchDTO);

    /**
     * Reuses IntegralRecordSearchDTO from the ljfljc package but returns this package's
     * IntegralRecordVO.
     */
    List<IntegralRecordVO> list(String tenantId, IntegralRecordSearchDTO searchDTO);

    String saveIntegral(String tenantId, ObjectIntegralSaveDTO saveDTO);

    /**
     * Returns a single String for the whole list, as saveIntegral does for one item.
     */
    String saveIntegralBatch(String tenantId, List<ObjectIntegralSaveDTO> list);

    /**
     * 保存积分对象信息
     *
     * @param tenantId
     * @param dto
     */
    void saveBatchIntegralObject(String tenantId, IntegralPersonSaveDTO dto);
}
