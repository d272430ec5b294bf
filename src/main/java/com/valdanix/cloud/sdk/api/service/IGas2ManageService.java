package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.gas2.BottleInfoDTO;
import com.valdanix.cloud.sdk.api.dto.gas2.GasCompanyDTO;
import com.valdanix.cloud.sdk.api.dto.gas2.GasStaffDTO;
import com.valdanix.cloud.sdk.api.dto.gas2.GasUserDTO;

/**
 *
 * @ClassName IGas2ManageService
 * @Description 用气管理
 *
 */
public interface IGas2ManageService {

    /**
     *
     * @Title: gasUserSaveOrUpdate
     * @Description: 新增或编辑燃气用户信息
     * @param tenantId
     * @param createId 修改人
     * @param gasUserDTO
     * @return 用气用户id
     */
    public String gasUserSaveOrUpdate(String tenantId,String createId,GasUserDTO gasUserDTO);

    /**
     * 保存燃气员工信息
     * @param tenantId
     * @param operatorId
     * @param staffDTO
     */
    String gasStaffSave(String tenantId, String operatorId, GasStaffDTO staffDTO);

    /**
     *
     * @Title: bottleInfoSaveOrUpdate
     * @Description: 新增或者编辑燃气钢瓶信息
     * @param tenantId
     * @param bottleInfoDTO
     * @return String
     */
    public String bottleInfoSaveOrUpdate(String tenantId,BottleInfoDTO bottleInfoDTO);
    
    
    /**
     * 保存燃气公司
     * @param tenantId
     * @param gasCompanyDTO
     */
    String gasCompanySave(String tenantId, GasCompanyDTO gasCompanyDTO);
}
