/*
 * Handles Task records scoped by tenant: paging, listing, single reads, create, update, delete,
 * file import and spatial queries, all through a MyBatis-Plus mapper. Incoming DTOs are copied
 * onto entities and then LbsManagerService fills the geometry part. Outgoing entities are copied
 * onto TaskVO objects, their division and staff ids are replaced by dictionary entries fetched
 * from UmsManagerService, and their geometry is converted to the requested coordinate type. Reads
 * run in read-only transactions, and writes roll back on any exception.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.google.common.collect.Lists;
import com.valdanix.cloud.lbs.enums.CoordinateEnum;
import com.valdanix.cloud.lbs.enums.CoordtypeEnum;
import com.valdanix.cloud.lbs.enums.ShapeTypeEnum;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.base.dto.GeometryDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelMessageDTO;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.vfs.lite.data.domain.AbstractBaseModel;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcyj.domain.Task;
import com.valdanix.cloud.device.dto.common.DictDataDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.TaskQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.manager.LbsManagerService;
import com.valdanix.cloud.zhsw.jcyj.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcyj.mapper.TaskMapper;
import com.valdanix.cloud.zhsw.jcyj.service.TaskService;
import com.valdanix.cloud.zhsw.jcyj.service.ZipImportService;
import com.valdanix.cloud.zhsw.jcyj.vo.TaskVO;

import java.beans.IntrospectionException;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.web.multipart.MultipartFile;

@Service
public class TaskServiceImpl implements TaskService {

    private static final Logger log = LoggerFactory.getLogger(TaskServiceImpl.class);

    @Autowired
    private TaskMapper taskMapper;

    @Autowired
    private LbsManagerService lbsManagerService;

    @Autowired
    private UmsManagerService umsManagerService;
    @Autowired
    private ZipImportService zipImportService;

    @Override
    @Transactional(readOnly = true)
    public DataStoreDTO<TaskVO> page(String tenantId, Pageable pageable, TaskQueryDTO params) {
        QueryWrapper<Task> queryWrapper = buildQuery(tenantId, params);

        // PageUtils turns the Spring Pageable into a MyBatis-Plus Page; the returned total counts
        // all matching rows, while the records hold only the current page.
        Page<Task> page = PageUtils.transferPage(pageable);
        Page<Task> result = taskMapper.selectPage(page, queryWrapper);

        return new DataStoreDTO<TaskVO>(result.getTotal(), transferFromEntity(tenantId, result.getRecords(), params.getCoordinateType()));
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskVO> list(String tenantId, Sort sort, TaskQueryDTO params) {
        QueryWrapper<Task> queryWrapper = buildQuery(tenantId, params);
        // The sort is applied to the same tenant-filtered wrapper; with no paging, every matching
        // row is returned.
        PageUtils.transferSort(queryWrapper, sort);

        return transferFromEntity(tenantId, taskMapper.selectList(queryWrapper), params.getCoordinateType());
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void save(String tenantId, TaskDTO dto) {
        // A null entity makes transferToEntity build a fresh Task.
        taskMapper.insert(transferToEntity(tenantId,null, dto));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void update(String tenantId, TaskDTO dto) {
        // The record is loaded first, so a missing or blank id fails with an
        // IllegalArgumentException (and a rollback) instead of updating nothing.
        Assert.hasText(dto.getId(), "id不能为空");
        Task entity = taskMapper.selectById(dto.getId());
        Assert.notNull(entity, "找不到id为 " + dto.getId() + " 的记录");
        // The loaded entity is changed in place; Spring's copyProperties also copies null DTO
        // values over existing ones.
        taskMapper.updateById(transferToEntity(tenantId,entity, dto));
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public void delete(Set<String> ids) {
        // A null or empty set skips the mapper call and does nothing.
        if (CollectionUtils.isNotEmpty(ids)) {
            taskMapper.deleteBatchIds(ids);
        }
    }

    @Override
    @Transactional(readOnly = true)
    public TaskVO get(String tenantId, String id, String coordinateType) {
        Assert.hasText(id, "id不能为空");
        Task entity = taskMapper.selectById(id);
        Assert.notNull(entity, "找不到id为 " + id + " 的记录");
        return transferFromEntity(tenantId, entity, coordinateType);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public List<ExcelMessageDTO> importExcel(String tenantId, MultipartFile file, Integer startRowNum, Integer startCellNum, CoordtypeEnum coordtypeEnum, ShapeTypeEnum shapeTypeEnum) {

        try {
            // Reads the upload into TaskDTO rows from startRowNum on, using the given coordinate
            // and shape types.
            ExcelReadDTO<TaskDTO> excelRead = zipImportService.readZip(file,TaskDTO.class,startRowNum, null, coordtypeEnum, shapeTypeEnum);
            // A sheet with messages is not imported; its messages go back to the caller.
            if (CollectionUtils.isNotEmpty(excelRead.getMessages())) {
                return excelRead.getMessages();
            }
            List<TaskDTO> dataList = excelRead.getDatas();
            // Each row goes through save inside this method's transaction, so one failing insert
            // rolls back all rows imported so far.
            dataList.forEach(dto -> save(tenantId,dto));
            log.info("导入数据：{}", dataList);
        } catch (IntrospectionException e) {
            log.error("导入异常", e);
            // The checked IntrospectionException is rethrown as an unchecked exception that keeps
            // the cause.
            throw new IllegalStateException("导入异常", e);
        }

        // An empty message list tells the caller the import succeeded.
        return Lists.newArrayList();
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskVO> getIntersectionList(String tenantId, GeometryDTO geometryDTO) {
        // The query geometry is converted and passed to the mapper as WKT text from toText;
        // results are returned in WGS84.
        return transferFromEntity(tenantId, taskMapper.getIntersectionList(tenantId, lbsManagerService.transferToGeometry(geometryDTO).toText()), CoordinateEnum.WGS84.name());
    }

    @Override
    @Transactional(readOnly = true)
    public List<TaskVO> getWithinRangeList(String tenantId, GeometryDTO geometryDTO, Double distance) {
        // Same conversion as the intersection query, with the distance passed to the mapper
        // unchanged.
        return transferFromEntity(tenantId, taskMapper.getWithinRangeList(tenantId, lbsManagerService.transferToGeometry(geometryDTO).toText(), distance), CoordinateEnum.WGS84.name());
    }

    /**
     * 查询公共处理
     *
     * @param tenantId
     * @param params
     * @return
     */
    private QueryWrapper<Task> buildQuery(String tenantId, TaskQueryDTO params) {
        QueryWrapper<Task> queryWrapper = new QueryWrapper<>();
        // The tenant filter is always added, so every page and list is limited to the caller's
        // tenant.
        queryWrapper.lambda().eq(AbstractBaseModel::getTenantId, tenantId);


        // A non-empty name adds a MyBatis-Plus like condition, which matches any name containing
        // the given text; text made only of spaces still counts as a filter.
        if (StringUtils.isNotEmpty(params.getName())) {
            queryWrapper.lambda().like(Task::getName, params.getName());
        }

        return queryWrapper;
    }

    /**
     * 将 DTO 转成 Entity，如果 要构建的 Entity 非 null ,则在该Entity上修改； 否则,将创建一个新的 Entity;
     *
     * @param entity 要构建的 Entity
     * @param dto    数据
     * @return Task
     */
    private Task transferToEntity(String tenantId,Task entity, TaskDTO dto) {
        // A null entity means a create; otherwise the caller's loaded entity is updated.
        if (Objects.isNull(entity)) {
            entity = new Task();
        }
        BeanUtils.copyProperties(dto, entity);

        // A blank tenantId leaves whatever tenant the copy or the loaded entity already holds.
        if (StringUtils.isNotBlank(tenantId)) {
            entity.setTenantId(tenantId);
        }
        // Runs after the bean copy, so anything it sets on the entity replaces values copied from
        // the DTO.
        lbsManagerService.transferToEntity(entity, dto);

        return entity;
    }

    private List<TaskVO> transferFromEntity(String tenantId, List<Task> entities, String coordinateType) {
        // Null or empty input returns a new empty list and skips both dictionary calls.
        if (CollectionUtils.isEmpty(entities)) {
            return Lists.newArrayList();
        }
        // Each dictionary is fetched once for the whole list rather than once per entity; an id
        // with no entry in the map gives a null field on the VO.
        Map<String,DictDataDTO> umsDivisionSdkMap = umsManagerService.mapDictData("DIVISION",tenantId,null);
        Map<String,DictDataDTO> umsStaffSdkMap = umsManagerService.mapDictData("STAFF",tenantId,null);
        List<TaskVO> taskVOList = entities.stream().map(entity -> {
            TaskVO vo = new TaskVO();
            BeanUtils.copyProperties(entity,vo);

            vo.setDivisionId(umsDivisionSdkMap.get(entity.getDivisionId()));
            vo.setStaffId(umsStaffSdkMap.get(entity.getStaffId()));
            return vo;
        }).collect(Collectors.toList());
        // Geometry is converted in one batch; the stream keeps the order of entities, so each VO
        // lines up with its entity.
        lbsManagerService.transferFromEntityList(entities, taskVOList, coordinateType);
        return taskVOList;
    }

    private TaskVO transferFromEntity(String tenantId, Task entity, String coordinateType) {
        // Returns null for a null entity; get asserts first, so it never passes null.
        if (Objects.isNull(entity)) {
            return null;
        }
        TaskVO vo = new TaskVO();
        BeanUtils.copyProperties(entity, vo);
        lbsManagerService.transferFromEntity(entity, vo, coordinateType);
        // Unlike the list variant, both dictionaries are fetched on every call for a single
        // record.
        Map<String,DictDataDTO> umsDivisionSdkMap = umsManagerService.mapDictData("DIVISION",tenantId,null);
        Map<String,DictDataDTO> umsStaffSdkMap = umsManagerService.mapDictData("STAFF",tenantId,null);
        vo.setDivisionId(umsDivisionSdkMap.get(entity.getDivisionId()));
        vo.setStaffId(umsStaffSdkMap.get(entity.getStaffId()));
        return vo;
    }

}
