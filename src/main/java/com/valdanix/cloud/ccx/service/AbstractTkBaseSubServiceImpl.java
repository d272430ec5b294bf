/*
 * Provides generic create, read, update and delete operations for entities whose rows are spread
 * over several physical tables, using a tk.mybatis mapper and DTO classes. Most operations first
 * ask the subclass's getTableName for the real table from a sub-table field value, then write that
 * name onto the entity (setTbname) or the Example before calling the injected mapper. DTOs and
 * entities are converted with Spring BeanUtils, and their classes are read by reflection from the
 * subclass's generic type arguments and cached. Criteria-based reads build an Example through the
 * subclass's criteriaToExample, add a beenDeleted = 0 filter unless one exists or it is waived,
 * then apply sorting, PageHelper paging and optional aggregation. Updates stamp audit fields and
 * null the creator fields so that selective updates leave them unchanged.
 */
package com.valdanix.cloud.ccx.service;

import com.beust.jcommander.internal.Lists;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.valdanix.cloud.ccx.dao.mapper.AggregateConditionExtend;
import com.valdanix.cloud.ccx.dao.mapper.TkBaseMapper;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseSimpleSubTableModel;
import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.BaseModelDto;
import com.valdanix.cloud.ccx.model.dto.BaseSubDTO;
import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.util.CollectionUtil;
import com.valdanix.cloud.ccx.util.NumberUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.util.Assert;
import org.springframework.util.CollectionUtils;

import tk.mybatis.mapper.additional.aggregation.AggregateType;
import tk.mybatis.mapper.entity.EntityColumn;
import tk.mybatis.mapper.entity.Example;
import tk.mybatis.mapper.mapperhelper.EntityHelper;

/**
 *
 * <p>
 *  ServiceImpl
 * </p>
 *
 * @param <M>
 *            mapper
 * @param <T>
 *            DO
 * @param <K>
 *            DTO
 * @param <P>
 *            主键
 */
public abstract class AbstractTkBaseSubServiceImpl<M extends TkBaseMapper<T>, T extends BaseSimpleSubTableModel<P>, K extends BaseSubDTO<P>, P>
        extends BaseServiceImpl implements ITkBaseSubService<T, K, P> {
    private final Logger log = LoggerFactory.getLogger(this.getClass());
    /**
     * Property name, not column name: Example criteria take it as a property, and checkLogicDelete
     * looks it up in the property map to find the real column.
     */
    protected static final String LOGIC_DELETE_COLUMN = "beenDeleted";
    /**
     * Value written into beenDeleted on every insert and used as the not-deleted filter value in
     * getBaseExample and checkLogicDelete.
     */
    protected static final int LOGIC_NOT_DELETED = 0;
    protected static final Integer LOGIC_DELETED = 1;

    /**
     * Filled on the first call to getClassOfDo, from generic argument index 1, and reused
     * afterwards.
     */
    private Class<T> doClazz;
    /**
     * Filled on the first call to getClassOfDto, from generic argument index 2.
     */
    private Class<K> dtoClazz;
    /**
     * Cached by getPkColumn on first use; holds one primary key column even when the entity
     * declares several.
     */
    private EntityColumn pkColumn;
    /**
     * Spring injects the mapper that matches the subclass's concrete M; every database call here
     * reaches it through getMapper, so overriding getMapper redirects them all.
     */
    @Autowired
    private M baseMapper;

    /**
     * 根据分表字段值 获取真实表名
     *
     * @param subTableField
     * @return
     */
    protected abstract String getTableName(Object subTableField);

    @Override
    public String getTableNameBySubTableField(Object subTableField) {
        // Public form of the subclass's table-name mapping, so callers can find out which physical
        // table a sub-table value selects.
        return getTableName(subTableField);
    }

    /**
     * Each data call in this class uses this accessor rather than the field.
     */
    protected TkBaseMapper<T> getMapper() {
        return baseMapper;
    }

    /**
     * 将 Criteria 转换成Example
     *
     * @param criteria
     * @param example
     */
    protected abstract void criteriaToExample(Criteria criteria, Example example);

    @Override
    public Example criteriaToExample(Criteria criteria) {
        // Starts from getBaseExample, so the result already filters beenDeleted = 0. The internal
        // Criteria paths instead start from a bare Example and rely on checkLogicDelete.
        Example example = getBaseExample();
        // The table must be chosen before the subclass adds conditions; the subclass's
        // criteriaToExample receives the Example with its table name already set.
        example.setTableName(getTableName(criteria.getSubTableField()));
        this.criteriaToExample(criteria, example);
        return example;
    }

    /**
     * 子类如需自定义 example,重写该方法
     *
     * @return
     */
    @Override
    public Example getBaseExample() {
        Class<T> classOfDo = this.getClassOfDo();
        Example example = new Example(classOfDo);
        Example.Criteria criteria = example.createCriteria();
        // The criterion goes into the Example's first criteria group, so any conditions a subclass
        // adds to that group are ANDed with it.
        criteria.andEqualTo(LOGIC_DELETE_COLUMN, LOGIC_NOT_DELETED);
        return example;
    }

    /**
     * 分配创建、修改的人员的id、name
     *
     * @param dto
     */
    protected <T extends BaseModelDto<?>> void assignUserInfo(T dto) {
        // The type parameter T here is bound by this method to BaseModelDto and is separate from
        // the class's entity T. The project id comes from the token user's param string, and
        // Long.parseLong throws NumberFormatException if that string is null or not a whole
        // number.
        UserDTO userDto = this.getTokenUser();
        dto.setManId(userDto.getId());
        dto.setManName(userDto.getName());
        dto.setTenantId(userDto.getTenantId());
        dto.setProjectId(Long.parseLong(userDto.getParam()));
    }

    /**
     * 插入实体
     */
    @Override
    public void insert(K dto) {
        Class<T> classOfDo = this.getClassOfDo();
        T model = null;

        // Computed outside the try block, so an exception thrown by getTableName reaches the
        // caller unwrapped, while later failures are wrapped in CcxException.
        String tableName = this.getTableName(dto.getSubTableField());
        try {
            // newInstance needs an accessible no-argument constructor on the entity class;
            // reflective failures and mapper failures alike become CcxException.
            model = classOfDo.newInstance();
            this.dtoToDo(dto, model);
            model.setTbname(tableName);
            model.setForSaveOrUpdate(dto.getManId(), dto.getManName());
            // New rows always start as not deleted, whatever the DTO carried.
            model.setBeenDeleted(LOGIC_NOT_DELETED);

            this.getMapper().insertSelective(model);
            // Copies the entity's id, as it stands after the insert, back into the caller's DTO.
            dto.setId(model.getId());
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    @Override
    public void insert(T model) {
        // The entity variant uses the no-argument setForSaveOrUpdate, not the DTO's man id and
        // name.
        String tableName = this.getTableName(model.getSubTableField());
        model.setTbname(tableName);
        model.setForSaveOrUpdate();
        model.setBeenDeleted(LOGIC_NOT_DELETED);

        this.getMapper().insertSelective(model);
    }

    /**
     * 批量插入
     *
     * @param dtos
     *            DTO列表
     * @return
     */
    @Override
    public boolean insertList(List<K> dtos) {
        if (CollectionUtils.isEmpty(dtos)) {
            // A null or empty list counts as a successful insert of nothing.
            return true;
        }

        // Only the first DTO's sub-table field picks the table, so every row goes there. For
        // example, two DTOs whose fields map to tables A and B are both inserted into A.
        String tableName = this.getTableName(dtos.get(0).getSubTableField());
        List<T> tList = new ArrayList<>(dtos.size());
        // dtoToDo appends one entity per DTO in iteration order; the id copy-back below depends on
        // that order.
        this.dtoToDo(dtos, tList);

        for (T t : tList) {
            t.setTbname(tableName);
            t.setForSaveOrUpdate();
            t.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        int cnt = this.getMapper().insertListUseAllCols(tList);
        // 设置回主键
        for (int i = 0; i < tList.size(); i++) {
            // Generated keys are copied back by position, which relies on dtoToDo adding entities
            // in the same order as dtos.
            dtos.get(i).setId(tList.get(i).getId());
        }
        // True only when the affected-row count equals the number of entities, e.g. 3 of 3; a
        // count of 2 for 3 entities gives false.
        return cnt == tList.size();
    }

    @Override
    public boolean insertList(Collection<T> entityList) {
        // Same rules as the DTO variant: an empty or null collection returns true.
        if (CollectionUtils.isEmpty(entityList)) {
            return true;
        }

        // Uses the iterator so that any Collection works; as with the DTO variant, the first
        // element alone picks the table for all rows.
        String tableName = this.getTableName(entityList.iterator().next().getSubTableField());

        for (T t : entityList) {
            t.setTbname(tableName);
            t.setForSaveOrUpdate();
            t.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        return this.getMapper().insertListUseAllCols(entityList) == entityList.size();
    }

    /**
     * 根据主键删除记录
     */
    @Override
    public void delete(Object subTableField, List<P> ids) {
        // A null or empty id list returns at once without touching the database.
        if (CollectionUtil.isEmpty(ids)) {
            return;
        }
        String tableName = this.getTableName(subTableField);
        Class<T> clazz = this.getClassOfDo();
        // Local copy of the cached primary key column; only that one column is used in the IN
        // condition.
        EntityColumn pkColumn = this.getPkColumn();

        Example example = new Example(clazz);
        example.setTableName(tableName);
        Example.Criteria criteria = example.createCriteria();
        // Physical delete with no beenDeleted condition, so logically deleted rows among the ids
        // are removed too. For example, ids [3, 5] give pk IN (3, 5).
        criteria.andIn(pkColumn.getColumn(), ids);

        this.getMapper().deleteByExample(example);
    }

    @Override
    public void delete(Object subTableField, Example example) {
        // Overwrites the table name on the caller's Example object, which keeps that table if the
        // caller reuses it.
        String tableName = this.getTableName(subTableField);
        example.setTableName(tableName);
        this.getMapper().deleteByExample(example);
    }

    @Override
    public void delete(Criteria criteria) {
        // A bare Example is used, so only the conditions added by the subclass's criteriaToExample
        // limit this physical delete; no beenDeleted filter is added.
        Class<T> classOfDo = this.getClassOfDo();
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        this.getMapper().deleteByExample(example);
    }

    /**
     * 逻辑删除，根据主键设置beenDeleted = true
     *
     * @param model
     */
    @Override
    public void deleteLogical(T model) {
        // The entity must carry its primary key. Only its non-null properties are written,
        // including the ones set by setForDelete and setForUpdate.
        String tableName = this.getTableName(model.getSubTableField());
        model.setTbname(tableName);
        model.setForDelete();
        // Records the deleting user as the updater, so the delete man id and name must already be
        // set when setForUpdate runs.
        model.setForUpdate(model.getDeleteManId(), model.getDeleteManName());

        this.getMapper().updateByPrimaryKeySelective(model);
    }

    /**
     * 批量逻辑删除，根据主键设置beenDeleted = true
     *
     */
    @Override
    public void deleteLogical(T model, List<P> ids) {
        // A null or empty id list returns before the model is touched.
        if (CollectionUtil.isEmpty(ids)) {
            return;
        }
        // The model acts as a template: each of its non-null properties is written to every row
        // whose key is in ids.
        model.setForDelete();
        model.setForUpdate(model.getDeleteManId(), model.getDeleteManName());

        Class<T> classOfDo = this.getClassOfDo();
        // The table comes from the template model's sub-table field, so all ids must belong to
        // that one table.
        String tableName = this.getTableName(model.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn(this.getPkColumn().getColumn(), ids);

        this.getMapper().updateByExampleSelective(model, example);
    }

    /**
     * 根据条件批量逻辑删除，如有updaterId字段需要修改，自行调用updateByExampleSelective
     * 
     * @param criteria
     */
    @Override
    public void deleteLogical(T model, Criteria criteria) {
        Class<T> classOfDo = this.getClassOfDo();
        // Here the table comes from the Criteria, not from the model.
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        // Unlike the other logical-delete overloads, setForUpdate is not called, so updater fields
        // change only if the caller has set them on the model.
        model.setForDelete();
        this.getMapper().updateByExampleSelective(model, example);
    }

    /**
     * 更新实体
     */
    @Override
    public void update(K dto) {
        Class<T> classOfDo = this.getClassOfDo();
        T model = null;
        try {
            model = classOfDo.newInstance();
            // dtoToDo copies the creator fields from the DTO; they are nulled afterwards because a
            // selective update skips null properties, which leaves the stored creator data
            // unchanged.
            this.dtoToDo(dto, model);

            String tableName = this.getTableName(dto.getSubTableField());
            model.setTbname(tableName);
            // 创建人信息不做修改
            model.setCreateTime(null);
            model.setCreateManId(null);
            model.setCreateManName(null);
            // The DTO's man id and name become the updater.
            model.setForUpdate(dto.getManId(), dto.getManName());

            this.getMapper().updateByPrimaryKeySelective(model);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    /**
     * 基于example更新
     */
    @Override
    public void updateByExample(T model, Example example) {
        // The table name is taken from the model's sub-table field and set on the model; the
        // Example is passed on as given.
        String tableName = this.getTableName(model.getSubTableField());
        model.setTbname(tableName);
        // 创建人信息不做修改
        model.setCreateTime(null);
        model.setCreateManId(null);
        model.setCreateManName(null);
        // The entity overloads call the no-argument setForUpdate, not a version with explicit user
        // fields.
        model.setForUpdate();

        this.getMapper().updateByExampleSelective(model, example);
    }

    /**
     * 根据主键更新，仅更新不为null的字段
     */
    @Override
    public void update(T model) {
        // The update matches on primary key, so the model must carry its id.
        String tableName = this.getTableName(model.getSubTableField());
        model.setTbname(tableName);
        // 创建人信息不做修改
        model.setCreateTime(null);
        model.setCreateManId(null);
        model.setCreateManName(null);
        model.setForUpdate();

        this.getMapper().updateByPrimaryKeySelective(model);
    }

    /**
     * 根据主键更新，仅更新不为null和强制更新的字段
     */
    @Override
    public void updateForce(T model, List<String> forceUpdateProperties) {
        // Properties named in forceUpdateProperties are written even when null. For example,
        // ["remark"] with a null remark clears that column, while other null properties stay
        // untouched.
        String tableName = this.getTableName(model.getSubTableField());
        model.setTbname(tableName);
        // 创建人信息不做修改
        model.setCreateTime(null);
        model.setCreateManId(null);
        model.setCreateManName(null);
        model.setForUpdate();

        this.getMapper().updateByPrimaryKeySelectiveForce(model, forceUpdateProperties);
    }

    /**
     * 根据主键更新 "仅更新不为null和强制更新的字段
     */
    @Override
    public void updateForce(K dto, List<String> forceUpdateProperties) {
        // Same as update(K), except that the listed properties are forced even when null.
        Class<T> classOfDo = this.getClassOfDo();

        T model = null;
        try {
            model = classOfDo.newInstance();
            this.dtoToDo(dto, model);
            String tableName = this.getTableName(dto.getSubTableField());
            model.setTbname(tableName);
            // 创建人信息不做修改
            model.setCreateTime(null);
            model.setCreateManId(null);
            model.setCreateManName(null);
            model.setForUpdate(dto.getManId(), dto.getManName());
            this.getMapper().updateByPrimaryKeySelectiveForce(model, forceUpdateProperties);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    /**
     * 批量更新,根据主键id更新
     *
     * @param dtos
     */
    @Override
    public void updateList(List<K> dtos) {
        // A null or empty list returns without converting or updating anything.
        if (CollectionUtil.isEmpty(dtos)) {
            return;
        }
        // A plain mutable list that dtoToDo fills in the same order as dtos.
        List<T> models = Lists.newArrayList();
        this.dtoToDo(dtos, models);

        // Each model's own sub-table field picks its table, unlike insertList where the first
        // element decides for all. A null id throws before the batch call, but models checked
        // earlier have already been changed.
        models.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            String tableName = this.getTableName(r.getSubTableField());
            r.setTbname(tableName);
            // 创建人信息不做修改
            r.setCreateTime(null);
            r.setCreateManId(null);
            r.setCreateManName(null);
            r.setForUpdate();
        });

        this.getMapper().updateBatchByPrimaryKeySelective(models);
    }

    /**
     * 批量更新,根据主键id更新
     *
     * @param dtos
     * @param forceUpdateProperties
     */
    @Override
    public void updateListForce(List<K> dtos, List<String> forceUpdateProperties) {
        // Same preparation as updateList; only the batch call differs, adding the forced
        // properties.
        if (CollectionUtil.isEmpty(dtos)) {
            return;
        }
        List<T> models = Lists.newArrayList();
        this.dtoToDo(dtos, models);

        models.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            String tableName = this.getTableName(r.getSubTableField());
            r.setTbname(tableName);
            // 创建人信息不做修改
            r.setCreateTime(null);
            r.setCreateManId(null);
            r.setCreateManName(null);
            r.setForUpdate();
        });

        this.getMapper().updateBatchByPrimaryKeySelectiveForce(models, forceUpdateProperties);
    }

    /**
     * 批量更新,根据主键id更新
     *
     * @param recordList
     */
    @Override
    public void updateBatch(List<T> recordList) {
        // Works on the caller's entities in place: their table name, creator fields and updater
        // fields are changed.
        if (CollectionUtil.isEmpty(recordList)) {
            return;
        }
        recordList.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            String tableName = this.getTableName(r.getSubTableField());
            r.setTbname(tableName);
            // 创建人信息不做修改
            r.setCreateTime(null);
            r.setCreateManId(null);
            r.setCreateManName(null);
            r.setForUpdate();
        });
        this.getMapper().updateBatchByPrimaryKeySelective(recordList);
    }

    /**
     * 批量更新,根据主键id更新
     *
     * @param recordList
     * @param forceUpdateProperties
     */
    @Override
    public void updateBatchForce(List<T> recordList, List<String> forceUpdateProperties) {
        // Same per-entity preparation as updateBatch, followed by the forced batch update.
        if (CollectionUtil.isEmpty(recordList)) {
            return;
        }

        recordList.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            String tableName = this.getTableName(r.getSubTableField());
            r.setTbname(tableName);
            // 创建人信息不做修改
            r.setCreateTime(null);
            r.setCreateManId(null);
            r.setCreateManName(null);
            r.setForUpdate();
        });

        this.getMapper().updateBatchByPrimaryKeySelectiveForce(recordList, forceUpdateProperties);
    }

    /**
     * 根据主键获取实体
     *
     * @param id
     *            主键
     * @return
     */
    @Override
    public T selectById(Object subTableField, P id) {
        // No beenDeleted filter is added, so a logically deleted row is still returned. If nothing
        // matches, the result is whatever the mapper returns for no match.
        Class<T> classOfDo = this.getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();
        String tableName = this.getTableName(subTableField);

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        Example.Criteria criteria = example.createCriteria();
        criteria.andEqualTo(pkColumn.getColumn(), id);
        return this.getMapper().selectOneByExample(example);
    }

    /**
     * 根据主键获取实体
     *
     * @param ids
     *            主键
     * @return
     */
    @Override
    public List<T> selectByIds(Object subTableField, List<P> ids) {
        if (CollectionUtil.isEmpty(ids)) {
            // A null or empty id list gives a new empty list, not null, and no query is run.
            return Lists.newArrayList();
        }

        Class<T> clazz = this.getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();
        String tableName = this.getTableName(subTableField);

        Example example = new Example(clazz);
        example.setTableName(tableName);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn(pkColumn.getColumn(), ids);

        // Rows come back in database order, not in the order of ids, and logically deleted rows
        // are included.
        return this.getMapper().selectByExample(example);
    }

    /**
     * 分页查询
     */
    @Override
    public DataStore<K> page(Criteria criteria) {
        // Steps: table, subclass conditions, optional column subset, not-deleted filter, sort,
        // paging, query, DTO conversion.
        Class<T> classOfDo = this.getClassOfDo();
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        if (StringUtil.isNotBlank(criteria.getSelectProperties())) {
            // selectProperties is a comma-separated list of property names that limits the
            // selected columns, e.g. "id,name".
            example.selectProperties(criteria.getSelectProperties().split(","));
        }

        // 默认添加 deleted = false
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            // Skipped only when ignoreBeenDeleted is exactly Boolean.TRUE; null or false both keep
            // the filter.
            this.checkLogicDelete(example);
        }

        this.buildSort(criteria, example);
        int currentPage = this.getCurrentPage(criteria.getPage());
        int maxResults = this.getMaxResults(criteria.getRows(), criteria.getMaxResults());
        // PageHelper applies to the next query on this thread, so it must be the last step before
        // the mapper call and nothing may query in between. Here it counts the total as well.
        PageHelper.startPage(currentPage, maxResults);

        List<T> list = this.getMapper().selectByExample(example);
        PageInfo<T> pageInfo = PageInfo.of(list);
        // The total covers all matching rows, not just the current page.
        long total = pageInfo.getTotal();

        // The capacity is sized to the grand total, but the list only receives the current page.
        // For example, a total of 1000 with 20 rows per page adds 20 DTOs.
        List<K> dtoList = new ArrayList<>((int) total);
        this.doToDto(list, dtoList);

        return new DataStore<>(total, dtoList);
    }

    /**
     * 分页查询，返回值为 PO
     */
    @Override
    public DataStore<T> pageByCriteria(Criteria criteria) {
        // Follows the same steps as page but returns the entities without DTO conversion.
        Class<T> classOfDo = this.getClassOfDo();
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        if (StringUtil.isNotBlank(criteria.getSelectProperties())) {
            example.selectProperties(criteria.getSelectProperties().split(","));
        }

        // 默认添加 deleted = false
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            this.checkLogicDelete(example);
        }

        this.buildSort(criteria, example);
        int currentPage = this.getCurrentPage(criteria.getPage());
        int maxResults = this.getMaxResults(criteria.getRows(), criteria.getMaxResults());
        PageHelper.startPage(currentPage, maxResults);

        List<T> list = this.getMapper().selectByExample(example);
        PageInfo<T> pageInfo = PageInfo.of(list);
        long total = pageInfo.getTotal();

        return new DataStore<>(total, list);
    }

    @Override
    public List<K> list(Criteria criteria) {
        // Delegates to selectByCriteria, so paging happens only when a page is given, and group-by
        // or aggregation settings apply here too.
        List<T> tList = this.selectByCriteria(criteria);

        List<K> kList = new ArrayList<>(tList.size());
        this.doToDto(tList, kList);

        return kList;
    }

    @Override
    public int selectCount(Object subTableField, Example example) {
        // Counts with the caller's Example exactly as built; no beenDeleted filter is added here.
        String tableName = this.getTableName(subTableField);
        example.setTableName(tableName);
        return this.getMapper().selectCountByExample(example);
    }

    @Override
    public int selectCount(Criteria criteria) {
        // Applies conditions and the not-deleted filter but no sorting or paging, since neither
        // changes a count.
        Class<T> classOfDo = this.getClassOfDo();
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        // 默认添加 deleted = false
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            this.checkLogicDelete(example);
        }

        return this.getMapper().selectCountByExample(example);
    }

    @Override
    public List<T> selectByExample(Object subTableField, Example example) {
        // Sets the table on the caller's Example and queries without adding a beenDeleted filter.
        String tableName = this.getTableName(subTableField);
        example.setTableName(tableName);
        return this.getMapper().selectByExample(example);
    }

    @Override
    public T selectOneByExample(Object subTableField, Example example) {
        // Same table handling as selectByExample, returning a single entity.
        String tableName = this.getTableName(subTableField);
        example.setTableName(tableName);
        return this.getMapper().selectOneByExample(example);
    }

    @Override
    public T selectOneByCriteria(Criteria criteria) {
        // No paging or sorting is applied; the result is the single entity the mapper returns for
        // the combined conditions.
        Class<T> classOfDo = this.getClassOfDo();

        Example example = new Example(classOfDo);
        String tableName = this.getTableName(criteria.getSubTableField());
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        // 默认添加 beenDeleted = false
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            this.checkLogicDelete(example);
        }

        return this.getMapper().selectOneByExample(example);
    }

    @Override
    public List<T> selectByCriteria(Criteria criteria) {
        Class<T> classOfDo = this.getClassOfDo();
        String tableName = this.getTableName(criteria.getSubTableField());

        Example example = new Example(classOfDo);
        example.setTableName(tableName);
        this.criteriaToExample(criteria, example);

        if (StringUtil.isNotBlank(criteria.getSelectProperties())) {
            example.selectProperties(criteria.getSelectProperties().split(","));
        }

        this.buildSort(criteria, example);

        String page = criteria.getPage();
        if (StringUtil.isNotBlank(page)) {
            int currentPage = this.getCurrentPage(page);
            int maxResults = this.getMaxResults(criteria.getRows(), criteria.getMaxResults());
            // The third argument false turns off PageHelper's total count query. The steps between
            // here and the mapper call build objects only and do not query, so the pending paging
            // still reaches the query.
            PageHelper.startPage(currentPage, maxResults, false);
        }

        // 默认添加 beenDeleted = false
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            this.checkLogicDelete(example);
        }

        AggregateConditionExtend aggregateCondition = this.buildAggregateCondition(criteria);
        if (aggregateCondition != null) {
            if (StringUtil.isBlank(criteria.getSelectProperties())) {
                // 设置返回的字段：去掉分组字段和汇总字段
                Set<String> cols = new HashSet<>(example.getPropertyMap().keySet());
                if (StringUtil.isNotBlank(criteria.getGroupBy())) {
                    cols.removeAll(Lists.newArrayList(criteria.getGroupBy().split(",")));
                }
                cols.removeAll(aggregateCondition.getAggregateProperties());
                example.selectProperties(cols.toArray(new String[0]));
            }
            // The aggregation query replaces the plain select, and any paging set above applies to
            // it.
            return this.getMapper().selectAggregationsByExample(example, aggregateCondition);
        }
        return this.getMapper().selectByExample(example);
    }

    /**
     * 根据Criteria构建汇总条件
     *
     * @param criteria
     * @return
     */
    private AggregateConditionExtend buildAggregateCondition(Criteria criteria) {
        // Returns null unless at least one of sum, count, groupBy, distinct or distinct property
        // is set; an alias alone does not turn on aggregation.
        boolean needAggregation = false;
        AggregateConditionExtend aggregation = new AggregateConditionExtend();

        String groupBy = criteria.getGroupBy();
        String sum = criteria.getAggregateSum();
        String count = criteria.getAggregateCount();
        String distinct = criteria.getAggregateDistinct();
        String distinctProperty = criteria.getAggregateDistinctProperty();
        String distinctType = criteria.getAggregateDistinctType();

        if (StringUtil.isNotBlank(sum)) {
            aggregation.aggregateBy(sum, AggregateType.SUM);
            needAggregation = true;
        }
        if (StringUtil.isNotBlank(count)) {
            aggregation.aggregateBy(count, AggregateType.COUNT);
            needAggregation = true;
        }
        if (StringUtil.isNotBlank(groupBy)) {
            aggregation.groupBy(groupBy.split(","));
            needAggregation = true;
        }
        if (StringUtil.isNotBlank(distinct)) {
            aggregation.distinctBy(distinct);
            needAggregation = true;
        }
        if (StringUtil.isNotBlank(distinctProperty)) {
            // A distinct type other than sum or count, including blank, gives a null aggregate
            // type.
            AggregateType aggregateType = getAggregateDistinctType(distinctType);
            aggregation.aggregateDistinctBy(distinctProperty, aggregateType);
            needAggregation = true;
        }
        String alias = criteria.getAggregateAlias();
        if (StringUtil.isNotBlank(alias)) {
            aggregation.aliasName(alias);
        }
        if (needAggregation) {
            return aggregation;
        } else {
            return null;
        }
    }

    private AggregateType getAggregateDistinctType(String distinctType) {
        // Matching ignores case, so "SUM" and "Sum" both give SUM.
        if ("sum".equalsIgnoreCase(distinctType)) {
            return AggregateType.SUM;
        }
        if ("count".equalsIgnoreCase(distinctType)) {
            return AggregateType.COUNT;
        }
        return null;
    }

    /**
     * 构建排序条件
     */
    private void buildSort(Criteria criteria, Example example) {
        // Orders results by the criteria's sort fields; a blank sort string adds no ordering.
        String sort = criteria.getSort();
        if (StringUtil.isBlank(sort)) {
            return;
        }

        String order = criteria.getOrder();
        // Single field: ascending only when order equals "asc" ignoring case, otherwise
        // descending. So blank or "asc,desc" both give descending.
        if (!sort.contains(",")) {
            if ("asc".equalsIgnoreCase(order)) {
                example.orderBy(sort).asc();
            } else {
                example.orderBy(sort).desc();
            }
        } else {
            String[] sorts = sort.split(",");
            // A blank order yields an array of nulls, so every field sorts descending.
            String[] orders = StringUtil.isBlank(order) ? new String[sorts.length] : order.split(",");
            // Assert.isTrue throws IllegalArgumentException on a count mismatch. For example, sort
            // "name,createTime" with order "asc" fails, while order "asc,desc" sorts name
            // ascending and createTime descending.
            Assert.isTrue(sorts.length == orders.length, "多字段排序时，排序字段与排序方式个数必须相等");
            for (int i = 0; i < sorts.length; i++) {
                if ("asc".equalsIgnoreCase(orders[i])) {
                    example.orderBy(sorts[i]).asc();
                } else {
                    example.orderBy(sorts[i]).desc();
                }
            }
        }
    }

    /**
     * t -> k
     *
     * @param t
     * @param k
     */
    protected void doToDto(T t, K k) {
        // Spring copies the readable properties that the target can write under the same name.
        BeanUtils.copyProperties(t, k);
    }

    protected void doToDto(Collection<T> tList, Collection<K> kList) {
        // A null or empty source adds nothing to kList.
        if (CollectionUtils.isEmpty(tList)) {
            return;
        }
        Class<K> classOfDto = this.getClassOfDto();

        K k = null;
        try {
            for (T t : tList) {
                k = classOfDto.newInstance();
                this.doToDto(t, k);
                // After the bean copy, a non-null id is set explicitly onto the DTO.
                if (t.getId() != null) {
                    k.setId(t.getId());
                }
                kList.add(k);
            }
        } catch (Exception e) {
            // Any failure, including newInstance on the DTO class, becomes CcxException; DTOs
            // added before the failure stay in kList.
            throw new CcxException(e);
        }
    }

    /**
     * k -> t
     *
     * @param k
     * @param t
     */
    protected void dtoToDo(K k, T t) {
        // The copy runs first, so the audit values set next replace any copied ones.
        BeanUtils.copyProperties(k, t);
        t.setForSaveOrUpdate(k.getManId(), k.getManName());
    }

    /**
     * Appends one new entity per DTO in iteration order; insertList's id copy-back depends on that
     * order.
     */
    protected void dtoToDo(Collection<K> kList, Collection<T> tList) {
        if (CollectionUtils.isEmpty(kList)) {
            return;
        }
        Class<T> classOfDo = this.getClassOfDo();

        T t = null;
        try {
            for (K k : kList) {
                t = classOfDo.newInstance();
                this.dtoToDo(k, t);
                tList.add(t);
            }
        } catch (Exception e) {
            // Entities added before a failure stay in tList.
            throw new CcxException(e);
        }
    }

    private int getCurrentPage(String page) {
        // A page string that NumberUtil does not accept as a number, including null, falls back to
        // page 1. For example, "3" gives 3 and "abc" gives 1.
        int cur = 1; // 默认第一页
        if (NumberUtil.isNumber(page)) {
            cur = Integer.parseInt(page);
        }
        return cur;
    }

    protected int getMaxResults(String rows, Integer maxResults) {
        // An explicit maxResults wins; rows is used only when maxResults is null and rows is an
        // int. For example, rows "50" with maxResults 10 gives 10, and with maxResults null gives
        // 50.
        if (Objects.isNull(maxResults) && NumberUtil.isInt(rows)) {
            maxResults = Integer.parseInt(rows);
        }
        // 默认20
        if (Objects.isNull(maxResults)) {
            // With neither value usable, the page size is 20.
            maxResults = 20;
        }

        return maxResults;
    }

    /**
     * 校验是否进行了逻辑删除
     * @param example
     */
    private void checkLogicDelete(Example example) {
        // Scans every OR group for a condition on the beenDeleted column and adds the not-deleted
        // filter only if none is found.
        boolean hasDeleted = false;
        EntityColumn deleteColumn = example.getPropertyMap().get(LOGIC_DELETE_COLUMN);
        // Prefers the mapped column name; if the entity has no beenDeleted property, the property
        // name itself is matched.
        String deleteColumnName = deleteColumn == null ? LOGIC_DELETE_COLUMN : deleteColumn.getColumn();
        List<Example.Criteria> oredCriteria = example.getOredCriteria();
        for (Example.Criteria oredCriterion : oredCriteria) {
            List<Example.Criterion> allCriteria = oredCriterion.getAllCriteria();
            for (Example.Criterion criterion : allCriteria) {
                // Conditions are SQL fragments such as "col =", so a prefix match finds the column
                // regardless of the operator.
                String condition = criterion.getCondition();
                // Any existing condition beginning with the beenDeleted column counts, so a subclass
                // filter such as beenDeleted = 1 is kept and no not-deleted filter is added on top of it.
                if (condition.startsWith(deleteColumnName)) {
                    hasDeleted = true;
                    break;
                }
            }
            if (hasDeleted) {
                break;
            }
        }

        if (!hasDeleted) {
            // The added filter is ANDed onto the Example's existing conditions.
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo(LOGIC_DELETE_COLUMN, LOGIC_NOT_DELETED);
            example.and(criteria);
        }

    }

    protected EntityColumn getPkColumn() {
        if (this.pkColumn == null) {
            Class<T> clazz = this.getClassOfDo();
            // An entity with no primary key fails with CcxException; with several, only the first
            // the set's iterator yields is used.
            Set<EntityColumn> pkColumns = EntityHelper.getPKColumns(clazz);
            if (CollectionUtils.isEmpty(pkColumns)) {
                throw new CcxException("无主键");
            }
            this.pkColumn = pkColumns.iterator().next();
        }
        return pkColumn;
    }

    protected Class<T> getClassOfDo() {
        if (this.doClazz == null) {
            // Index 1 is T, because the type arguments are ordered M, T, K, P.
            this.doClazz = this.getClassOf(1);
        }
        return doClazz;
    }

    @Override
    public Class<T> getClassOfEntity() {
        // Public access to the entity class resolved from the generic arguments.
        return getClassOfDo();
    }

    private Class<K> getClassOfDto() {
        if (this.dtoClazz == null) {
            // Index 2 is K, the DTO type.
            this.dtoClazz = this.getClassOf(2);
        }
        return dtoClazz;
    }

    /**
     * 获取子类声明的第 index 个泛型参数类型
     */
    private <R> Class<R> getClassOf(int index) {
        // Assumes the runtime class's direct superclass is this class with concrete type
        // arguments. If another generic class sits in between, the cast fails or the wrong
        // arguments are read, and an argument that is not a plain Class would not be a real Class.
        ParameterizedType superClass = (ParameterizedType)this.getClass().getGenericSuperclass();
        return (Class<R>)superClass.getActualTypeArguments()[index];
    }
}
