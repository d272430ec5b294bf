/*
 * Manages shift records on top of MyBatis-Plus. Queries go through the mapper and are turned into
 * response DTOs that carry the business type name. Save and update share one validating write
 * path. Before a row is stored, a write is rejected if its name is a duplicate or its time span
 * overlaps another shift of the same tenant and business type.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.patrol;

import cn.hutool.core.collection.CollUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.zhsw.jcyj.domain.patrol.Shift;
import com.valdanix.cloud.zhsw.jcyj.dto.query.patrol.ShiftInfoQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.patrol.ShiftSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.BusinessTypeInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.response.patrol.ShiftInfoDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.ScheduleMapper;
import com.valdanix.cloud.zhsw.jcyj.mapper.patrol.ShiftMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.PatrolBusinessTypeService;
import com.valdanix.cloud.zhsw.jcyj.service.api.patrol.ShiftService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.compress.utils.Lists;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

/**
 * <p>
 * 班次信息 服务实现类
 * </p>
 */
@Service
public class ShiftServiceImpl extends ServiceImpl<ShiftMapper, Shift> implements ShiftService {

    @Resource
    private ScheduleMapper scheduleMapper;
    @Resource
    private PatrolBusinessTypeService businessTypeService;

    @Override
    public DataStoreDTO<ShiftInfoDTO> getPage(ShiftInfoQueryDTO query) {
        // Current and size are unboxed, so both must be non-null; the total comes straight from
        // the mapper and only the records are converted.
        IPage<Shift> data = baseMapper.getPage(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
        return new DataStoreDTO<>(data.getTotal(), toDTOs(data.getRecords()));
    }

    @Override
    public List<ShiftInfoDTO> getList(ShiftInfoQueryDTO query) {
        return toDTOs(baseMapper.list(query));
    }

    /**
     * 班次连同引用它的排班一起删除
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteBatch(List<String> ids) {
        // A null or empty list returns false without touching the database.
        if (CollUtil.isEmpty(ids)) {
            return false;
        }
        // Schedules are deleted first, inside the same transaction, so a failure in either delete
        // rolls back both.
        scheduleMapper.removeByShiftIds(ids);
        return this.removeByIds(ids);
    }

    @Override
    public Boolean save(ShiftSaveUpdateDTO dto) {
        // Clearing the id makes saveOrUpdate insert a new row even if the client sent an id.
        dto.setId(null);
        return saveOrUpdateData(dto);
    }

    @Override
    public Boolean update(ShiftSaveUpdateDTO dto) {
        // A blank id throws IllegalArgumentException with this message before any query runs.
        Assert.isTrue(StringUtils.hasText(dto.getId()), "班次id不能为空");
        return saveOrUpdateData(dto);
    }

    /**
     * 名称不可重复，同一业务类型下的班次时间段不可重叠
     */
    private Boolean saveOrUpdateData(ShiftSaveUpdateDTO dto) {
        Assert.isTrue(baseMapper.getNameCount(dto.getName(), dto.getId()) == 0, "名称已存在");
        // The DTO id is passed along (null on save) together with tenant and business type, which
        // scope the overlap lookup.
        List<Shift> exist = baseMapper.getTimeExist(dto.getStartTime(), dto.getEndTime(), dto.getTenantId(), dto.getId(), dto.getBusinessTypeId());
        Assert.isTrue(CollUtil.isEmpty(exist), "班次时间段与已有班次重叠");
        Shift entry = new Shift();
        // Properties are copied by matching name, so the copied id decides whether saveOrUpdate
        // inserts or updates.
        BeanUtils.copyProperties(dto, entry);
        return this.saveOrUpdate(entry);
    }

    private List<ShiftInfoDTO> toDTOs(List<Shift> shifts) {
        List<ShiftInfoDTO> result = Lists.newArrayList();
        if (CollUtil.isEmpty(shifts)) {
            return result;
        }
        // The type map is fetched once per call; a shift whose type id is missing from it keeps an
        // unset type name.
        Map<String, BusinessTypeInfoDTO> typeMap = businessTypeService.getTypeMap();
        for (Shift shift : shifts) {
            ShiftInfoDTO dto = new ShiftInfoDTO();
            BeanUtils.copyProperties(shift, dto);
            if (typeMap.containsKey(shift.getBusinessTypeId())) {
                dto.setBusinessTypeName(typeMap.get(shift.getBusinessTypeId()).getName());
            }
            result.add(dto);
        }
        return result;
    }
}
