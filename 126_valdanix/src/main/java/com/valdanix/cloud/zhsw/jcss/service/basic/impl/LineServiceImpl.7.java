package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.bean.BeanUtil;
import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicCountDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDynamicSearchDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelColumnDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Point;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.LineSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.gisanalysis.LineAnalysisDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.linehealth.LineHealthNewDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.LineHistoryExcelColumnEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.ConsistencyLogManagerService;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.PointMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Sort;
import org.springframework.scheduling.concurrent.ThreadPoolTaskExecutor;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {

    @Resource
    private PointService pointService;
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private IJcssService iJcssService;
    @Resource
    private PointMapper pointMapper;
    @Resource
    private FacilityService facilityService;

    @Resource
    private ThreadPoolTaskExecutor threadPoolTaskExecutor;

    @Resource
    private IUmsService umsService;

    /**
     * The service's own interface is injected so that calls made through it pass through the
     * Spring proxy rather than this instance.
     */
    @Resource
    private LineService  lineService;

    @Resource
    private ConsistencyLogManagerService consistencyLogManagerService;

    /**
     * Start and end codes are gathered into one set, so each point is queried once. An empty line
     * list, or no matching points, gives an empty map.
     */
    private Map<String, PointDTO> getPointDto(String tenantId, List<LineDTO> list) {
        Map<String, PointDTO> map = new HashMap<>();
        if (CollUtil.isNotEmpty(list)) {
            Set<String> codes = new HashSet<>();
            List<String> codeStart = list.stream().map(LineDTO::getStartPoint).collect(Collectors.toList());
            List<String> codeEnd = list.stream().map(LineDTO::getEndPoint).collect(Collectors.toList());
            codes.addAll(codeStart);
            codes.addAll(codeEnd);
            PointQueryDTO query = new PointQueryDTO();
            query.setCodes(codes);
            query.setTenantId(tenantId);
            List<PointDTO> points = pointService.list(query, null);
            if (CollUtil.isNotEmpty(points)) {
                // When two points share a code, the first one is kept. Without the merge function,
                // toMap would throw.
                return points.stream().collect(Collectors.toMap(PointDTO::getCode, x -> x, (x1, x2) -> x1));
            }
        }
        return map;
    }

    @Override
    public String getHistoryColumnJson() {
        List<ExcelColumnDTO> excelColumnDTOList = Lists.<ExcelColumnDTO>newArrayList();
        Map<String, String> map = LineHistoryExcelColumnEnum.getMap();
        // Each enum entry becomes a key and title column, serialised as a JSON array.
        map.forEach((key, value) -> excelColumnDTOList.add(new ExcelColumnDTO(key, value)));
        return JSONUtil.toJsonStr(excelColumnDTOList);
    }

    @Override
    public List<LineDTO> listAll(LineQueryDTO query, Sort sort) {
        // Permission divisions are applied before the division is expanded. The child divisions
        // are looked up only when both a division and a tenant are given.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId()) && StrUtil.isNotBlank(query.getTenantId())) {
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);
        List<Line> list = baseMapper.pageAll(PageUtils.transferSort(sort), query).getRecords();
        // An empty result returns an empty list before any dictionary lookups are made.
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // Org ids must be unique, because toMap here has no merge function.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId())
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // This stays null when the tenant has no roads, and getDto receives it as null.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));

        // 查询参数设置
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        // Each map defaults to empty, so a missing parameter type gives null lookups instead of
        // failing.
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                // Parameter codes must be unique and names non-null, because toMap without a merge
                // function throws on duplicate keys and on null values.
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
        // These are effectively-final copies, which the mapping lambda needs in order to capture
        // the maps.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;
        return list.stream()
                .map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, null, query.getExport(), finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap))
                .collect(Collectors.toList());
    }

    @Override
    public List<CommonEnumValueItemDTO> getNetworkInfo(String tenantId) {
        List<CommonEnumValueItemDTO> dtoList = new ArrayList<>();
        LineQueryDTO lineQuery = new LineQueryDTO();
        lineQuery.setNetworkType(1);
        lineQuery.setTenantId(tenantId);
        List<Line> lineRainList = baseMapper.list(lineQuery);
        // Lengths are summed in metres and shown as km with 2 decimals. For example, a total of
        // 12340 becomes "12.34".
        double r = lineRainList.stream().mapToDouble(Line::getLineLength).sum();
        CommonEnumValueItemDTO rainLine = new CommonEnumValueItemDTO(FacilityTypeEnum.RAIN_WATER_PIPE.getValue(), String.format("%.2f", r / 1000));
        dtoList.add(rainLine);
        // The same query object is reused, so only the network type changes between the rain pass
        // (1) and the sewage pass (2).
        lineQuery.setNetworkType(2);
        List<Line> lineSewageList = baseMapper.list(lineQuery);
        double s = lineSewageList.stream().mapToDouble(Line::getLineLength).sum();
        CommonEnumValueItemDTO sewageLine = new CommonEnumValueItemDTO(FacilityTypeEnum.SEWAGE_PIPE.getValue(), String.format("%.2f", s / 1000));
        dtoList.add(sewageLine);
        // The combined-network figure is always 0.
        CommonEnumValueItemDTO comb = new CommonEnumValueItemDTO(FacilityTypeEnum.CASTOR.getValue(), 0);
        dtoList.add(comb);
        PointQueryDTO pointQuery = new PointQueryDTO();
        pointQuery.setTenantId(tenantId);
        List<Point> pointList = pointMapper.list(pointQuery);
        // The manhole figure is the number of all points for the tenant, not only the points
        // joined to lines.
        CommonEnumValueItemDTO point = new CommonEnumValueItemDTO(FacilityTypeEnum.MANHOLE.getValue(), pointList.size());
        dtoList.add(point);
        return dtoList;
    }

    @Override
    public List<String> getRoadList(LineQueryDTO queryDTO) {
        return baseMapper.getRoadList(queryDTO);
    }

    /**
     * This returns null, not an empty list, when nothing matches. Unlike listAll, the division is
     * expanded without checking the tenant.
     */
    @Override
    public List<LineDTO> getBasicList(LineQueryDTO queryDTO) {
        setPermissionDivisions(queryDTO);
        if (StrUtil.isNotBlank(queryDTO.getDivisionId())) {
            queryDTO.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(queryDTO.getTenantId(), queryDTO.getDivisionId(), true));
        }
        List<Line> list = baseMapper.list(queryDTO);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        return list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            if (Objects.nonNull(line.getLocation())) {
                // Geometry is built in WGS84, and only for lines that have a location.
                GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), line.getLocation());
                dto.setGeometryInfo(geometryInfoDTO);
            }
            return dto;
        }).collect(Collectors.toList());
    }

    @Override
    public List<LineHealthNewDTO> getHealthNewParam(String tenantId, String lineCode) {
        return baseMapper.getHealthNewParam(tenantId, lineCode);
    }

    @Override
    public List<String> getTenantIdList() {
        return baseMapper.getTenantIdList();
    }

    @Override
    public LineAnalysisDTO getAnalysisByCode(String code,String tenantId) {

        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(tenantId)
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));

        LineAnalysisDTO lineAnalysis = baseMapper.getAnalysisByCode(code,tenantId);

        // The unit name is filled in only when the analysis exists and its unit id is among the
        // tenant's orgs. Otherwise it is left as the mapper returned it.
        if(lineAnalysis!=null && StringUtils.hasText(lineAnalysis.getManageUnitId()) && deptDetailsMap.containsKey(lineAnalysis.getManageUnitId())){
            lineAnalysis.setManageUnitName(deptDetailsMap.get(lineAnalysis.getManageUnitId()).getName());
        }

        return lineAnalysis;
    }

    /**
     * This returns null when no line starts at the point. Blank codes are skipped, and the set
     * queries each point once.
     */
    @Override
    public List<LineDTO> getByStartPoint(String tenantId,String pointCode) {
        List<Line> list = baseMapper.getByStartPoint(tenantId,pointCode);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // 获取开始和结束点的code
        List<String> startPointCodes = list.stream().map(Line::getStartPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> endPointCodes = list.stream().map(Line::getEndPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> strings = new LinkedList<>();
        if (CollUtil.isNotEmpty(startPointCodes)) {
            strings.addAll(startPointCodes);
        }
        if (CollUtil.isNotEmpty(endPointCodes)) {
            strings.addAll(endPointCodes);
        }
        // 批量查询设施点
        Map<String, PointDTO> pointCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(strings)) {
            PointQueryDTO pointQueryDTO = new PointQueryDTO();
            pointQueryDTO.setCodes(new HashSet<>(strings));
            pointQueryDTO.setTenantId(tenantId);
            List<Point> list1 = pointMapper.list(pointQueryDTO);
            List<PointDTO> pointDTOS = BeanUtil.copyToList(list1, PointDTO.class);
            // When two points share a code, the first one wins.
            pointCodeMap = pointDTOS.stream()
                    .collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (first, second) -> first));
        }
        // 添加起点和终点字段
        Map<String, PointDTO> finalPointCodeMap = pointCodeMap;
        List<LineDTO> dtoList = list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            // The start or end point stays null when no point matches its code.
            dto.setStartPointDto(finalPointCodeMap.get(dto.getStartPoint()));
            dto.setEndPointDto(finalPointCodeMap.get(dto.getEndPoint()));
            return dto;
        }).collect(Collectors.toList());

        return dtoList;
    }

    /**
     * This mirrors getByStartPoint for lines ending at the point, and likewise returns null when
     * there are none.
     */
    @Override
    public List<LineDTO> getByEndPoint(String tenantId, String pointCode) {
        List<Line> list = baseMapper.getByEndPoint(tenantId, pointCode);
        if (CollUtil.isEmpty(list)) {
            return null;
        }
        // 获取开始和结束点的code
        List<String> startPointCodes = list.stream().map(Line::getStartPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> endPointCodes = list.stream().map(Line::getEndPoint).filter(CharSequenceUtil::isNotBlank).collect(Collectors.toList());
        List<String> strings = new LinkedList<>();
        if (CollUtil.isNotEmpty(startPointCodes)) {
            strings.addAll(startPointCodes);
        }
        if (CollUtil.isNotEmpty(endPointCodes)) {
            strings.addAll(endPointCodes);
        }
        // 批量查询设施点
        Map<String, PointDTO> pointCodeMap = new HashMap<>();
        if (CollUtil.isNotEmpty(strings)) {
            PointQueryDTO pointQueryDTO = new PointQueryDTO();
            pointQueryDTO.setCodes(new HashSet<>(strings));
            pointQueryDTO.setTenantId(tenantId);
            List<Point> list1 = pointMapper.list(pointQueryDTO);
            List<PointDTO> pointDTOS = BeanUtil.copyToList(list1, PointDTO.class);
            pointCodeMap = pointDTOS.stream()
                    .collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (first, second) -> first));
        }
        // 添加起点和终点字段
        Map<String, PointDTO> finalPointCodeMap = pointCodeMap;
        List<LineDTO> dtoList = list.stream().map(line -> {
            LineDTO dto = new LineDTO();
            BeanUtils.copyProperties(line, dto);
            dto.setStartPointDto(finalPointCodeMap.get(dto.getStartPoint()));
            dto.setEndPointDto(finalPointCodeMap.get(dto.getEndPoint()));
            return dto;
        }).collect(Collectors.toList());

        return dtoList;
    }

    /**
     * Each line is re-saved on the thread pool, so sync returns once the tasks are queued and does
     * not wait for them. The update call is made on this instance, not through the injected
     * lineService proxy.
     */
    @Override
    public void sync(String tenantId) {
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        List<Line> result = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        result.forEach(line -> {
            LineSaveUpdateDTO lineSaveUpdate = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, lineSaveUpdate);
            threadPoolTaskExecutor.execute(() -> update(lineSaveUpdate));
        });
    }

    @Override
    public void updateLength(String tenantId) {
        LineQueryDTO query = new LineQueryDTO();
        query.setTenantId(tenantId);
        List<Line> result = baseMapper.page(PageUtils.transferSort(null), query).getRecords();
        result.forEach(line -> {
            LineSaveUpdateDTO lineSaveUpdate = new LineSaveUpdateDTO();
            BeanUtils.copyProperties(line, lineSaveUpdate);
            // The length is cleared so the stored value copied from the entity is not passed on to
            // update.
            lineSaveUpdate.setLineLength(null);
            // This goes through the injected lineService, so the call passes through the Spring
            // proxy. Lines are handled one after another on the calling thread, unlike in sync.
            lineService.update(lineSaveUpdate);
        });
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void updateHasBindDevice(String facilityId, Boolean hasDevice) {
        // The line is reloaded and logged only when the flag update touched a row. getOne expects
        // the facility id to match at most one line. Both steps run in one transaction, so a
        // failed log write rolls back the flag change.
        int row = baseMapper.updateHasBindDevice(facilityId, hasDevice);
        if (row > 0) {
            LambdaQueryWrapper<Line> wrapper = new LambdaQueryWrapper<>();
            wrapper.eq(Line::getFacilityId, facilityId);
            Line line = this.getOne(wrapper);
            consistencyLogManagerService.saveLog(line.getTenantId(), "LINE", line.getId(), line.getFacilityId());
        }
    }


    @Override
    public List<CommonEnumValueItemDTO> lineAnalyze(String tenantId) {
        List<CommonEnumValueItemDTO> res = Lists.newArrayList();
        FacilityDynamicSearchDTO f = new FacilityDynamicSearchDTO();
        f.setTypeCode(FacilityTypeCodeEnum.LINE.getValue());
        Set<String> sumKeys = new HashSet<>();
        sumKeys.add("lineLength");
        f.setSumKeys(sumKeys);
        List<FacilityDynamicCountDTO> ysList = iJcssService.facilityDynamicCount(tenantId, f);
        // Only the first count entry is read. Any further entries are ignored.
        int count = CollUtil.isEmpty(ysList) ? 0 : ysList.get(0).getCount().intValue();
        res.add(new CommonEnumValueItemDTO("排水管线总数量", count));
        // The sum arrives as an object, is parsed through its string form, and is converted from
        // metres to km with 2 decimals, HALF_UP. For example, 12345 gives 12.35. With no result,
        // the count and the length are both 0.
        BigDecimal length = CollUtil.isEmpty(ysList) ? new BigDecimal(0) : BigDecimal.valueOf(Double.parseDouble(ysList.get(0).get("lineLength").toString()))
                .divide(BigDecimal.valueOf(1000L),2, RoundingMode.HALF_UP);
        res.add(new CommonEnumValueItemDTO("排水管线总长度(km)", length));
        return res;
    }
}
