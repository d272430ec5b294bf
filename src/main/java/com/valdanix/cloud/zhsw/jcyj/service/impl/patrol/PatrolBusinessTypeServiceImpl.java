/*
 * Manages patrol business types. It lists them as DTOs, pages them, and saves them after a name
 * check and code assignment. It also deletes them and resolves ids to names. Each read copies
 * PatrolBusinessType entities into BusinessTypeInfoDTO by matching property names with Spring
 * BeanUtils. Writes go through the MyBatis-Plus ServiceImpl base, and reads use custom queries on
 * PatrolBusinessTypeMapper. A code is generated only on insert, from a per-tenant count of the
 * current day's records. An update keeps the stored code.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.PatrolBusinessType;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.BusinessTypeSearchDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.PatrolBusinessTypeMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcss.util.CodeGenUtils;

import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.apache.commons.compress.utils.Lists;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * 业务类型
 */
@Service
public class PatrolBusinessTypeServiceImpl extends ServiceImpl<PatrolBusinessTypeMapper, PatrolBusinessType> implements PatrolBusinessTypeService {

    private static final Logger log = LoggerFactory.getLogger(PatrolBusinessTypeServiceImpl.class);
	
    @Override
    public Map<String, BusinessTypeInfoDTO> getTypeMap() {
        List<BusinessTypeInfoDTO> typeInfos = Lists.newArrayList();
        List<PatrolBusinessType> list = this.list();
        for (PatrolBusinessType b : list) {
            BusinessTypeInfoDTO dto = new BusinessTypeInfoDTO();
            BeanUtils.copyProperties(b, dto);
            typeInfos.add(dto);
        }
        // Rows with a null id are dropped because they cannot be map keys; two rows sharing an id
        // would make Collectors.toMap throw IllegalStateException.
        return typeInfos.stream().filter(e -> e.getId() != null).collect(Collectors.toMap(BusinessTypeInfoDTO::getId, Function.identity()));
    }

    @Override
    public List<BusinessTypeInfoDTO> getList(String tenantId) {
        // Reads all rows through the base list() and copies each into a DTO, keeping the query's
        // order.
        List<PatrolBusinessType> entrys = this.list();
        List<BusinessTypeInfoDTO> result = Lists.newArrayList();
        for (PatrolBusinessType e : entrys) {
            BusinessTypeInfoDTO dto = new BusinessTypeInfoDTO();
            BeanUtils.copyProperties(e, dto);
            result.add(dto);
        }
        return result;
    }

    @Override
    public Page<BusinessTypeInfoDTO> page(String tenantId, BusinessTypeSearchDTO dto) {
        // Current and size must be non-null since intValue() is called on them; the loop below
        // rebuilds the mapper's page with DTO records while pages, total, size and current are
        // copied over unchanged.
        IPage<PatrolBusinessType> data = baseMapper.getPage(new Page(dto.getCurrent().intValue(), dto.getSize().intValue()), dto, tenantId);
        Page<BusinessTypeInfoDTO> result = new Page<>();
        List<BusinessTypeInfoDTO> dataDto = Lists.newArrayList();
        for (PatrolBusinessType e : data.getRecords()) {
            BusinessTypeInfoDTO dtoData = new BusinessTypeInfoDTO();
            BeanUtils.copyProperties(e, dtoData);
            dataDto.add(dtoData);
        }
        result.setPages(data.getPages());
        result.setTotal(data.getTotal());
        result.setRecords(dataDto);
        result.setSize(data.getSize());
        result.setCurrent(data.getCurrent());
        return result;
    }

    @Override
    public void saveOrUpdateData(String tenantId, BusinessTypeInfoDTO req) {
        // The mapper counts rows for this name and id; any nonzero count fails the Assert, which
        // throws IllegalArgumentException before anything is written.
        int count = baseMapper.getNameCount(req.getName(), req.getId());
        Assert.isTrue(count == 0, "名称已存在");
        PatrolBusinessType entry = new PatrolBusinessType();
        BeanUtils.copyProperties(req, entry);
        if (req.getId() == null) {
            // New record: the code comes from CodeGenUtils given the tenant's record count between
            // the start and the last instant of today, the length argument 3 and the YWLX prefix.
            Integer allCount = baseMapper.getAllCount(tenantId, LocalDateTime.now().with(LocalTime.MIN), LocalDateTime.now().with(LocalTime.MAX));
            entry.setCode(CodeGenUtils.getCode(allCount, 3, "YWLX"));
        } else {
            // Update: the stored code replaces whatever code the request copied into the entity;
            // if no stored row is found, the request's value stays.
            PatrolBusinessType businessType = this.getById(req.getId());
            if (businessType != null) {
                entry.setCode(businessType.getCode());
            }
        }
        entry.setTenantId(tenantId);
        // MyBatis-Plus saveOrUpdate inserts when the id is null and otherwise updates the row with
        // that id.
        this.saveOrUpdate(entry);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void deleteData(List<String> id) {
        // Runs in a transaction that rolls back on any exception, so the batch delete applies
        // fully or not at all.
        this.removeByIds(id);
    }

    @Override
    public Map<String, String> idNameMap(Set<String> ids) {
        // A null or empty id set fails at once with IllegalArgumentException.
        Assert.isTrue(CollUtil.isNotEmpty(ids), "id列表为空");
        List<PatrolBusinessType> list = this.baseMapper.getListByIds(ids);
        if (CollUtil.isEmpty(list)) {
            log.error("业务类型为空:{}", ids);
            // Returns null rather than an empty map when no type matches, so callers must check
            // for null.
            return null;
        }
        Map<String, String> map = Maps.newHashMap();
        for (PatrolBusinessType e : list) {
            map.put(e.getId(), e.getName());
        }
        return map;
    }

    @Override
    public BusinessTypeInfoDTO getByCode(String code, String tenantId) {
        return getBaseMapper().getByCode(code, tenantId);
    }

}
