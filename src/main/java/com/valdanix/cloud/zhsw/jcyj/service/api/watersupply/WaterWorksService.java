/*
 * Declares the water-plant dashboard queries: plant info, supply and real-time effluent quality
 * series, dosing consumption, cumulative flow, the overview from today's midnight to now, effluent
 * statistics, and lookups for factor ids and names and for site facilities. It does not extend
 * IService, so it exposes no persistence methods of its own.
 */
package com.valdanix.cloud.zhsw.jcyj.service.api.watersupply;

import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.watersupply.WaterWorksQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.CumulativeFlowDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.DrugConsumptionDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.EffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.IdNameMapDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.RealTimeEffluentQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.watersupply.WaterInfoDTO;

import java.util.Collection;
import java.util.List;

/**
 * Most methods take a WaterWorksQueryDTO, while getFactor and getFactory take raw ids plus
 * tenantId. waterSupply and realTimeEffluentQuality share RealTimeEffluentQualityDTO, and
 * waterInfo and waterProductionOverview share WaterInfoDTO, so changing either DTO affects both
 * methods.
 */
public interface WaterWorksService {

    /**
     * 获取水厂基本信息
     *
     * @param dto 入参
     * @return 返回
     */
    WaterInfoDTO waterInfo(WaterWorksQueryDTO dto);

    /**
     * 获取水厂供水量图
     *
     * @param dto 入参
     * @return 返回
     */
    List<RealTimeEffluentQualityDTO> waterSupply(WaterWorksQueryDTO dto);

    /**
     * 获取水厂实时出厂水质
     *
     * @param dto 入参
     * @return 返回
     */
    List<RealTimeEffluentQualityDTO> realTimeEffluentQuality(WaterWorksQueryDTO dto);

    /**
     * 获取加药消耗
     *
     * @param dto 入参
     * @return 返回
     */
    List<DrugConsumptionDTO> drugConsumption(WaterWorksQueryDTO dto);

    /**
     * 获取累计水量
     *
     * @param dto 入参
     * @return 返回
     */
    CumulativeFlowDTO cumulativeFlow(WaterWorksQueryDTO dto);

    /**
     * 取当前日期00:00到当前时间的水厂供水概况
     */
    WaterInfoDTO waterProductionOverview(WaterWorksQueryDTO dto);

    /**
     * 出厂水质统计
     */
    EffluentQualityDTO effluentQuality(WaterWorksQueryDTO dto);

    /**
     * 获取字典号，名称
     */
    List<IdNameMapDTO> getFactor(String facilityId, Integer type,String typeCode,String tenantId);

    /**
     * 获取站点设施
     */
    public Collection<FacilityDTO> getFactory(String id, String tenantId);
}
