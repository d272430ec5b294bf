package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcss.domain.basic.WaterSource;
import com.valdanix.cloud.zhsw.jcss.dto.NameValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.WaterSourceQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.WaterSourceSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.DeviceAlarmStatusDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.WaterSourceStatisticsDTO;

import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;

/**
 * 水源
 *
 */
public interface WaterSourceService extends IService<WaterSource> {

    /**
     * save, saveNew and update all take the same DTO and return a String.
     */
    String save(WaterSourceSaveUpdateDTO waterSourceSaveUpdateDTO);

    /**
     * Same parameter and return types as save. Callers choose one by name only.
     */
    String saveNew(WaterSourceSaveUpdateDTO waterSourceSaveUpdateDTO);

    String update(WaterSourceSaveUpdateDTO waterSourceSaveUpdateDTO);

    /**
     * Takes a collection despite the singular name, plus tenantId and userId.
     */
    void deleteById(Collection<String> ids, String tenantId, String userId);

    /**
     * Deletes by facility ids rather than water source ids, with the same tenantId and userId
     * arguments.
     */
    void deleteByFacilityIds(Collection<String> ids, String tenantId, String userId);

    /**
     * A String argument resolves here and returns a DTO instead of the entity.
     */
    WaterSourceDTO getById(String id);

    List<WaterSourceDTO> list(WaterSourceQueryDTO queryDTO, Sort sort);

    /**
     * Same query DTO as list, but paged.
     */
    DataStoreDTO<WaterSourceDTO> page(WaterSourceQueryDTO queryDTO, Pageable pageable);

    /**
     * 投资规模统计
     *
     * @param queryDTO
     * @return
     */
    List<NameValueDTO> projectScaleStatistic(WaterSourceQueryDTO queryDTO);

    /**
     * 规模分级
     *
     * @param queryDTO
     * @return
     */
    List<NameValueDTO> capacityRank(WaterSourceQueryDTO queryDTO);

    /**
     * 经济指标统计
     *
     * @param queryDTO
     * @return
     */
    List<WaterSourceStatisticsDTO> statisticsList(WaterSourceQueryDTO queryDTO);

    /**
     * Takes the device SDK query DTO together with tenantId.
     */
    List<DeviceAlarmStatusDTO> deviceStateList(String tenantId, DeviceEntityQueryDTO deviceEntityQueryDTO);

    /**
     * 总数量
     *
     * @param tenantId
     * @return
     */
    Integer getCount(String tenantId);

    /**
     * 原水统计
     * @param tenantId
     * @return
     */
    Map<String, Object> originalWaterStatistics(String tenantId);

    /**
     * 区县分布
     *
     * @param tenantId
     * @return
     */
    List<CommonCountValueDTO> getDivisionCountList(String tenantId);

    /**
     * 投资规模分布
     *
     * @param tenantId
     * @return
     */
    List<CommonCountValueDTO> getProjectScaleList(String tenantId);

    /**
     * Looks up by facility id and returns the same DTO type as getById.
     */
    WaterSourceDTO getByFacilityId(String id);

    /**
     * Takes no arguments.
     */
    String getColumnJson();

    /**
     * The export is scoped by tenantId and returns a String.
     */
    String exportExcelNew(String tenantId, String userId, String extension, String uniqueKey, String fileName, WaterSourceQueryDTO queryDTO, Sort sort);

    /**
     * Takes the entity itself rather than a save/update DTO.
     */
    String updateEntity(WaterSource entity);

    /**
     * hasBindDevice is a boxed Boolean, so null is a legal argument.
     */
    void updateHasBindDevice(String facilityId, Boolean hasBindDevice);
}
