/*
 * Manages stored storm models. On save or update it derives a recurrence period from the request's
 * maximum hourly rainfall, builds a rainfall pattern from the tenant's first rain-pattern
 * configuration to get a total, and writes the record. It then asks the flood-forecast service for
 * a task id, which is kept only when the reply reports result 0. Reads turn entities into DTOs
 * through getDto, and list and page share the mapper's page query. Save and update each run in one
 * transaction, so any exception undoes the database writes made in that call.
 */
package com.valdanix.cloud.zhsw.qxjc.service.impl.srceen;

import cn.hutool.core.collection.CollUtil;

import com.alibaba.fastjson.JSONObject;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.qxjc.domain.screen.StormwaterModel;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.RainPatternConfigQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.query.screen.StormwaterModelQueryDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.request.StormwaterModelSaveUpdateDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.api.ApiDataKeyDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.RainPatternConfigDTO;
import com.valdanix.cloud.zhsw.qxjc.dto.response.rainscene.StormwaterModelDTO;
import com.valdanix.cloud.zhsw.qxjc.mapper.screen.StormwaterModelMapper;
import com.valdanix.cloud.zhsw.qxjc.service.screen.FloodForecastService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigRelationService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.RainPatternConfigService;
import com.valdanix.cloud.zhsw.qxjc.service.screen.StormwaterModelService;
import com.valdanix.cloud.zhsw.qxjc.util.RainfallModelUtils;

import java.util.Collection;
import java.util.List;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * <p>
 * 暴雨模型 服务实现类
 * </p>
 *
 */
@Slf4j
@Service
public class StormwaterModelServiceImpl extends ServiceImpl<StormwaterModelMapper, StormwaterModel> implements StormwaterModelService {

    /**
     * Maps maximum hourly rainfall to a recurrence period; a null answer stops save but not
     * update.
     */
    @Resource
    private RainPatternConfigRelationService relationService;

    @Resource
    private RainPatternConfigService rainPatternConfigService;

    @Resource
    private FloodForecastService floodForecastService;

    /**
     * Inserts first and only then calls the forecast service, so the id it passes belongs to a
     * stored row. A second write through updateById happens only when a task id comes back.
     * Returns null without inserting anything when no recurrence period is found.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String save(StormwaterModelSaveUpdateDTO dto) {
        StormwaterModel model = new StormwaterModel();
        BeanUtils.copyProperties(dto, model);

        //  计算重现期
        Integer recurrencePeriod = relationService.getRecurrencePeriod(dto.getMaxHourRainfall());
        if (recurrencePeriod == null) return null;
        model.setRecurrencePeriod(recurrencePeriod);

        //  计算总降雨量
        RainPatternConfigQueryDTO queryDTO = new RainPatternConfigQueryDTO();
        queryDTO.setTenantId(dto.getTenantId());
        List<RainPatternConfigDTO> configList = rainPatternConfigService.list(queryDTO, null);
        // Only the first configuration in the tenant's list supplies the A, B, C and N parameters;
        // with no configuration, the total rainfall stays as copied from the request.
        if (CollUtil.isNotEmpty(configList) && null != recurrencePeriod) {
            RainPatternConfigDTO config = configList.get(0);
            // Duration goes through intValue, so a fractional duration loses its fraction before
            // the pattern is built.
            List<Double> list = RainfallModelUtils.generateRainfallPattern(config.getParameterA(), config.getParameterB(),
                    config.getParameterC(), config.getParameterN(), recurrencePeriod,
                    dto.getDuration().intValue(), dto.getPeakRatio());
            double sum = list.stream().mapToDouble(Double::doubleValue).sum();
            // The pattern values are summed and then truncated, not rounded: values summing to
            // 45.8 store 45.
            model.setTotalRainfall((int) sum);
        }
        save(model);

        //  与python交互，获取任务id
        String pythonId = floodForecastService.getResult(model.getId(), dto.getTenantId(), dto.getToken());
        if (Objects.nonNull(pythonId)) {
            // The reply is parsed as JSON, and result 0 is the only value treated as success, with
            // its data becoming the task id; any other reply leaves the row without a task id, but
            // its id is still returned.
            ApiDataKeyDTO apiDataKeyDTO = JSONObject.parseObject(pythonId, ApiDataKeyDTO.class);
            if (Objects.nonNull(apiDataKeyDTO) && Objects.nonNull(apiDataKeyDTO.getResult()) && apiDataKeyDTO.getResult() == 0) {
                model.setPythonTaskId(apiDataKeyDTO.getData());
                updateById(model);
            }
        }

        return model.getId();
    }

    /**
     * Unlike save, a missing recurrence period is written as null and the total is not
     * recalculated. The id comes from the request copy and is also what the forecast service
     * receives. The forecast call comes before the single updateById, so the task id and the other
     * fields are written together.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String update(StormwaterModelSaveUpdateDTO dto) {
        StormwaterModel model = new StormwaterModel();
        BeanUtils.copyProperties(dto, model);

        //  计算重现期
        Integer recurrencePeriod = relationService.getRecurrencePeriod(dto.getMaxHourRainfall());
        model.setRecurrencePeriod(recurrencePeriod);

        //  计算总降雨量
        RainPatternConfigQueryDTO queryDTO = new RainPatternConfigQueryDTO();
        queryDTO.setTenantId(dto.getTenantId());
        List<RainPatternConfigDTO> configList = rainPatternConfigService.list(queryDTO, null);
        if (CollUtil.isNotEmpty(configList) && null != recurrencePeriod) {
            RainPatternConfigDTO config = configList.get(0);
            List<Double> list = RainfallModelUtils.generateRainfallPattern(config.getParameterA(), config.getParameterB(),
                    config.getParameterC(), config.getParameterN(), recurrencePeriod,
                    dto.getDuration().intValue(), dto.getPeakRatio());
            double sum = list.stream().mapToDouble(Double::doubleValue).sum();
            model.setTotalRainfall((int) sum);
        }
        //  与python交互
        String pythonId = floodForecastService.getResult(model.getId(), dto.getTenantId(), dto.getToken());
        // As in save, only the data of a successful response is stored as the task id.
        if (Objects.nonNull(pythonId)) {
            ApiDataKeyDTO apiDataKeyDTO = JSONObject.parseObject(pythonId, ApiDataKeyDTO.class);
            if (Objects.nonNull(apiDataKeyDTO) && Objects.nonNull(apiDataKeyDTO.getResult()) && apiDataKeyDTO.getResult() == 0) {
                model.setPythonTaskId(apiDataKeyDTO.getData());
            }
        }

        updateById(model);
        return model.getId();
    }

    @Override
    public void deleteById(Collection<String> ids) {
        // A null or empty collection is logged and ignored rather than passed to removeByIds.
        if (CollUtil.isEmpty(ids)) {
            log.error("删除id列表为空");
            return;
        }
        removeByIds(ids);
    }

    /**
     * Returns null, after logging, when no row has the id.
     */
    @Override
    public StormwaterModelDTO getById(String id) {
        StormwaterModel model = baseMapper.selectById(id);
        if (Objects.isNull(model)) {
            log.error("历史降雨维护不存在,id为{}", id);
            return null;
        }
        return getDto(model);
    }

    /**
     * Shallow copy of same-named properties; DTO fields with no counterpart stay unset.
     */
    private StormwaterModelDTO getDto(StormwaterModel model) {
        StormwaterModelDTO dto = new StormwaterModelDTO();
        BeanUtils.copyProperties(model, dto);
        return dto;
    }

    /**
     * Reuses the mapper's page query with a page object built from the sort alone, and returns
     * only its records, or a new empty list.
     */
    @Override
    public List<StormwaterModelDTO> list(StormwaterModelQueryDTO query, Sort sort) {
        List<StormwaterModel> list = baseMapper.page(PageUtils.transferSort(sort), query).getRecords();
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    @Override
    public List<StormwaterModelDTO> blobList(StormwaterModelQueryDTO query) {
        // Uses the mapper's separate blobList query with the same filter; an empty result becomes
        // a new empty list, never null.
        List<StormwaterModel> list = baseMapper.blobList(query);
        if (CollUtil.isEmpty(list)) {
            return Lists.newArrayList();
        }
        return list.stream().map(this::getDto).collect(Collectors.toList());
    }

    /**
     * An empty page returns a DataStoreDTO built with no arguments rather than one carrying a
     * total. Otherwise only the total and the converted records reach the result; pages and size
     * are set on the intermediate page but not passed on.
     */
    @Override
    public DataStoreDTO<StormwaterModelDTO> page(StormwaterModelQueryDTO query, Pageable pageable) {
        Page<StormwaterModelDTO> page = new Page<>();
        IPage<StormwaterModel> pageData = baseMapper.page(PageUtils.transferPage(pageable), query);
        if (CollUtil.isEmpty(pageData.getRecords())) {
            log.error("分页数据为空");
            return new DataStoreDTO<>();
        }
        page.setTotal(pageData.getTotal());
        page.setPages(pageData.getPages());
        page.setSize(pageData.getSize());
        page.setRecords(pageData.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }

    /**
     * Returns the mapper's count of updated rows, 0 when no row has the id.
     */
    @Override
    public int updatePythonData(String pythonData, String id) {
        return baseMapper.updatePythonData(pythonData, id);
    }

    /**
     * Same null handling as getById, but the lookup goes through the mapper's getByIdHavePython
     * query.
     */
    @Override
    public StormwaterModelDTO getByIdHavePython(String id) {
        StormwaterModel model = baseMapper.getByIdHavePython(id);
        if (Objects.isNull(model)) {
            log.error("历史降雨维护不存在,id为{}", id);
            return null;
        }
        return getDto(model);
    }
}
