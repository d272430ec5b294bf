/*
 * Pushes a locally stored pump station record to the remote facility service. upsert loads the
 * station by the log's business id and calls saveJcss. saveJcss gathers extra data into a
 * data-json map: bound stations fetched with flags 0 and 1 as comma-joined ids and names, the
 * river's facility id, dispatcher staff names and the owning facility's name. It picks the
 * facility type and class from the small and big type codes, then saves. Failures are logged and
 * stored on the log as a shortened reason, and upsert then returns false.
 */
package com.valdanix.cloud.zhsw.jcss.service.consistency;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.collection.CollectionUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;

import com.alibaba.fastjson.JSONObject;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.PumpStation;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.FacilityPhotoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssPumpStationDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PumpStationBindDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.RiverDetailDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PumpStationSmallTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.WaterTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PumpStationMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PumpStationBindService;
import com.valdanix.cloud.zhsw.jcss.service.basic.RiverService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.tool.consistency.entity.ConsistencyLog;
import com.valdanix.tool.consistency.handler.IConsistencyHandler;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service
public class PumpStationHandler implements IConsistencyHandler {

    private static final Logger log = LoggerFactory.getLogger(PumpStationHandler.class);

    @Resource
    PumpStationMapper pumpStationMapper;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private RiverService riverService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    PumpStationBindService pumpStationBindService;


    /**
     * Returns false when no station exists for the business id or when saving throws. The
     * exception is caught and never leaves the method, so it does not reach the transactional
     * rollback.
     */
    @Transactional(rollbackFor = Exception.class)
    @Override
    public boolean upsert(ConsistencyLog consistencyLog) {
        String bizId = consistencyLog.getBizId();
        PumpStation pumpStation = pumpStationMapper.getById(bizId);
        if (pumpStation == null) {
            return false;
        }
        try {
            saveJcss(pumpStation);
            return true;
        } catch (Exception e ) {
            log.error("基础设施保存失败" + e.getMessage(), e);
            // A null message becomes an empty reason, not the class name. Any other message is cut
            // to its first 100 characters.
            String message = StrUtil.nullToEmpty(e.getMessage());
            consistencyLog.setReason(message.substring(0, Math.min(message.length(), 100)));
            return false;
        }
    }

    @Override
    public String getType() {
        return "PUMPSTATION";
    }

    /**
     * Beyond the declared reflection exception, remote calls and a null small type can throw
     * runtime exceptions, which upsert also catches.
     */
    private String saveJcss(PumpStation pumpStation) throws IllegalAccessException {

        //获取泵站绑定关系
        List<PumpStationBindDTO> downPumpStations = pumpStationBindService.getListByPumpId(pumpStation.getTenantId(), pumpStation.getId(), 0);
        List<PumpStationBindDTO> upPumpStations = pumpStationBindService.getListByPumpId(pumpStation.getTenantId(), pumpStation.getId(), 1);
        String downPumpStationsId = "";
        String downPumpStationsName  = "";
        // Each bind adds its id or name plus a comma, and the last comma is then cut: binds a and
        // b give "a,b". An empty or null list leaves "". A null bind id is appended as the text
        // "null".
        if (CollectionUtil.isNotEmpty(downPumpStations)) {
        for (PumpStationBindDTO pumpStationBindDTO : downPumpStations) {
            downPumpStationsId += pumpStationBindDTO.getBindId() + ",";
            downPumpStationsName += pumpStationBindDTO.getBindName() + ",";
        }
        if (downPumpStationsId.length()>0) {
            downPumpStationsId = downPumpStationsId.substring(0, downPumpStationsId.length() - 1);
        }
        if (downPumpStationsName.length()>0) {
            downPumpStationsName = downPumpStationsName.substring(0, downPumpStationsName.length() - 1);
        }}
        String upPumpStationsId = "";
        String upPumpStationsName = "";
        // Same joining as above, for the list fetched with flag 1.
        if (CollectionUtil.isNotEmpty(upPumpStations)) {
            for (PumpStationBindDTO pumpStationBindDTO : upPumpStations) {
                upPumpStationsId += pumpStationBindDTO.getBindId() + ",";
                upPumpStationsName += pumpStationBindDTO.getBindName() + ",";
            }
            if (upPumpStationsId.length()>0) {
                upPumpStationsId = upPumpStationsId.substring(0, upPumpStationsId.length() - 1);
            }
            if (upPumpStationsName.length()>0) {
                upPumpStationsName = upPumpStationsName.substring(0, upPumpStationsName.length() - 1);
            }
        }

        FacilityDTO facilityDTO = new FacilityDTO();
        // The facility id comes only from the station. Unlike points, there is no lookup by code,
        // so a null id stays null.
        facilityDTO.setId(pumpStation.getFacilityId());
        JcssPumpStationDataJsonDTO dataJsonDTO = new JcssPumpStationDataJsonDTO();
        // Copied properties are overwritten below wherever a field needs a joined string or a
        // string form of a numeric code.
        BeanUtils.copyProperties(pumpStation, dataJsonDTO);
        dataJsonDTO.setDownPumpStationsId(downPumpStationsId);
        dataJsonDTO.setDownPumpStationsName(downPumpStationsName);
        dataJsonDTO.setUpPumpStationsId(upPumpStationsId);
        dataJsonDTO.setUpPumpStationsName(upPumpStationsName);

        // Null codes stay null, which keeps them out of the data json map built later.
        dataJsonDTO.setBigTypeId(null != pumpStation.getBigType() ? String.valueOf(pumpStation.getBigType()) : null);
        dataJsonDTO.setSmallTypeId(null != pumpStation.getSmallType() ? String.valueOf(pumpStation.getSmallType()) : null);
        dataJsonDTO.setGateTypeId(null != pumpStation.getGateType() ? String.valueOf(pumpStation.getGateType()) : null);
        dataJsonDTO.setLevelId(null != pumpStation.getLevel() ? String.valueOf(pumpStation.getLevel()) : null);
        dataJsonDTO.setStationTypeId(null != pumpStation.getStationTypeId() ? String.valueOf(pumpStation.getStationTypeId()) : null);
        dataJsonDTO.setControlModelId(pumpStation.getControlModelId());

        // When the river is found, the remote river field holds the river's facility id, which may
        // itself be null, rather than the local river id.
        if (StrUtil.isNotEmpty(pumpStation.getRiverId())) {
            RiverDetailDTO river = riverService.getById(pumpStation.getRiverId());
            if (Objects.nonNull(river)) {
                dataJsonDTO.setRiverId(null != river.getFacilityId() ? river.getFacilityId() : null);
            }
        }

        if (StrUtil.isNotBlank(pumpStation.getDispatcherStaffIds())) {
            // Ids are split on commas without trimming, so "s1, s2" yields " s2", which matches no
            // staff id.
            List<String> collect = Arrays.stream(pumpStation.getDispatcherStaffIds().split(",")).collect(Collectors.toList());
            List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(pumpStation.getTenantId());
            if (CollUtil.isNotEmpty(users)) {
                // Names follow the order of the tenant's user list, not the order of the stored
                // ids, and are set only when at least one staff member matches.
                List<String> dispatcherStaffNames = users.stream().filter(t -> collect.contains(t.getStaffId())).map(UserStaffDetailDTO::getStaffName).collect(Collectors.toList());
                if (CollUtil.isNotEmpty(dispatcherStaffNames)) {
                    dataJsonDTO.setDispatcherStaffNames(String.join(",", dispatcherStaffNames));
                }
            }
        }
        if (StrUtil.isNotEmpty(pumpStation.getBelongFacilityId())) {
            // The owning facility is read from the remote service, and its name is stored only
            // when the facility exists.
            FacilityDTO facility = iJcssService.get(pumpStation.getTenantId(), pumpStation.getBelongFacilityId());
            if (facility != null) {
                dataJsonDTO.setBelongFacilityName(facility.getName());
            }
        }

        Field[] fields = JcssPumpStationDataJsonDTO.class.getDeclaredFields();
        //封装JSON串
        Map<String, Object> dataJsonMap = Maps.newHashMap();
        // Only non-null fields of the DTO are written, keyed by Java field name; inherited fields
        // are not included.
        for (Field field : fields) {
            field.setAccessible(true);
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDataJson(dataJsonMap);
        // The name is passed as is, even when null, with no fallback to the code.
        facilityDTO.setName(pumpStation.getName());
        facilityDTO.setCode(pumpStation.getCode());
        facilityDTO.setTenantId(pumpStation.getTenantId());
        facilityDTO.setDivisionId(pumpStation.getDivisionId());
        facilityDTO.setManageUnitId(pumpStation.getManageUnitId());
        facilityDTO.setManageStaffId(pumpStation.getDutyUserId());
        facilityDTO.setOrderIndex(pumpStation.getOrderNo());

        // A single photo entry with a fixed image/jpeg type is built from the picture id and sent
        // as a JSON array string.
        if (StrUtil.isNotBlank(pumpStation.getPicId())) {
            List<FacilityPhotoDTO> photos = Lists.newArrayList();
            FacilityPhotoDTO photoDTO = new FacilityPhotoDTO();
            photoDTO.setId(pumpStation.getPicId());
            photoDTO.setName(null);
            photoDTO.setType("image/jpeg");
            photos.add(photoDTO);
            facilityDTO.setPhotoIds(JSONUtil.toJsonStr(photos));

        }

        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(pumpStation.getTenantId(), new FacilityTypeSearchDTO());
        // Duplicate type codes make toMap throw, which fails the sync.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        Collection<ParameterDTO> parameterList = Lists.newArrayList();
        //分类
        // The small type must be set. A value that matches none of these branches leaves the type
        // unset and the parameter list empty, so no class is assigned.
        if (pumpStation.getSmallType().equals(PumpStationSmallTypeEnum.HDBZ.getKey())) {
            // Each branch keeps an existing bigType and otherwise defaults it per small type: HDBZ
            // gets QITA, GSJYBZ gets GS, WSBZ or CQYSBZ gets YS, and YSBZ gets YUANS. That bigType
            // later selects the class.
            pumpStation.setBigType(Objects.nonNull(pumpStation.getBigType()) ? pumpStation.getBigType() :
                    WaterTypeEnum.QITA.getKey());
            setFacilityType(facilityDTO, facilityTypeMap, FacilityTypeEnum.RIVER_PUMP_STATION);
            parameterList = iJcssService.getParameterList(pumpStation.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RIVER_PUMP_STATION.getKey()).toLowerCase(), "class");
        } else if (pumpStation.getSmallType().equals(PumpStationSmallTypeEnum.GSJYBZ.getKey())) {
            pumpStation.setBigType(Objects.nonNull(pumpStation.getBigType()) ? pumpStation.getBigType() :
                    WaterTypeEnum.GS.getKey());
            setFacilityType(facilityDTO, facilityTypeMap, FacilityTypeEnum.GS_PUMP_STATION);
            parameterList = iJcssService.getParameterList(pumpStation.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.GS_PUMP_STATION.getKey()).toLowerCase(), "class");
        } else if (pumpStation.getSmallType().equals(PumpStationSmallTypeEnum.WSBZ.getKey()) ||
                pumpStation.getSmallType().equals(PumpStationSmallTypeEnum.CQYSBZ.getKey())) {
            pumpStation.setBigType(Objects.isNull(pumpStation.getBigType()) ? WaterTypeEnum.YS.getKey() : pumpStation.getBigType());
            setFacilityType(facilityDTO, facilityTypeMap, FacilityTypeEnum.PUMP_STATION);
            parameterList = iJcssService.getParameterList(pumpStation.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.PUMP_STATION.getKey()).toLowerCase(), "class");
        } else if (pumpStation.getSmallType().equals(PumpStationSmallTypeEnum.YSBZ.getKey())) {
            pumpStation.setBigType(Objects.nonNull(pumpStation.getBigType()) ? pumpStation.getBigType() :
                    WaterTypeEnum.YUANS.getKey());
            setFacilityType(facilityDTO, facilityTypeMap, FacilityTypeEnum.RAW_WATER_PUMP_STATION);
            parameterList = iJcssService.getParameterList(pumpStation.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.RAW_WATER_PUMP_STATION.getKey()).toLowerCase(), "class");
        }

        //位置
        facilityDTO.setAddress(pumpStation.getAddress());
        // Geometry is built from the station's location with the WGS84 coordinate system value.
        facilityDTO.setGeometryInfo(GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), pumpStation.getLocation()));
        if (CollUtil.isNotEmpty(parameterList)) {
            // Duplicate parameter keys make toMap throw and fail the sync.
            Map<String, ParameterDTO> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamKey, x -> x));
            // The class is looked up by the bigType value as the parameter key; no match leaves it unset.
            if (paramMap.containsKey(String.valueOf(pumpStation.getBigType()))) {
                facilityDTO.setFacilityClassId(paramMap.get(String.valueOf(pumpStation.getBigType())).getId());
                facilityDTO.setFacilityClassCode(paramMap.get(String.valueOf(pumpStation.getBigType())).getParamKey());
                facilityDTO.setFacilityClassName(paramMap.get(String.valueOf(pumpStation.getBigType())).getParamValue());
            }
        }
        //值班电话
        facilityDTO.setManageStaffPhone(pumpStation.getManageStaffPhone());

        // The full facility DTO is written at error level on every sync attempt.
        log.error("泵站同步facilityDTO：" + JSONObject.toJSONString(facilityDTO));
        return iJcssService.saveOrUpdateFacility(pumpStation.getTenantId(), facilityDTO);
    }

    /**
     * Works for any facility type enum despite the parameter name. The type id comes from the
     * lower-cased constant name and is null when the tenant lacks that code; the type code comes
     * from the enum's name lookup, lower-cased.
     */
    private void setFacilityType(FacilityDTO facilityDTO, Map<String, String> facilityTypeMap, FacilityTypeEnum riverPumpStation) {
        facilityDTO.setTypeId(facilityTypeMap.get((riverPumpStation.name().toLowerCase())));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(riverPumpStation.getKey()).toLowerCase());
    }
}
