/*
 * Stores and queries water company records through MyBatis-Plus. buildQuery turns a search DTO
 * into AND-ed conditions, and the listing, paging, uniqueness checks and single-record lookup all
 * reuse it, so the filter rules live in one place. Listing can first narrow the search to the
 * departments the user is permitted to see, using the data permission returned by umsService.
 * Insert checks that the name is unique within the tenant and then assigns a daily sequence code.
 * It holds codeLock from its first read until the surrounding transaction ends, so inserts through
 * this instance run one at a time.
 */
package com.valdanix.cloud.zhsw.jcss.service.gsdd.impl;

import cn.hutool.core.collection.CollectionUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.conditions.query.LambdaQueryChainWrapper;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.github.liaochong.myexcel.utils.StringUtil;
import com.google.common.collect.Lists;
import com.valdanix.cloud.sdk.api.dto.ums.UserDataPermissionVO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.lang.DateUtil;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.gsdd.WaterCompany;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanySearchDTO;
import com.valdanix.cloud.zhsw.jcss.dto.gsdd.WaterCompanyVO;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.gsdd.WaterCompanyMapper;
import com.valdanix.cloud.zhsw.jcss.service.gsdd.IGsddWaterCompanyService;
import com.valdanix.cloud.zhsw.jcss.util.PageUtil;
import com.valdanix.cloud.zhsw.jcss.util.ToSFunctionUtil;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.locks.ReentrantLock;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.support.TransactionSynchronizationAdapter;
import org.springframework.transaction.support.TransactionSynchronizationManager;
import org.springframework.util.Assert;

/**
 * 自来水公司
 *
 */
@Service
@Transactional(rollbackFor = Exception.class)
public class GsddWaterCompanyServiceImpl extends ServiceImpl<WaterCompanyMapper, WaterCompany> implements IGsddWaterCompanyService {


    @Resource
    private UmsManagerService umsManagerService;

    /**
     * Supplies the per-user data permission read by setChildManageUnitIds.
     */
    @Resource
    private IUmsService umsService;

    /**
     * Shared by every call on this service instance; lockCodeUntilCompletion takes it and releases
     * it only after the transaction completes.
     */
    private final ReentrantLock codeLock = new ReentrantLock();

    /**
     * Each non-blank field adds one AND clause, and blank fields are skipped, so an empty DTO
     * queries the whole table. id, idList and idNe can all apply at once, for example an IN on
     * idList together with a NOT EQUAL on idNe.
     */
    @Override
    public LambdaQueryChainWrapper<WaterCompany> buildQuery(WaterCompanySearchDTO queryDto) {
        LambdaQueryChainWrapper<WaterCompany> queryWrapper = lambdaQuery();
        if (StringUtils.isNotBlank(queryDto.getTenantId())) {
            queryWrapper.eq(WaterCompany::getTenantId, queryDto.getTenantId());
        }
        if (CollectionUtils.isNotEmpty(queryDto.getIdList())) {
            queryWrapper.in(WaterCompany::getId, queryDto.getIdList());
        }
        if (StringUtils.isNotBlank(queryDto.getId())) {
            queryWrapper.eq(WaterCompany::getId, queryDto.getId());
        }
        if (StringUtils.isNotBlank(queryDto.getIdNe())) {
            queryWrapper.ne(WaterCompany::getId, queryDto.getIdNe());
        }
        if (StringUtils.isNotBlank(queryDto.getCode())) {
            queryWrapper.eq(WaterCompany::getCode, queryDto.getCode());
        }
        if (StringUtils.isNotBlank(queryDto.getName())) {
            queryWrapper.eq(WaterCompany::getName, queryDto.getName());
        }
        // like produces a contains match, whereas code and name above require exact equality.
        if (StringUtils.isNotBlank(queryDto.getCodeLike())) {
            queryWrapper.like(WaterCompany::getCode, queryDto.getCodeLike());
        }
        if (StringUtils.isNotBlank(queryDto.getNameLike())) {
            queryWrapper.like(WaterCompany::getName, queryDto.getNameLike());
        }
        if (StringUtils.isNotBlank(queryDto.getRelatedBusinessCode())) {
            queryWrapper.eq(WaterCompany::getRelatedBusinessCode, queryDto.getRelatedBusinessCode());
        }
        // An empty list adds no clause, which is why setChildManageUnitIds never leaves a
        // permission-restricted query with an empty deptIdList.
        if (CollectionUtils.isNotEmpty(queryDto.getDeptIdList())) {
            queryWrapper.in(WaterCompany::getDeptId, queryDto.getDeptIdList());
        }
        if (StringUtils.isNotBlank(queryDto.getTypeId())) {
            queryWrapper.eq(WaterCompany::getTypeId, queryDto.getTypeId());
        }

        if (StringUtils.isNotBlank(queryDto.getBusinessTypeCodeLike())) {
            queryWrapper.like(WaterCompany::getBusinessTypeCode, queryDto.getBusinessTypeCodeLike());
        }

        return queryWrapper;
    }

    /**
     * Copies the properties whose names match from the DTO onto a new entity; the code field is
     * overwritten afterwards in insert.
     */
    private WaterCompany transEntity(WaterCompanyDTO dto) {
        WaterCompany entity = new WaterCompany();
        BeanUtils.copyProperties(dto, entity);
        return entity;
    }

    /**
     * Null or empty input yields an empty list, never null.
     */
    private List<WaterCompanyVO> transVos(List<WaterCompany> records) {
        List<WaterCompanyVO> list = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(records)) {
            for (WaterCompany record : records) {
                list.add(transVo(record));
            }
        }
        return list;
    }

    private WaterCompanyVO transVo(WaterCompany record) {
        WaterCompanyVO vo = new WaterCompanyVO();
        BeanUtils.copyProperties(record, vo);
        return vo;
    }

    @Override
    public DataStoreDTO<WaterCompanyVO> page(WaterCompanySearchDTO searchDTO) {
        // The createTime DESC default applies only when both sort and order are blank; if just one
        // is given, it is passed through unchanged.
        if (StringUtils.isBlank(searchDTO.getSort()) && StringUtils.isBlank(searchDTO.getOrder())) {
            searchDTO.setSort("createTime");
            searchDTO.setOrder("DESC");
        }
        LambdaQueryChainWrapper<WaterCompany> queryWrapper = this.buildQuery(searchDTO);
        Pageable pageable = PageUtil.getPageable(searchDTO);
        Page<WaterCompany> page = PageUtils.transferPage(pageable);
        // Runs the count and the page query, and the total reflects every row matching the
        // filters.
        Page<WaterCompany> pageContent = queryWrapper.page(page);
        return new DataStoreDTO(pageContent.getTotal(), this.transVos(pageContent.getRecords()));
    }

    @Override
    public List<WaterCompanyVO> listDto(WaterCompanySearchDTO searchDTO) {
        // Permission narrowing happens only here. The paging method does not call it, and getById
        // never sets type, so neither is narrowed.
        this.setChildManageUnitIds(searchDTO);
        LambdaQueryChainWrapper<WaterCompany> queryWrapper = this.buildQuery(searchDTO);
        // 排序
        Sort sort = PageUtil.getSort(searchDTO);
        // Each sort property is turned into an entity getter reference and added in iteration
        // order, so the first order listed is the primary sort key.
        if (!sort.isUnsorted()) {
            Iterator orderIterator = sort.iterator();
            while (orderIterator.hasNext()) {
                Sort.Order order = (Sort.Order) orderIterator.next();
                String property = order.getProperty();
                boolean ascending = order.isAscending();
                queryWrapper.orderBy(true, ascending, ToSFunctionUtil.getSFunction(WaterCompany.class, property));
            }
        }
        List<WaterCompany> list = queryWrapper.list();
        return this.transVos(list);
    }




    /**
     * 获取有权处理后续子节点信息
     *
     * @param query
     *
     */
    private void setChildManageUnitIds(WaterCompanySearchDTO query) {
        // Narrowing applies only when type is "1", the caller gave no deptIdList, and a userId is
        // present; otherwise the query is left as it is.
        if (StringUtil.isNotBlank(query.getType())&&"1".equals(query.getType())) {
            if (CollectionUtils.isEmpty(query.getDeptIdList())) {
                if (StringUtil.isNotBlank(query.getUserId())) {
                    UserDataPermissionVO dataPermission = umsService.getDataPermission(query.getUserId());
                    Assert.notNull(dataPermission,"获取权限为空");
                    // With an "ALL" scope, deptIdList stays empty, so buildQuery adds no
                    // department filter.
                    if (!"ALL".equals(dataPermission.getDeptOrgScope())) {
                        List<String> deptIdList = new ArrayList<>();
                        if (CollectionUtil.isNotEmpty(dataPermission.getDeptOrgIds())){
                            deptIdList = dataPermission.getDeptOrgIds().stream().collect(Collectors.toList());
                        }else {
                            // A single "#" entry keeps the list non-empty, so buildQuery still
                            // adds a deptId IN clause rather than skipping the department filter.
                            deptIdList.add("#");
                        }
                        query.setDeptIdList(deptIdList);
                    }
                }
            }
        }
    }



    /**
     * The order of steps is lock, name check, code generation, then save, and all of it runs
     * inside the class-level transaction that rolls back on any Exception.
     */
    @Override
    public void insert(WaterCompanyDTO dto) throws Exception {
        // The lock is taken before the first read, so this transaction's reads see the rows a
        // concurrent insert has committed.
        this.lockCodeUntilCompletion();
        WaterCompany model = this.transEntity(dto);
        // 名称唯一性校验
        WaterCompanySearchDTO searchDTO = new WaterCompanySearchDTO();
        searchDTO.setTenantId(dto.getTenantId());
        searchDTO.setName(dto.getName());
        LambdaQueryChainWrapper<WaterCompany> chainWrapper = this.buildQuery(searchDTO);
        Long count = chainWrapper.count();
        // A duplicate name within the same tenant throws IllegalArgumentException before any code
        // is generated or anything is saved.
        Assert.isTrue(count == null || count == 0, "名称重复");
        // The code is computed while codeLock is held, so the next insert counts this row only
        // once it is committed and the lock is released.
        model.setCode(this.generateCode());
        super.save(model);
    }

    /**
     * 持有编码锁直到当前事务结束
     */
    private void lockCodeUntilCompletion() {
        // Blocks until any other insert on this instance has finished its transaction.
        codeLock.lock();
        if (TransactionSynchronizationManager.isSynchronizationActive()) {
            // afterCompletion runs after both commit and rollback, so the lock is released either
            // way.
            TransactionSynchronizationManager.registerSynchronization(new TransactionSynchronizationAdapter() {
                @Override
                public void afterCompletion(int status) {
                    codeLock.unlock();
                }
            });
        } else {
            // Without transaction synchronization there is no completion callback, so the lock is
            // released straight away and the later steps run unguarded.
            codeLock.unlock();
        }
    }

    @Override
    public void update(WaterCompanyDTO dto) {
        String id = dto.getId();
        // A blank id fails here, before any database read.
        Assert.hasText(id, "id不能为空");
        WaterCompanyMapper mapper = this.getBaseMapper();
        WaterCompany modelInDb = mapper.selectById(id);
        Assert.notNull(modelInDb, "根据id未找到数据");

        // 名称唯一性校验
        WaterCompanySearchDTO searchDTO = new WaterCompanySearchDTO();
        searchDTO.setTenantId(dto.getTenantId());
        searchDTO.setName(dto.getName());
        // idNe excludes the record itself, so saving it again under its current name passes the
        // duplicate check.
        searchDTO.setIdNe(id);
        LambdaQueryChainWrapper<WaterCompany> chainWrapper = this.buildQuery(searchDTO);
        Long count = chainWrapper.count();
        Assert.isTrue(count == null || count == 0, "名称重复");

        WaterCompany model = this.transEntity(dto);
        // The id is set from the validated value so that updateById targets the row already
        // confirmed to exist.
        model.setId(id);
        super.updateById(model);
    }

    @Override
    public void delete(List<String> idList) {
        // A null or empty list is a no-op rather than issuing a delete.
        if (CollectionUtils.isNotEmpty(idList)) {
            super.removeByIds(idList);
        }
    }

    /**
     * Goes through listDto with only id set, so no tenant or permission filter applies. An empty
     * result throws IllegalArgumentException, and otherwise the first match is returned.
     */
    @Override
    public WaterCompanyVO getById(String id) {
        WaterCompanySearchDTO searchDTO = new WaterCompanySearchDTO();
        searchDTO.setId(id);
        List<WaterCompanyVO> WaterCompanyVOS = this.listDto(searchDTO);
        Assert.notEmpty(WaterCompanyVOS, "根据id未找到数据");
        return WaterCompanyVOS.get(0);
    }

    /**
     * 按当天已创建数量生成编码：SS + yyyyMMdd + 三位序号
     */
    private synchronized String generateCode() throws Exception {
        // Today's bounds run from 00:00:00 through 23:59:59, matched inclusively by ge and le
        // below.
        Date start = DateUtil.parse(LocalDate.now() + " 00:00:00", "yyyy-MM-dd HH:mm:ss");
        Date end = DateUtil.parse(LocalDate.now() + " 23:59:59", "yyyy-MM-dd HH:mm:ss");
        QueryWrapper<WaterCompany> queryWrapper = new QueryWrapper<>();
        queryWrapper.lambda()
                .le(WaterCompany::getCreateTime, end)
                .ge(WaterCompany::getCreateTime, start);
        // The count covers rows created today across all tenants, because no tenant condition is
        // added.
        Long count = this.getBaseMapper().selectCount(queryWrapper);
        count = count == null ? 0 : count;
        count++;
        Date date = new Date();
        String dateStr = DateUtil.format(date, "yyyyMMdd");
        // Example: with 4 rows already created today, count becomes 5 and the code is "SS" +
        // yyyyMMdd + "005". From the 1000th row on, %03d prints four or more digits, so the code
        // grows longer.
        return String.format("%s%s%03d", "SS", dateStr, count);
    }
}
