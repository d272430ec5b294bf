/*
 * Declares operations on levy collect records and levy objects: batch save or delete of records,
 * listing, saving and deleting objects, binding a record to an object, and monthly statistics per
 * division. The batch save returns a Map keyed by Integer. Callers are identified two ways: record
 * writes, saveLevyObject, bind and unBind take a tenantId, while object listing, object deletion
 * and both statistics queries take an employeeKey.
 */
package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.levy.LevyCollectRecordDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyCollectRecordDeleteDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyCollectRecordStatisticsByMonthAndDivisionQueryDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyCollectRecordStatisticsByMonthAndDivisionVO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyObjectDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyObjectQueryDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyPaymentStatisticsByMonthAndDivisionQueryDTO;
import com.valdanix.cloud.sdk.api.dto.levy.LevyPaymentStatisticsByMonthAndDivisionVO;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.hibernate.validator.constraints.NotBlank;

/**
 * bind and unBind take the same objectId and recordId pair, so unBind undoes the link made by
 * bind.
 */
public interface ILevyService {

    /**
     * 批量保存/编辑征收记录
     *
     * @param recordDTOs 征收记录对象
     */
    Map<Integer, String> saveOrUpdateCollectRecordBatch(String tenantId, List<LevyCollectRecordDTO> recordDTOs);

    /**
     * 批量删除征收记录
     *
     * @param deleteDTO
     */
    void deleteCollectRecordBatch(String tenantId, LevyCollectRecordDeleteDTO deleteDTO);

    /**
     *
     * @param employeeKey
     * @param queryDTO
     * @return
     */
    List<LevyObjectDTO> LevyObjectList(String employeeKey, LevyObjectQueryDTO queryDTO);

    /**
     * 批量删除
     */
    void deleteLevyObjectByIds(String employeeKey, Set<String> idList);

    /**
     * 保存合同文件
     */
    void saveLevyObject(String tenantId, LevyObjectDTO contractDTO);

    List<LevyPaymentStatisticsByMonthAndDivisionVO>  paymentStatisticsByMonthAndDivision(@NotBlank String employeeKey, LevyPaymentStatisticsByMonthAndDivisionQueryDTO queryDTO);

    List<LevyCollectRecordStatisticsByMonthAndDivisionVO>  collectRecordStatisticsByMonthAndDivision(@NotBlank String employeeKey, LevyCollectRecordStatisticsByMonthAndDivisionQueryDTO queryDTO);

    /**
     * 绑定
     */
    void bind(String tenantId, String objectId, String recordId);

    /**
     * 解绑
     */
    void unBind(String tenantId, String objectId, String recordId);

}
