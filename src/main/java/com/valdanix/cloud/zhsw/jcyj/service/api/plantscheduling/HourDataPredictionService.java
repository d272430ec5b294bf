/*
 * Adds DTO-based paging, listing, batch save and update to MyBatis-Plus CRUD over
 * HourDataPrediction, plus a list joined with history and a water quality device lookup by tenant
 * and name.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.plantscheduling;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.plantscheduling.HourDataPrediction;
import com.valdanix.cloud.zhsw.jcyj.dto.query.plantscheduling.DataPredictionQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.DataPredictionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.plantscheduling.WaterQualityDeviceDTO;

import java.util.List;

/**
 * <p>
 * 小时数据预测 服务类
 * </p>
 *
 */
public interface HourDataPredictionService extends IService<HourDataPrediction> {

    /**
     * page
     * @param queryDTO
     * @return
     */
    DataStoreDTO<DataPredictionDTO> page(DataPredictionQueryDTO queryDTO);
    /**
     * Takes the same query as page but returns a plain List with no DataStoreDTO paging wrapper.
     */
    List<DataPredictionDTO> list(DataPredictionQueryDTO queryDTO);

    /**
     * Overloads IService's save by parameter type: it takes a list of DTOs, not a single entity.
     */
    Boolean save(List<DataPredictionDTO> dataList);

    /**
     * Batch update from DTOs, separate from IService's single-entity updateById.
     */
    Boolean update(List<DataPredictionDTO> dataList);

    /**
     * listWithHis
     * @param queryDTO
     * @return
     */
    List<DataPredictionDTO> listWithHis(DataPredictionQueryDTO queryDTO);

    /**
     * getWaterQualityDevice
     * @param tenantId
     * @param name
     * @return
     */
    List<WaterQualityDeviceDTO> getWaterQualityDevice(String tenantId, String name);
}
