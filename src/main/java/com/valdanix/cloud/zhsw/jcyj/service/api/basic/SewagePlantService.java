package com.valdanix.cloud.zhsw.jcyj.service.api.basic;

import com.valdanix.cloud.zhsw.jcyj.dto.query.basic.watersupplyplant.SewagePlantQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.CommonPercentDTO;
import com.valdanix.cloud.zhsw.putian.dto.CommonTimeValueDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.DailyDealWaterDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.OutWaterQualityDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.basic.sewageplant.SewagePlantInfoDTO;

import java.util.List;

/**
 * 厂站服务
 *
 */
public interface SewagePlantService {

    /**
     * 厂站信息
     * @param queryDTO
     * @return
     */
    SewagePlantInfoDTO sewagePlantInfo(SewagePlantQueryDTO queryDTO);

    /**
     * 日供水量
     * @param queryDTO
     * @return
     */
    List<CommonPercentDTO> dailySupplyWater(SewagePlantQueryDTO queryDTO);

    /**
     * 出厂水水质实时监测
     * @param queryDTO
     * @return
     */
    List<OutWaterQualityDTO> outWaterQualityReal(SewagePlantQueryDTO queryDTO);

    /**
     * 日处理水量
     * @param queryDTO
     * @return
     */
    DailyDealWaterDTO dailyDealWater(SewagePlantQueryDTO queryDTO);

    /**
     * 处理消耗药量
     * @param queryDTO
     * @return
     */
    List<List<CommonTimeValueDTO>> dealConsumptionDrug(SewagePlantQueryDTO queryDTO);

    /**
     * 进出水流量
     * @param queryDTO
     * @return
     */
    List<List<CommonTimeValueDTO>> inOutWaterFlow(SewagePlantQueryDTO queryDTO);

    /**
     * 出水水质
     * @param queryDTO
     * @return
     */
    List<CommonTimeValueDTO> outWaterQuality(SewagePlantQueryDTO queryDTO);
}
