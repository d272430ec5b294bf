package com.valdanix.cloud.zhsw.jcss.service.basic.impl;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.kafka.api.dto.DataChangeNotifyDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilitySimpleSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityTypeSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.ParameterDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.JcssLineDataJsonDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PipeMaintenanceMsgDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineUpdateTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.kafka.PipeMaintenanceKafkaService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.lang.reflect.Field;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.format.DateTimeFormatter;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    private static final Logger log = LoggerFactory.getLogger(LineServiceImpl.class);

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private IUmsService umsService;

    @Resource
    private PipeMaintenanceKafkaService kafkaService;


    /**
     * 同步到设施平台
     *
     * @param line
     * @param start
     * @param end
     * @return
     */
    private String saveJcss(Line line,
                            PointDTO start,
                            PointDTO end) throws IllegalAccessException, ParseException {
        FacilityDTO facilityDTO = new FacilityDTO();
        // 获取设施id
        if (StrUtil.isNotBlank(line.getFacilityId())) {
            facilityDTO.setId(line.getFacilityId());
        } else {
            FacilitySimpleSearchDTO searchDTO = new FacilitySimpleSearchDTO();
            searchDTO.setTypeCode(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
            searchDTO.setFacilityName(line.getCode());
            List<FacilitySimpleDTO> dtoList = iJcssService.simpleList(line.getTenantId(), searchDTO);
            // Collectors.toMap throws IllegalStateException if the search returns two facilities
            // with the same code, and NullPointerException if a matched facility has a null id.
            Map<String, String> pointMap = dtoList.stream().collect(Collectors.toMap(FacilitySimpleDTO::getCode, FacilitySimpleDTO::getId));
            // The search filters by name, but the id is taken only when a result's code equals the
            // line code. Otherwise the id stays unset.
            if (CollUtil.isNotEmpty(pointMap) && pointMap.containsKey(line.getCode())) {
                facilityDTO.setId(pointMap.get(line.getCode()));
            }
        }
        // dataJson数据
        JcssLineDataJsonDTO dataJsonDTO = new JcssLineDataJsonDTO();
        BeanUtils.copyProperties(line, dataJsonDTO);
        dataJsonDTO.setStartPointId(null != start ? start.getFacilityId() : null);
        dataJsonDTO.setEndPointId(null != end ? end.getFacilityId() : null);
        dataJsonDTO.setNetworkTypeId(null != line.getNetworkType() ? String.valueOf(line.getNetworkType()) : null);
        dataJsonDTO.setFlowDirectionId(null != line.getFlowDirection() ? String.valueOf(line.getFlowDirection()) : null);
        dataJsonDTO.setLineTextureId(null != line.getLineTexture() ? String.valueOf(line.getLineTexture()) : null);
        dataJsonDTO.setLayWayId(null != line.getLayWay() ? String.valueOf(line.getLayWay()) : null);
        dataJsonDTO.setPressureTypeId(null != line.getPressureType() ? String.valueOf(line.getPressureType()) : null);
        dataJsonDTO.setSectionFormId(null != line.getSectionForm() ? String.valueOf(line.getSectionForm()) : null);
        dataJsonDTO.setInfoTime(null != line.getInfoTime() ? line.getInfoTime().format(DateTimeFormatter.ISO_LOCAL_DATE) : null);
        dataJsonDTO.setDistrictId(null != start ? start.getDistrictId() : null);
        // getDeclaredFields covers only fields declared on JcssLineDataJsonDTO, not inherited
        // ones. Each field's name becomes a dataJson key.
        Field[] fields = JcssLineDataJsonDTO.class.getDeclaredFields();
        Map<String, Object> dataJsonMap = new HashMap<>(8);
        for (Field field : fields) {
            field.setAccessible(true);
            // Null values are dropped, so a cleared attribute is left out of dataJson rather than
            // sent as null.
            if (null != field.get(dataJsonDTO)) {
                dataJsonMap.put(field.getName(), field.get(dataJsonDTO));
            }
        }
        facilityDTO.setDescription(line.getRemark());
        // buildTime must be in yyyy-MM-dd form, for example 2020-05-01. Any other text throws
        // ParseException out of this method.
        facilityDTO.setBuildDate(StrUtil.isNotBlank(line.getBuildTime()) ? new SimpleDateFormat("yyyy-MM-dd").parse(line.getBuildTime()) : null);
        facilityDTO.setDataJson(dataJsonMap);
        facilityDTO.setName(line.getCode());
        facilityDTO.setCode(line.getCode());
        facilityDTO.setTenantId(line.getTenantId());
        facilityDTO.setDivisionId(line.getDivisionId());
        facilityDTO.setManageUnitId(line.getManageUnitId());
        Collection<ParameterDTO> parameterList = iJcssService.getParameterList(line.getTenantId(), FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase(), "class");
        // This is keyed by parameter value so that a value can be turned into its key. A duplicate
        // paramValue makes toMap throw.
        Map<String, String> paramMap = parameterList.stream().collect(Collectors.toMap(ParameterDTO::getParamValue, ParameterDTO::getParamKey));
        // The facility class id is the "class" parameter key whose value matches the network
        // type's enum value. With no match, the class id is set to null.
        facilityDTO.setFacilityClassId(paramMap.get(IBaseEnum.fromValue(LineNetworkTypeEnum.class, line.getNetworkType()).getValue()));
        Collection<FacilityTypeDTO> facilityTypeList = iJcssService.getFacilityTypeList(line.getTenantId(), new FacilityTypeSearchDTO());
        // A duplicate type code in the tenant's facility types makes toMap throw.
        Map<String, String> facilityTypeMap = facilityTypeList.stream().collect(Collectors.toMap(FacilityTypeDTO::getCode, FacilityTypeDTO::getId));
        facilityDTO.setTypeId(facilityTypeMap.get(FacilityTypeEnum.LINE.name().toLowerCase()));
        facilityDTO.setTypeCode(FacilityTypeEnum.getNameByKey(FacilityTypeEnum.LINE.getKey()).toLowerCase());
        facilityDTO.setAddress(line.getAddress());
        facilityDTO.setGeometryInfo(line.getGeometryInfo());
        // Returns the result of saveOrUpdateFacility unchanged.
        return iJcssService.saveOrUpdateFacility(line.getTenantId(), facilityDTO);
    }

    /**
     * 根据id删除数据
     *
     * @param ids
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteById(Collection<String> ids,
                           String userId,
                           Integer updateType,
                           String contactCode) {
        // An empty or null id collection is a no-op and not an error.
        if (CollectionUtils.isEmpty(ids)) {
            return;
        }
        // A null updateType falls back to the SC type for the operation log.
        Integer type = LineUpdateTypeEnum.SC.getType();
        if (Objects.nonNull(updateType)) {
            type = updateType;
        }
        List<String> facilityIds = Lists.newArrayList();
        for (String id : ids) {
            Line line = this.baseMapper.selectById(id);
            // One missing id throws and rolls back the whole batch, including lines already marked
            // earlier in the loop.
            Assert.notNull(line, "没有发现数据");
            // Captured before the status change so the message carries the pre-delete state.
            LineSaveUpdateDTO beforeData = getBeforeData(line);
            line.setStatus(LineStatusEnum.YSC.getKey());
            updateById(line);
            // Lines with no facility id are deleted locally only.
            if (StrUtil.isNotBlank(line.getFacilityId())) {
                facilityIds.add(line.getFacilityId());
            }
            // Read back before removeByIds runs, so the lookup sees the row with its new status.
            saveOperationLog(null, getById(id, false), userId, type, contactCode);
            // 发送管网移动维护消息
            sendMsg(userId, line, OperateEnum.DEL, JSONUtil.toJsonStr(beforeData), null);
        }
        // Removal comes after the status update, so the stored status is already YSC when the rows
        // are removed.
        removeByIds(ids);
        // 批量删除
        try {
            // Every collected facility id is sent in one call. The tenant argument is passed as
            // null.
            iJcssService.deleteFacility(null, userId, facilityIds);
        } catch (Exception e) {
            log.error(e.getMessage());
        }
    }

    /**
     * 发送消息
     *
     * @param userId
     * @param line
     * @param beforeData
     * @param afterData
     */
    private void sendMsg(String userId, Line line, OperateEnum operate, String beforeData, String afterData) {
        // The message is built on the caller's thread, so the line's values are read before the
        // async hand-off.
        PipeMaintenanceMsgDTO msgDTO = new PipeMaintenanceMsgDTO();
        msgDTO.setTenantId(line.getTenantId());
        msgDTO.setCode(line.getCode());
        msgDTO.setObjectId(line.getId());
        msgDTO.setFacilityTypeCode(FacilityTypeEnum.LINE.name().toLowerCase(Locale.ROOT));
        msgDTO.setOperationType(operate.getKey());
        msgDTO.setBeforeData(beforeData);
        msgDTO.setAfterData(afterData);
        msgDTO.setGeometryInfo(line.getGeometryInfo());
        msgDTO.setRoadName(line.getRoadName());
        msgDTO.setAddress(line.getAddress());
        msgDTO.setApprovalUserId(userId);
        msgDTO.setOperatorId(userId);
        msgDTO.setManageUnitId(line.getManageUnitId());
        // The task catches every exception, so a send failure never reaches the caller and is only
        // logged.
        threadPoolTaskExecutor.execute(() -> {
            try {
                DataChangeNotifyDTO changeNotifyDTO = new DataChangeNotifyDTO();
                changeNotifyDTO.setSource("CRUD");
                changeNotifyDTO.setTenantId(msgDTO.getTenantId());
                changeNotifyDTO.setDataKey("pipeMaintenance");
                // The event uses the operation's value, while operationType above uses its key.
                changeNotifyDTO.setEvent(operate.getValue());
                changeNotifyDTO.setContent(msgDTO);
                kafkaService.sendGenMsg(changeNotifyDTO);
            } catch (Exception e) {
                log.error("管网移动维护消息发送失败" + e.getMessage(), e);
            }
        });
    }

    /**
     * 根据设施ids删除数据
     *
     * @param facilityIds
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteByFacilityIds(Collection<String> facilityIds,
                                    String userId,
                                    Integer updateType,
                                    String contactCode) {
        // Unlike deleteById, an empty collection here is rejected with IllegalArgumentException.
        Assert.isTrue(CollUtil.isNotEmpty(facilityIds), "参数不能为空");
        Integer type = LineUpdateTypeEnum.SC.getType();
        if (Objects.nonNull(updateType)) {
            type = updateType;
        }
        List<String> ids = Lists.newArrayList();
        for (String facilityId : facilityIds) {
            // selectOne expects at most one line per facility id. Several matches make it throw,
            // which rolls the transaction back.
            Line line = this.baseMapper.selectOne(new LambdaQueryWrapper<Line>()
                    .eq(Line::getFacilityId, facilityId));
            // A facility id with no line fails the whole batch.
            Assert.notNull(line, "没有发现数据");
            line.setStatus(LineStatusEnum.YSC.getKey());
            updateById(line);
            ids.add(line.getId());
            // Logged before removeByIds so the read still finds the row.
            saveOperationLog(null, getById(line.getId(), false), userId, type, contactCode);
        }
        if (CollUtil.isNotEmpty(ids)) {
            removeByIds(ids);
        }
        // This call is not guarded. If it throws, the local status changes and removals roll back.
        iJcssService.deleteFacility(null, userId, facilityIds);
    }

    /**
     * 根据 ID 获取
     *
     * @param id
     * @param includeDeleted
     * @return
     */
    @Override
    public LineDTO getById(String id,
                           Boolean includeDeleted) {
        // includeDeleted is passed straight to the mapper. A false value limits the lookup to rows
        // not deleted.
        Line line = this.baseMapper.getById(id, includeDeleted);
        // A missing line yields null, not an exception. Callers must check for it.
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + id);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        // A duplicate organization id makes toMap throw.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // Pressure-type dictionaries are loaded for three network kinds plus the texture
        // dictionary in one call. getDto receives each one separately.
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(line.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        // A missing or empty dictionary leaves its map empty, so getDto sees no names for that
        // type.
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                // toMap throws on a duplicate parmCode or a null parmName in the dictionary.
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        LineDTO dto = getDto(line, divisionIdNameMap, null, deptDetailsMap, null, false, finalYsMap, finalWsMap, finalYswsMap, lineTextureMap);
        // 补充道路名称
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(line.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

    /**
     * 根据设施id获取
     *
     * @param facilityId
     * @return
     */
    @Override
    public LineDTO getFacilityId(String facilityId) {
        Line line = this.baseMapper.getFacilityId(facilityId);
        LineDTO dto = new LineDTO();
        // Properties are copied by matching name. Location is converted separately below.
        BeanUtils.copyProperties(line, dto);
        if (Objects.nonNull(line.getLocation())) {
            // The stored location is always read as WGS84 here. A null location leaves
            // geometryInfo unset.
            GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
            dto.setGeometryInfo(geometryInfoDTO);
        }
        return dto;
    }

    /**
     * 根据 code 获取
     *
     * @param code
     * @param tenantId
     * @return
     */
    @Override
    public LineDTO getByCode(String code,
                             String tenantId) {
        // The code lookup is scoped to the tenant. The same code may exist under other tenants.
        Line line = this.baseMapper.getByCode(code,tenantId);
        // A missing line returns null, as in getById.
        if (Objects.isNull(line)) {
            log.error("没有找到此id详情： " + code);
            return null;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(line.getTenantId(), true, null, null);
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(line.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(line.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        // The detail is built the same way as in getById, so changes to one should be mirrored in
        // the other.
        LineDTO dto = getDto(line, divisionIdNameMap, null, deptDetailsMap, null, false, ysMap, wsMap, yswsMap, lineTextureMap);
        // 补充道路名称
        if (StrUtil.isNotEmpty(dto.getRoadId())) {
            FacilityDTO road = iJcssService.get(line.getTenantId(), dto.getRoadId());
            dto.setRoadName(road == null ? null : road.getName());
        }
        return dto;
    }

}
