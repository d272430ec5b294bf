package com.valdanix.cloud.sdk.api.service;

import com.valdanix.cloud.sdk.api.dto.dma.BatchRowResultDTO;
import com.valdanix.cloud.sdk.api.dto.dma.CommonAnalysisDataQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaBusinessPlaceInfoQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaBusinessPlaceInfoVO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaDeviceCommonVO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaWaterMeterDTO;
import com.valdanix.cloud.sdk.api.dto.dma.DmaWaterMeterQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.MeterCollectionAccountRecordQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.MeterCollectionAccountRecordVO;
import com.valdanix.cloud.sdk.api.dto.dma.NightMinAnalysisQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.NightMinAnalysisVO;
import com.valdanix.cloud.sdk.api.dto.dma.PartitionSettingQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.PartitionSettingVO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceSdkBatchSaveDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormBindDeviceVO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageSdkBatchSaveDTO;
import com.valdanix.cloud.sdk.api.dto.dma.StatisticalFormManageVO;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileQueryDTO;
import com.valdanix.cloud.sdk.api.dto.dma.UserProfileVO;
import com.valdanix.cloud.sdk.api.dto.dma.WaterManagementBatchDTO;
import com.valdanix.cloud.vfs.data.dto.DataStore;

import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;

/**
 * 分区管理 Sdk 相关操作
 *
 */
public interface IDmaService {

    /**
     * 分页查询
     *
     * @param pageable
     * @param tenantId
     * @param coordinateType
     * @param queryDTO
     * @return
     */
    DataStore<PartitionSettingVO> getPartitionSettingPageList(Pageable pageable, String tenantId, String coordinateType, Boolean containGeometry, PartitionSettingQueryDTO queryDTO);

    /**
     * 列表查询
     *
     * @param tenantId
     * @param coordinateType
     * @param queryDTO
     * @return
     */
    List<PartitionSettingVO> getPartitionSettingList(String tenantId, String coordinateType, Boolean containGeometry, PartitionSettingQueryDTO queryDTO);

    /**
     * 根据id查询
     *
     * @param tenantId
     * @param coordinateType
     * @param id
     * @return
     */
    PartitionSettingVO getPartitionSetting(String tenantId, String coordinateType, String id);

    /**
     * 流量分析列表
     *
     * @param tenantId
     * @param userId
     */
    List<Map<String, Object>> flowAnalysisList(String tenantId, String userId, CommonAnalysisDataQueryDTO queryDTO);

    /**
     * 对接报表管理
     * @param tenantId
     * @param saveDTO
     */
    void batchDockingFormManage(String tenantId, StatisticalFormManageSdkBatchSaveDTO saveDTO);

    /**
     * 对接报表绑定设备
     * @param tenantId
     * @param saveDTO
     */
    void batchDockingFormBindDevice(String tenantId, StatisticalFormBindDeviceSdkBatchSaveDTO saveDTO);

    /**
     * 营收管理
     * @param tenantId
     * @param batchDTOS
     * @return
     */
    List<BatchRowResultDTO>  saveWaterManagementBatch(String tenantId, List<WaterManagementBatchDTO> batchDTOS);

    /**
     * 产销营餐列表
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<StatisticalFormManageVO> listStatisticalFormManage(String tenantId, StatisticalFormManageQueryDTO queryDTO);

    /**
     * 统计报表绑定设备列表
     * @param tenantId
     * @param queryDTO
     * @return
     */
    DataStore<StatisticalFormBindDeviceVO> pageStatisticalFormBindDevice(String tenantId, Pageable pageable, StatisticalFormBindDeviceQueryDTO queryDTO);

    /**
     * 统计报表绑定设备列表
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<StatisticalFormBindDeviceVO> listStatisticalFormBindDevice(String tenantId, StatisticalFormBindDeviceQueryDTO queryDTO);

    /**
     * 抄表入账列表
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<MeterCollectionAccountRecordVO> meterCollectionAccountRecordList(String tenantId, MeterCollectionAccountRecordQueryDTO queryDTO);

    /**
     * 各个部门负责人
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<UserProfileVO> userProfileList(String tenantId, UserProfileQueryDTO queryDTO);

    /**
     * 水量管理
     * @param tenantId
     * @param pageable
     * @param queryDTO
     * @return
     */
    DataStore<DmaWaterMeterDTO> pageWaterMeter(String tenantId, Pageable pageable, DmaWaterMeterQueryDTO queryDTO);

    /**
     * 水量管理
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<DmaWaterMeterDTO> listWaterMeter(String tenantId, DmaWaterMeterQueryDTO queryDTO);

    /**
     * 营业点信息
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<DmaBusinessPlaceInfoVO> listBusinessPlaceInfo(String tenantId, String userId, DmaBusinessPlaceInfoQueryDTO queryDTO);

    /**
     * 夜间最小流量分析
     * @param tenantId
     * @param queryDTO
     * @return
     */
    List<NightMinAnalysisVO> nightMinAnalysisList(String tenantId, String userId, NightMinAnalysisQueryDTO queryDTO);

    /**
     * 分页查询
     * @param tenantId
     * @param userId
     * @param pageable
     * @param queryDTO
     * @return
     */
    DataStore<DmaDeviceCommonVO> pageDmaDevice(String tenantId, String userId, Pageable pageable, DmaDeviceCommonQueryDTO queryDTO);

    /**
     * 新增
     * @param tenantId
     * @param userId
     * @param deviceDTO
     */
    void saveDmaDevice(String tenantId, String userId, DmaDeviceCommonDTO deviceDTO);

    /**
     * 修改
     * @param tenantId
     * @param userId
     * @param deviceDTO
     */
    void updateDmaDevice(String tenantId, String userId, DmaDeviceCommonDTO deviceDTO);
}
