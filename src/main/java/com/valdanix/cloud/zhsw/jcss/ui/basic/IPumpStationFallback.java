/*
 * Answers every IPumpStationFeignClient call with the inherited fallback() result when OpenFeign
 * falls back from the remote pump station service. Methods ignore their arguments, so tenant ids,
 * smallType codes and query DTOs do not change what is returned. Each method must keep the exact
 * signature of the interface method it implements.
 */
package com.valdanix.cloud.zhsw.jcss.ui.basic;

import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.RestResultDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PumpStationQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationDTO;
import com.valdanix.cloud.zhsw.jcss.ui.AbstractCallback;

import java.util.List;

/**
 * 描述：泵站 调服务
 */
public class IPumpStationFallback extends AbstractCallback implements IPumpStationFeignClient {

    /**
     * Paged, single-item and list calls all share the fallback() result, rather than an empty page
     * or list built here.
     */
    @Override
    public RestResultDTO<DataStoreDTO<PumpStationDTO>> getPage(PumpStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<PumpStationDTO> getByIdSdk(String id) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<PumpStationDTO>> sdkList(PumpStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<PumpStationDTO>> idNameList(PumpStationQueryDTO queryDTO) {
        return fallback();
    }

    @Override
    public RestResultDTO<PumpStationDTO> getByFacilityIdSdk(String facilityId) {
        return fallback();
    }

    /**
     * The Integer payload is whatever fallback() supplies, not a count computed locally.
     */
    @Override
    public RestResultDTO<Integer> getOriginalPumpCount(String tenantId) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getDivisionCountList(String tenantId, Integer smallType) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<CommonCountValueDTO>> getAloneCountList(String tenantId, Integer smallType) {
        return fallback();
    }

    /**
     * Like the count methods, the Double result comes straight from fallback() whatever the tenant
     * or smallType is.
     */
    @Override
    public RestResultDTO<Double> getAloneCenterInfo(String tenantId, Integer smallType) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<PumpStationDTO>> analysisList(PumpStationQueryDTO query) {
        return fallback();
    }

    @Override
    public RestResultDTO<List<PumpStationDTO>> getSimpleList(PumpStationQueryDTO query) {
        return fallback();
    }
}
