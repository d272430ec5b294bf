/*
 * Serves wind-station data for a screen view by joining facility metadata from the facility
 * service with factor readings from the real-time and history services. getById and list both fill
 * a WindRealDTO from facility fields and then hand that facility's real-time device readings to
 * setWindValue, which maps known wind factor codes onto the DTO. getHisData skips the facility
 * lookup entirely and only filters history records down to two wind factors.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.factor.DeviceValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueLiteSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IFactorHistoryService;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.qxjc.dto.query.HisDataQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.HisWindDataDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.wind.WindRealDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.wind.WindFactorlEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.WindService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.stereotype.Service;

@Service
public class WindServiceImpl  implements WindService {

    @Resource
    private IFactorRealTimeService factorRealTimeService;
    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorHistoryService factorHistoryService;


    @Override
    public WindRealDTO getById(String facilityId, String tenantId, String userId) {

        WindRealDTO result = new WindRealDTO();

        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityId(facilityId);
        // If the lookup returns null, every metadata field stays unset, but the real-time query
        // below still runs with the caller's facilityId, so a DTO carrying only wind values can be
        // returned.
        FacilityDTO facility = jcssService.get(tenantId, facilityId);
        if (facility != null) {
            result.setFacilityId(facility.getId());
            result.setFacilityName(facility.getName());
            result.setCode(facility.getCode());
            result.setAddress(facility.getAddress());

            // The road name is stored only in the facility's free-form dataJson map, so it is
            // copied only when that map is non-empty and holds the "roadName" key.
            if (CollUtil.isNotEmpty(facility.getDataJson()) && facility.getDataJson().containsKey("roadName")) {
                result.setRoadName(String.valueOf(facility.getDataJson().get("roadName")));
            }

            result.setDivisionId(facility.getDivisionId());
            result.setDivisionName(facility.getDivisionName());
        }

        // The real-time query is keyed only by facilityId and is issued whether or not the
        // facility was found.
        List<DeviceValueSdkDTO> data = factorRealTimeService.deviceValues(tenantId, userId, query);

        setWindValue(result, data);

        return result;
    }

    @Override
    public List<HisWindDataDTO> getHisData(HisDataQueryDTO dto,String tenantId, String userId) {
        List<HisWindDataDTO> result = Lists.newArrayList();
        MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
        query.setFacilityId(dto.getFacilityId() );
        // The start and end times from the query are turned into Date bounds through the Date
        // constructor, and the history call is filtered by facility only, not by factor.
        List<FactorValueLiteSdkDTO> data = factorHistoryService.factorValues(tenantId,new Date(dto.getStartTime()),new Date(dto.getEndTime()),query);

        if (CollUtil.isNotEmpty(data)){
            for (FactorValueLiteSdkDTO factorValue : data){
                // Only records whose factorCode equals the CLOCK_WIND or MAX_WIND key are kept, in
                // the order the history service returned them; when nothing matches, an empty list
                // is returned rather than null.
                if (WindFactorlEnum.CLOCK_WIND.getKey().equals(factorValue.getFactorCode()) || WindFactorlEnum.MAX_WIND.getKey().equals(factorValue.getFactorCode())){
                    HisWindDataDTO windData = new HisWindDataDTO();

                    windData.setFacilityId(dto.getFacilityId() );
                    windData.setFactorCode(factorValue.getFactorCode() );
                    windData.setFactor(factorValue.getName() );
                    windData.setDataTime(factorValue.getTimeDesc());
                    windData.setDataValue(factorValue.getValue() );

                    result.add(windData);
                }
            }
        }

        return result;
    }

    @Override
    public List<WindRealDTO> list(String tenantId, String userId) {
        List<WindRealDTO> res = new ArrayList<>();

        FacilitySearchDTO searchDTO = new FacilitySearchDTO();
        // The type code is the enum constant's name lowercased, so RAIN_STATION is sent as
        // "rain_station".
        searchDTO.setTypeCode(FacilityTypeEnum.RAIN_STATION.name().toLowerCase());
        Collection<FacilityDTO> facilityList = jcssService.getList(tenantId, searchDTO);
        // An empty or null facility collection returns the empty list right away, before any
        // real-time calls.
        if (CollUtil.isEmpty(facilityList)) {
            return res;
        }

        for (FacilityDTO facilityDTO : facilityList) {
            WindRealDTO dto = new WindRealDTO();
            MonitorFactorQuerySdkDTO query = new MonitorFactorQuerySdkDTO();
            query.setFacilityId(facilityDTO.getId());
            dto.setFacilityId(facilityDTO.getId());
            dto.setFacilityName(facilityDTO.getName());
            dto.setCode(facilityDTO.getCode());
            dto.setAddress(facilityDTO.getAddress());
            // Unlike getById, the list view also carries each facility's geometry.
            dto.setGeometryInfo(facilityDTO.getGeometryInfo());
            if (CollUtil.isNotEmpty(facilityDTO.getDataJson()) && facilityDTO.getDataJson().containsKey("roadName")) {
                dto.setRoadName(String.valueOf(facilityDTO.getDataJson().get("roadName")));
            }
            dto.setDivisionId(facilityDTO.getDivisionId());
            dto.setDivisionName(facilityDTO.getDivisionName());

            // One real-time call is made per facility, so the number of remote calls grows with
            // the number of stations.
            List<DeviceValueSdkDTO> data = factorRealTimeService.deviceValues(tenantId, userId, query);

            setWindValue(dto, data);
            res.add(dto);
        }

        return res;
    }

    /**
     * Walks every device's factor values and copies the formatted value of any factor whose
     * opcCode matches one of six wind keys onto result. Values are overwritten as matches are
     * found, so if two devices report the same key, the later device wins. Null or empty data
     * leaves result unchanged.
     */
    private void setWindValue(WindRealDTO result, List<DeviceValueSdkDTO> data) {

        if (CollUtil.isNotEmpty(data)) {
            for (DeviceValueSdkDTO deviceValue : data) {

                // Tracks whether this particular device supplied at least one wind factor, so that
                // only such devices set the timestamp.
                Boolean deviceFlag = false;

                List<FactorValueSdkDTO> factorValues = deviceValue.getFactorValues();
                if (CollUtil.isNotEmpty(factorValues)){
                    for (FactorValueSdkDTO factorValue : factorValues) {
                        // The comparison is on opcCode, not factorCode, and the else-if chain
                        // means each factor value fills at most one field.
                        if (WindFactorlEnum.SPEED.getKey().equals(factorValue.getOpcCode())){
                            result.setSpeed(factorValue.getFormatValue());
                            deviceFlag = true;
                        }

                        else if (WindFactorlEnum.TREND.getKey().equals(factorValue.getOpcCode())){
                            result.setTrend(factorValue.getFormatValue());
                            deviceFlag = true;
                        }
                        else if (WindFactorlEnum.LEVEL.getKey().equals(factorValue.getOpcCode())){
                            result.setLevel(factorValue.getFormatValue());
                            deviceFlag = true;
                        }

                        else if (WindFactorlEnum.NEXT_TREND.getKey().equals(factorValue.getOpcCode())){
                            result.setTrendNext(factorValue.getFormatValue());
                            deviceFlag = true;
                        }
                        else if (WindFactorlEnum.NEXT_LEVEL.getKey().equals(factorValue.getOpcCode())){
                            result.setLevelNext(factorValue.getFormatValue());
                            deviceFlag = true;
                        }
                        else if (WindFactorlEnum.NEXT_SPEED.getKey().equals(factorValue.getOpcCode())){
                            result.setSpeedNext(factorValue.getFormatValue());
                            deviceFlag = true;
                        }
                    }

                    // The data time comes from the last device that matched any wind key. With
                    // devices A (speed, dated t1) and B (level, dated t2), the DTO gets A's speed,
                    // B's level and dataTime t2.
                    if (deviceFlag){
                        result.setDataTime(deviceValue.getDate());
                    }
                }
            }
        }
    }

}
