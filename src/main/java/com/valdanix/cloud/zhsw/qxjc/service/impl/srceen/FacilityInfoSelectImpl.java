/*
 * Builds label/value statistic items for a screen from two services: facility lists fetched per
 * type code from IJcssService, and device lists from IDeviceEntityService. Road info gives a road
 * count and a summed length, facility info counts three facility types, and device info counts
 * three device types. The load and risk items are fixed values. Each public method builds a new
 * list with its items in a fixed order, and a null answer from either service counts as zero.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityBasicInfoVO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityQueryDTO;
import com.valdanix.cloud.sdk.api.dto.device.DeviceEntityVO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySearchDTO;
import com.valdanix.cloud.sdk.api.service.IDeviceEntityService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.putian.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.DeviceTypeEnum;
import com.valdanix.cloud.zhsw.qxjc.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FacilityInfoSelectService;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

@Service
public class FacilityInfoSelectImpl implements FacilityInfoSelectService {
    private static final Logger log = LoggerFactory.getLogger(FacilityInfoSelectImpl.class);

    @Resource
    IJcssService jcssService;

    @Resource
    IDeviceEntityService deviceEntityService;

    /**
     * Key in each road's data JSON whose value holds that road's length; roads without this key
     * add nothing to the total.
     */
    private static final String LENGTH = "length";

    @Override
    public List<CommonEnumValueItemDTO> getRoadInfo(String tenantId) {
        List<CommonEnumValueItemDTO> commonEnumValueItemDTOList = new ArrayList<>();
        // Fetched once and used for both items, so the count and the length describe the same road
        // list.
        Collection<FacilityDTO> roadList = getList(tenantId, FacilityTypeCodeEnum.ROAD.getValue());
        // 道路个数
        CommonEnumValueItemDTO commonEnumValueItemNumber = new CommonEnumValueItemDTO("\u6d89\u53ca\u8def\u6bb5(\u6761)", roadList == null ? 0 : roadList.size());
        commonEnumValueItemDTOList.add(commonEnumValueItemNumber);

        // 道路长度
        double totalLength = 0;
        // A null or empty list skips the loop, so the length item becomes "0.00".
        if (roadList != null && CollUtil.isNotEmpty(roadList)) {
            for (FacilityDTO road : roadList) {
                if (road.getDataJson().get(LENGTH) != null) {
                    // The value is parsed from its string form, so both a number and a numeric
                    // string work, while a non-numeric value throws NumberFormatException and
                    // aborts the whole call; for example lengths 120.5 and "79.5" sum to 200.0.
                    totalLength += Double.parseDouble(road.getDataJson().get(LENGTH).toString());
                }
            }
        }
        // Formatted to two decimals as a string, for example 200.0 becomes "200.00" and 1234.567
        // becomes "1234.57"; String.format without a locale uses the default locale's decimal
        // separator.
        CommonEnumValueItemDTO commonEnumValueItemLength = new CommonEnumValueItemDTO("\u603b\u957f\u5ea6(m)", String.format("%.2f", totalLength));
        commonEnumValueItemDTOList.add(commonEnumValueItemLength);

        return commonEnumValueItemDTOList;
    }

    @Override
    public List<CommonEnumValueItemDTO> getFacility(String tenantId) {
        List<CommonEnumValueItemDTO> commonEnumValueItemList = new ArrayList<>();
        // 泵站
        Collection<FacilityDTO> pump = getList(tenantId, FacilityTypeCodeEnum.PUMP_STATION.getValue());
        // Each facility type is a separate lookup through getList; a null result gives "0",
        // otherwise the collection size.
        CommonEnumValueItemDTO pumpDto = new CommonEnumValueItemDTO("\u6cf5\u7ad9", pump == null ? "0" : pump.size());
        commonEnumValueItemList.add(pumpDto);
        // 污水厂
        Collection<FacilityDTO> sewage = getList(tenantId, FacilityTypeCodeEnum.SEWAGE_PLANT.getValue());
        CommonEnumValueItemDTO sewageDto = new CommonEnumValueItemDTO("\u6c61\u6c34\u5382", sewage == null ? "0" : sewage.size());
        commonEnumValueItemList.add(sewageDto);
        // 雨量站
        Collection<FacilityDTO> rain = getList(tenantId, FacilityTypeCodeEnum.RAIN_STATION.getValue());
        CommonEnumValueItemDTO rainDto = new CommonEnumValueItemDTO("\u96e8\u91cf\u7ad9", rain == null ? "0" : rain.size());
        commonEnumValueItemList.add(rainDto);
        return commonEnumValueItemList;
    }

    @Override
    public List<CommonEnumValueItemDTO> getDevice(String tenantId) {
        List<CommonEnumValueItemDTO> dtoList = new ArrayList<>();
        DeviceEntityQueryDTO query = new DeviceEntityQueryDTO();
        Set<String> set = new HashSet<>();
        set.add("LEVEL_SENSOR");
        set.add("FLOW_STATION");
        set.add("SMART_MANHOLE_COVER");
        query.setDeviceTypeIds(set);
        List<DeviceEntityVO> deviceList = deviceEntityService.getDeviceList(tenantId, query);
        // A null list becomes empty so the stream below still works, giving three zero items.
        List<DeviceEntityVO> deviceEntity = deviceList == null ? new ArrayList<>() : deviceList;
        // Groups by device type name, so the lookups below only count devices whose name equals
        // the matching DeviceTypeEnum value; Collectors.groupingBy throws NullPointerException if
        // any device has a null type name.
        Map<String, List<DeviceEntityVO>> map = deviceEntity.stream().collect(Collectors.groupingBy(DeviceEntityVO::getDeviceTypeName));
        // 水位计
        dtoList.add(new CommonEnumValueItemDTO(DeviceTypeEnum.LEVEL_SENSOR.getValue(), map.get(DeviceTypeEnum.LEVEL_SENSOR.getValue()) == null ? "0" : map.get(DeviceTypeEnum.LEVEL_SENSOR.getValue()).size()));
        //流量监测站
        dtoList.add(new CommonEnumValueItemDTO(DeviceTypeEnum.FLOW_STATION.getValue(), map.get(DeviceTypeEnum.FLOW_STATION.getValue()) == null ? "0" : map.get(DeviceTypeEnum.FLOW_STATION.getValue()).size()));
        //智能井盖
        dtoList.add(new CommonEnumValueItemDTO(DeviceTypeEnum.SMART_MANHOLE_COVER.getValue(), map.get(DeviceTypeEnum.SMART_MANHOLE_COVER.getValue()) == null ? "0" : map.get(DeviceTypeEnum.SMART_MANHOLE_COVER.getValue()).size()));

        // Items stay in a fixed order (level sensor, flow station, smart manhole cover), each "0"
        // when no device of that name came back.
        return dtoList;
    }

    /**
     * Description 运维负载 数据写死
     *
     * @param tenantId
     * @Return java.util.List<com.valdanix.cloud.zhsw.qxjc.dto.common.CommonEnumValueItemDTO>
     **/
    @Override
    public List<CommonEnumValueItemDTO> overload(String tenantId) {
        // tenantId is not read; each call returns a new list with the same two items, 3 and 7.
        List<CommonEnumValueItemDTO> list = new ArrayList<>();
        CommonEnumValueItemDTO value1 = new CommonEnumValueItemDTO("\u8d1f\u8f7d", 3);
        list.add(value1);
        CommonEnumValueItemDTO value2 = new CommonEnumValueItemDTO("\u6b63\u5e38", 7);
        list.add(value2);
        return list;
    }


    /**
     * Description 运维风险 数据写死
     *
     * @param tenantId
     * @Return java.util.List<com.valdanix.cloud.zhsw.qxjc.dto.common.CommonEnumValueItemDTO>
     **/
    @Override
    public List<CommonEnumValueItemDTO> risk(String tenantId) {
        // Same shape as overload: tenantId is ignored and the two items carry 3 and 7.
        List<CommonEnumValueItemDTO> list = new ArrayList<>();
        CommonEnumValueItemDTO value1 = new CommonEnumValueItemDTO("\u98ce\u9669", 3);
        list.add(value1);
        CommonEnumValueItemDTO value2 = new CommonEnumValueItemDTO("\u6b63\u5e38", 7);
        list.add(value2);
        return list;
    }

    /**
     * Shared lookup for getRoadInfo and getFacility: the search sets only the type code, so
     * results are narrowed by tenant and type alone, and each call is its own jcssService request.
     */
    private Collection<FacilityDTO> getList(String tenantId, String typeCode) {
        FacilitySearchDTO facilitySearchDTO = new FacilitySearchDTO();
        facilitySearchDTO.setTypeCode(typeCode);
        return jcssService.getList(tenantId, facilitySearchDTO);
    }
}
