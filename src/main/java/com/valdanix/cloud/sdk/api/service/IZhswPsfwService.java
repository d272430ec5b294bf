package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawAccessDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvFlawQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvMonitorInfoSaveUpdateDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.CctvMonitorWellDTO;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.WaterInAndOutRelationQueryDto;
import com.valdanix.cloud.sdk.api.dto.zhsw.psfw.WaterInAndOutRelationVo;

import java.util.List;

/**
 * zhsw-psfw Sdk 相关操作
 *
 */
public interface IZhswPsfwService {

    List<CctvFlawDTO> lastLineCode(String tenantId, CctvFlawQueryDto dto);

    List<WaterInAndOutRelationVo> listWaterInAndOutRelations(String tenantId, WaterInAndOutRelationQueryDto queryDTO);

    /**
     * 保存CCTV监测信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    String cctvMonitorSave(String tenantId, CctvMonitorInfoSaveUpdateDto dto);

    /**
     * 保存CCTV缺陷信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    Boolean cctvFlawSave(String tenantId, CctvFlawDTO dto);

    /**
     * 批量保存CCTV缺陷信息
     *
     * @param tenantId tenantId
     * @param dtos dtos
     * @return
     */
    Boolean cctvFlawSaveBatch(String tenantId, List<CctvFlawDTO> dtos);

    /**
     * 保存CCTV录像信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    Boolean cctvFlawAccessSave(String tenantId, CctvFlawAccessDTO dto);

    /**
     * 保存CCTV检查井信息
     *
     * @param tenantId tenantId
     * @param dto dto
     * @return
     */
    Boolean cctvMonitorWellSave(String tenantId, CctvMonitorWellDTO dto);
}
