package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.NumberUtil;
import cn.hutool.core.util.StrUtil;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.ParamSettingDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.Line;
import com.valdanix.cloud.zhsw.jcss.dto.common.CommonEnumValueItemDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.LineQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.CommonCountValueDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.LineDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.district.DistrictFacilityRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.page.LinePageDTO;
import com.valdanix.cloud.zhsw.jcss.enums.IBaseEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineDirectionEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineLayWayEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineNetworkTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.LineTextureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityTypeCodeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.operationconfig.OperationConfigEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LineMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LineService;
import com.valdanix.cloud.zhsw.jcss.service.facility.FacilityService;
import com.valdanix.cloud.zhsw.jcyj.util.DoubleUtils;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Pageable;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

/**
 * 管线业务实现类
 */
@Service
public class LineServiceImpl extends ServiceImpl<LineMapper, Line> implements LineService {
    private static final Logger log = LoggerFactory.getLogger(LineServiceImpl.class);
    @Resource
    private UmsManagerService umsManagerService;
    @Resource
    private FacilityService facilityService;
    @Resource
    RedisTemplate redisTemplate;
    @Resource
    private IUmsService umsService;

    /**
     * 获取管线下拉选项
     *
     * @param tenantId 租户ID
     * @return 字段名与可选值
     */
    @Override
    public HashMap<String, String[]> getPtDownMap(String tenantId) {
        HashMap<String, String[]> downMap = new HashMap<>(8);
        // 敷设方式：
        downMap.put("layWaName", Arrays.stream(LineLayWayEnum.values()).map(LineLayWayEnum::getValue).toArray(String[]::new));
        // 网络类别
        downMap.put("networkTypeName", Arrays.stream(LineNetworkTypeEnum.values()).map(LineNetworkTypeEnum::getValue).toArray(String[]::new));
        //管线材质
        downMap.put("lineTextureName", Arrays.stream(LineTextureEnum.values()).map(LineTextureEnum::getValue).toArray(String[]::new));
        // 流向：
        downMap.put("flowDirectionName", Arrays.stream(LineDirectionEnum.values()).map(LineDirectionEnum::getValue).toArray(String[]::new));

        // 压力类别
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(tenantId, Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type"));
        // The key is omitted entirely when no pressure params come back.
        if (CollUtil.isNotEmpty(paramsMap)) {
            List<String> s = Lists.newArrayList();
            paramsMap.forEach((k, v) -> {
                for (ParamSettingDTO p : v) {
                    // Names shared across the three pressure param types appear once, in
                    // first-seen order.
                    if (!s.contains(p.getParmName())) {
                        s.add(p.getParmName());
                    }
                }
            });
            downMap.put("pressureTypeName", s.toArray(new String[0]));
        }
        List<DivisionDTO> divisions = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisions)) {
            // Division names are not de-duplicated.
            downMap.put("divisionName", divisions.stream().map(DivisionDTO::getName).toArray(String[]::new));
        }

        Map<String, String> orgIdNameMap = umsManagerService.orgIdNameMap(tenantId);
        if (CollUtil.isNotEmpty(orgIdNameMap)) {
            downMap.put("manageUnitName", orgIdNameMap.values().toArray(new String[0]));
        }
        return downMap;
    }

    @Override
    public List<String> getFacilityIdByCode(String tenantId, List<String> lineCodes) {
        // Null, not an empty list, when no codes are given.
        if (CollUtil.isEmpty(lineCodes)) {
            log.error("编码为空");
            // Callers receive null here, not an empty list.
            return null;
        }
        return baseMapper.getFacilityIdByCode(tenantId, lineCodes);
    }

    @Override
    public List<CommonEnumValueItemDTO> tubAnalyze(String tenantId, String types) {
        List<Line> lineList = baseMapper.tubAnalyze(tenantId, types);
        // Null rather than an empty list when nothing matches.
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        // Lines without a texture are left out of every group.
        Map<Integer, List<Line>> map = lineList.stream().filter(e -> null != e.getLineTexture()).collect(Collectors.groupingBy(Line::getLineTexture));
        for (Map.Entry<Integer, List<Line>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(((LineTextureEnum) IBaseEnum.fromValue(LineTextureEnum.class, entry.getKey())).getName());
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            // Sums lengths in the group, divides by 1000 and rounds half-up to two places: 12345
            // becomes 12.35.
            sum = BigDecimal.valueOf(sum / 1000.00).setScale(2, RoundingMode.HALF_UP).doubleValue();
            dto.setValue(sum);
            list.add(dto);
        }
        // Sorts ascending and then reverses, so the largest total comes first.
        list = list.stream().sorted(Comparator.comparing(t -> Double.parseDouble(t.getValue().toString()))).collect(Collectors.toList());
        Collections.reverse(list);
        return list;
    }

    @Override
    public List<CommonEnumValueItemDTO> pipeDsAnalyze(String tenantId, String types) {
        List<CommonEnumValueItemDTO> list = new ArrayList<>();
        //获取redis的key
        String allDataKey = "zhsw-jcss-backboot::" + OperationConfigEnum.DS_COUNT.getField() + tenantId;
        if (Objects.nonNull(types)) {
            // Every comma-separated token must parse as an integer; a blank token such as in
            // "1,,2" throws NumberFormatException.
            List<Integer> typeList = Arrays.stream(types.split(",")).map(Integer::valueOf).collect(Collectors.toList());
            for (Integer type : typeList) {
                String typeKey = allDataKey + ":" + type;
                Object s = redisTemplate.opsForValue().get(typeKey);
                if (Objects.nonNull(s) && s instanceof ArrayList) {
                    for (Object o : (List<?>) s) {
                        list.add((CommonEnumValueItemDTO) o);
                    }
                }
            }
            Map<String, Double> dsAnalyzMap = Maps.newHashMap();
            for (CommonEnumValueItemDTO commonEnumValueItemDTO : list) {
                if (commonEnumValueItemDTO.getKey() == null || commonEnumValueItemDTO.getValue() == null) {
                    continue;
                }

                // Entries from different type keys that share a key are summed, so the result has
                // one row per key across all requested types.
                if (dsAnalyzMap.containsKey(commonEnumValueItemDTO.getKey().toString())) {
                    // The cast requires every cached value to be a Double; any other numeric type
                    // throws ClassCastException.
                    dsAnalyzMap.put(commonEnumValueItemDTO.getKey().toString(), dsAnalyzMap.get(commonEnumValueItemDTO.getKey().toString()) + (Double) commonEnumValueItemDTO.getValue());
                } else {
                    dsAnalyzMap.put(commonEnumValueItemDTO.getKey().toString(), (Double) commonEnumValueItemDTO.getValue());
                }
            }

            List<CommonEnumValueItemDTO> result = Lists.newArrayList();
            dsAnalyzMap.forEach((k, v) -> {
                CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
                dto.setKey(k);
                dto.setValue(0);
                if (Objects.nonNull(v)) {
                    dto.setValue(DoubleUtils.fixNumber(v, 2));
                }
                result.add(dto);
            });
            // Only this branch sorts, ascending by value; without types the cached list is
            // returned in its stored order and unmerged.
            Collections.sort(result, (c1, c2) -> Double.compare((Double) c1.getValue(), (Double) c2.getValue()));
            return result;
        } else {
            // With no types the whole-tenant key is read; a missing or non-ArrayList value yields
            // an empty list rather than null.
            Object s = redisTemplate.opsForValue().get(allDataKey);
            if (s instanceof ArrayList) {
                for (Object o : (List<?>) s) {
                    list.add((CommonEnumValueItemDTO) o);
                }
            }
        }
        return list;
    }

    @Override
    public List<CommonEnumValueItemDTO> lineAgeAnalyze(String tenantId, String types) {
        List<Line> lineList = baseMapper.lineAgeAnalyze(tenantId, types);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        List<CommonEnumValueItemDTO> list = Lists.newArrayList();
        Map<String, List<Line>> map = Maps.newHashMap();
        map.put("5年以内", Lists.newArrayList());
        map.put("5-10年", Lists.newArrayList());
        map.put("10-20年", Lists.newArrayList());
        map.put("20-30年", Lists.newArrayList());
        map.put("30年以上", Lists.newArrayList());
        for (Line line : lineList) {
            // 未填写管龄时默认按15年计
            int age = 15;
            if (null != line.getLineAge()) {
                age = line.getLineAge();
            }
            // Bucket lower bounds are inclusive: age 5 falls in "5-10年", 10 in "10-20年", 30 in
            // "30年以上". Negative ages land in the first bucket.
            if (age < 5) {
                map.get("5年以内").add(line);
            } else if (age < 10) {
                map.get("5-10年").add(line);

            } else if (age < 20) {
                map.get("10-20年").add(line);
            } else if (age < 30) {
                map.get("20-30年").add(line);
            } else {
                map.get("30年以上").add(line);
            }
        }
        // All five buckets are always emitted, empty ones with value 0.0. HashMap iteration means
        // the output order is not fixed.
        for (Map.Entry<String, List<Line>> entry : map.entrySet()) {
            CommonEnumValueItemDTO dto = new CommonEnumValueItemDTO();
            dto.setKey(entry.getKey());
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            sum = BigDecimal.valueOf(sum / 1000.00).setScale(2, RoundingMode.HALF_UP).doubleValue();
            dto.setValue(sum);
            list.add(dto);
        }
        return list;
    }

    @Override
    public List<CommonCountValueDTO> lineTypeAnalyze(String tenantId, String types) {
        List<Line> lineList = baseMapper.lineTypeAnalyze(tenantId, types);
        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            return null;
        }
        double total = 0;
        List<CommonCountValueDTO> list = Lists.newArrayList();
        Map<Integer, List<Line>> map = lineList.stream().collect(Collectors.groupingBy(Line::getNetworkType));
        for (Map.Entry<Integer, List<Line>> entry : map.entrySet()) {
            CommonCountValueDTO dto = new CommonCountValueDTO();
            dto.setKey(LineNetworkTypeEnum.getNameByType(entry.getKey()));
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(Line::getLineLength).sum();
            // Total accumulates over all groups, and the same total is set on every row after the
            // loop.
            total = sum + total;
            dto.setCount(entry.getValue().size());
            dto.setValue(NumberUtil.roundStr(sum / 1000.00, 2));
            list.add(dto);
        }
        double finalTotal = total;
        list.forEach(l -> l.setTotal(NumberUtil.roundStr(finalTotal / 1000.00, 2)));
        return list;
    }

    @Override
    public List<CommonCountValueDTO> lineTypeAnalyzeRedis(String tenantId, String types) {
        Set<DistrictFacilityRelationDTO> lineList = new HashSet<>();

        // With no types given, types 1 and 2 are both queried.
        if (!StringUtils.hasText(types)) {
            types = "1,2";
        }
        String[] strings = types.split(",");
        for (String string : strings) {
            List<String> redisKeys = new ArrayList<>();
            String redisKey = new StringBuilder().append(tenantId).append(":").append("zhsw-jcss-backboot:").append(":").append(OperationConfigEnum.DISTRICT_FACILITY_ID.getField()).append(":").append(string).append(":").append(FacilityTypeCodeEnum.LINE.getValue()).append(":").toString();
            // Only a LinkedHashSet result is read; any other set type is ignored and that type
            // contributes nothing.
            Object s = redisTemplate.keys(redisKey + "*");
            if (Objects.nonNull(s)) {
                if (s instanceof LinkedHashSet) {
                    for (Object o : (LinkedHashSet<?>) s) {
                        redisKeys.add((String) o);
                    }
                }
            }

            if (CollUtil.isNotEmpty(redisKeys)) {
                Set<DistrictFacilityRelationDTO> finalList = lineList;
                redisKeys.forEach(l -> {
                    Object r = redisTemplate.opsForValue().get(l);
                    if (Objects.nonNull(r) && r instanceof ArrayList) {
                        for (Object o1 : (List<?>) r) {
                            finalList.add((DistrictFacilityRelationDTO) o1);
                        }
                    }
                });

            }
        }

        // The HashSet above only drops entries that are equal as whole objects; this pass keeps
        // one entry per facility id, and which duplicate survives depends on set iteration order.
        lineList = lineList.stream().filter(distinctByKey(DistrictFacilityRelationDTO::getFacilityId)).collect(Collectors.toSet());
        log.error("管线数量为:{}", lineList.size());

        if (CollUtil.isEmpty(lineList)) {
            log.error("列表为空");
            // Null rather than an empty list when no line relations were cached for any type.
            return null;
        }
        double total = 0;
        List<CommonCountValueDTO> list = Lists.newArrayList();
        Map<Integer, List<DistrictFacilityRelationDTO>> map = lineList.stream().collect(Collectors.groupingBy(DistrictFacilityRelationDTO::getType));
        for (Map.Entry<Integer, List<DistrictFacilityRelationDTO>> entry : map.entrySet()) {
            CommonCountValueDTO dto = new CommonCountValueDTO();

            dto.setKey(LineNetworkTypeEnum.getNameByType(entry.getKey()));
            double sum = entry.getValue().stream().filter(a -> !Objects.isNull(a.getLineLength())).mapToDouble(DistrictFacilityRelationDTO::getLineLength).sum();
            total = sum + total;
            dto.setCount(entry.getValue().size());
            dto.setValue(NumberUtil.roundStr(sum / 1000.00, 2));
            list.add(dto);
        }
        double finalTotal = total;
        list.forEach(l -> l.setTotal(NumberUtil.roundStr(finalTotal / 1000.00, 2)));
        return list;
    }

    /**
     * Returns a stateful predicate whose seen-set lives only as long as that predicate, so each
     * call starts fresh. A null key makes the concurrent key set throw NullPointerException.
     */
    static <T> Predicate<T> distinctByKey(Function<? super T, ?> keyExtractor) {
        Set<Object> seen = ConcurrentHashMap.newKeySet();
        return t -> seen.add(keyExtractor.apply(t));
    }

    /**
     * 分页查询
     *
     * @param query    查询dto
     * @param pageable 分页条件
     * @return 列表
     */
    @Override
    public LinePageDTO<LineDTO> pageAll(LineQueryDTO query, Pageable pageable) {
        LinePageDTO<LineDTO> linePageDTO = new LinePageDTO<>();
        // Permission divisions are applied before the child expansion, so expansion works from the
        // division id this leaves on the query.
        setPermissionDivisions(query);
        if (StrUtil.isNotBlank(query.getDivisionId())) {
            // Expands the chosen division to its descendants, with the final flag set to true.
            query.setChildDivisionIds(umsManagerService.getDivisionIdByParentId(query.getTenantId(), query.getDivisionId(), true));
        }
        setChildManageUnitIds(query);

        IPage<Line> page = baseMapper.pageAll(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(page.getRecords())) {
            // An empty page returns a DTO with neither total nor line length set.
            return linePageDTO;
        }
        Map<String, String> divisionIdNameMap = umsManagerService.divisionIdNameMap(query.getTenantId(), true, null, null);
        // Collectors.toMap throws IllegalStateException if two organisations share an id.
        Map<String, DeptOrgDetailDTO> deptDetailsMap = umsManagerService.orgsByTenantId(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, Function.identity()));
        // The summed length uses the same filtered query as the page, so it covers all matching
        // lines, not just this page.
        double length = baseMapper.getLength(query);
        // The int rounding mode 4 is the legacy constant for half-up, so a summed length of 1234.5
        // becomes 1.23 after dividing by 1000.
        linePageDTO.setLineLength(BigDecimal.valueOf(length / 1000.00).setScale(2, 4).doubleValue());
        linePageDTO.setTotal(page.getTotal());
        List<CommonEnumValueItemDTO> nameMapByCode = facilityService.getFacilityIdNameMapByCode(query.getTenantId(), FacilityTypeEnum.ROAD.name().toLowerCase(), null);
        // Null, not an empty map, when the tenant has no roads; getDto receives it as is.
        Map<Object, CommonEnumValueItemDTO> roadIdNameMap = CollUtil.isEmpty(nameMapByCode) ? null : nameMapByCode.stream().collect(Collectors.toMap(CommonEnumValueItemDTO::getKey, Function.identity()));
        Map<String, PointDTO> pointMap = this.getPointDto(query.getTenantId(), linePageDTO.getRows());
        Map<String, List<ParamSettingDTO>> paramsMap = umsService.getParamByTypeCodes(query.getTenantId(), Lists.newArrayList("param_wsys_line_pressure_type", "param_ys_line_pressure_type", "param_ws_line_pressure_type", "param_line_line_texture"));
        // Each param map defaults to empty so getDto always receives non-null maps when a param
        // type is absent.
        Map<String, String> ysMap = new HashMap<>(16);
        Map<String, String> wsMap = new HashMap<>(16);
        Map<String, String> yswsMap = new HashMap<>(16);
        Map<String, String> lineTextureMap = new HashMap<>();
        if (CollUtil.isNotEmpty(paramsMap)) {
            if (paramsMap.containsKey("param_ys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ys_line_pressure_type"))) {
                // A repeated param code within one type makes toMap throw IllegalStateException.
                ysMap = paramsMap.get("param_ys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_ws_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_ws_line_pressure_type"))) {
                wsMap = paramsMap.get("param_ws_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            if (paramsMap.containsKey("param_wsys_line_pressure_type") && CollUtil.isNotEmpty(paramsMap.get("param_wsys_line_pressure_type"))) {
                yswsMap = paramsMap.get("param_wsys_line_pressure_type").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
            //管线材质
            if (paramsMap.containsKey("param_line_line_texture") && CollUtil.isNotEmpty(paramsMap.get("param_line_line_texture"))) {
                lineTextureMap = paramsMap.get("param_line_line_texture").stream().collect(Collectors.toMap(ParamSettingDTO::getParmCode, ParamSettingDTO::getParmName));
            }
        }
        // Effectively final copies so the lambda below can capture the maps reassigned above.
        Map<String, String> finalYsMap = ysMap;
        Map<String, String> finalWsMap = wsMap;
        Map<String, String> finalYswsMap = yswsMap;
        Map<String, String> finalLineTextureMap = lineTextureMap;

        linePageDTO.setRows(page.getRecords().stream()
                .map(x -> getDto(x, divisionIdNameMap, roadIdNameMap, deptDetailsMap, pointMap, query.getExport(), finalYsMap, finalWsMap, finalYswsMap, finalLineTextureMap))
                .collect(Collectors.toList()));
        return linePageDTO;
    }
}
