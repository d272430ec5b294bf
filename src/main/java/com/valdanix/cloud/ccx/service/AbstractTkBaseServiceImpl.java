/*
 * Generic CRUD service base that sits between a tk.mybatis mapper and callers. It converts between
 * entity type T and DTO type K by bean-property copying, and calls the model's audit hooks
 * (setForSaveOrUpdate, setForUpdate, setForDelete) before writes. The concrete entity and DTO
 * classes are read reflectively from the subclass's generic superclass and cached on first use,
 * and so is the entity's primary-key column. selectByCriteria runs the subclass's
 * criteriaToExample, then adds a beenDeleted = 0 condition unless the criteria already tests that
 * column or asks to ignore it, then applies projection, sorting, aggregation and PageHelper
 * paging. Inserts pick a mapper method by the database type that IDatabaseService reports, and DTO
 * list inserts copy generated ids back by position.
 */
package com.valdanix.cloud.ccx.service;

import com.beust.jcommander.internal.Lists;
import com.github.pagehelper.PageHelper;
import com.github.pagehelper.PageInfo;
import com.valdanix.cloud.ccx.dao.mapper.AggregateConditionExtend;
import com.valdanix.cloud.ccx.dao.mapper.TkBaseMapper;
import com.valdanix.cloud.ccx.dto.token.UserDTO;
import com.valdanix.cloud.ccx.enums.DatabaseTypeEnum;
import com.valdanix.cloud.ccx.exception.CcxException;
import com.valdanix.cloud.ccx.model.BaseCudModel;
import com.valdanix.cloud.ccx.model.criteria.Criteria;
import com.valdanix.cloud.ccx.model.dto.BaseDTO;
import com.valdanix.cloud.ccx.model.dto.BaseModelDto;
import com.valdanix.cloud.ccx.model.dto.DataStore;
import com.valdanix.cloud.ccx.service.database.IDatabaseService;
import com.valdanix.cloud.ccx.util.CollectionUtil;
import com.valdanix.cloud.ccx.util.NumberUtil;
import com.valdanix.cloud.ccx.util.StringUtil;

import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;

import javax.annotation.Resource;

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
 * T is the entity, K its DTO and P the id type. getClassOf reads type arguments 1 and 2 of this
 * declaration, so a concrete subclass must extend this class directly with concrete type
 * arguments; otherwise a cast in getClassOf throws ClassCastException.
 */
public abstract class AbstractTkBaseServiceImpl<M extends TkBaseMapper<T>, T extends BaseCudModel<P>, K extends BaseDTO<P>, P> extends BaseServiceImpl implements ITkBaseService<T, K, P> {
    private final Logger log = LoggerFactory.getLogger(getClass());


    /**
     * Used as the property name in conditions; checkLogicDelete looks for its mapped column.
     */
    protected static final String LOGIC_DELETE_COLUMN = "beenDeleted";
    /** 未删除 **/
    protected static final Integer LOGIC_NOT_DELETED = 0;
    /** 已删除 **/
    protected static final Integer LOGIC_DELETED = 1;

    @Resource
    private IDatabaseService databaseService;

    /**
     * Entity class, resolved from type argument 1 on the first getClassOfDo call and reused after
     * that. Every newInstance call on it needs a no-argument constructor.
     */
    private Class<T> doClazz;
    /**
     * DTO class, resolved lazily from type argument 2. doToDto instantiates it, so it also needs a
     * no-argument constructor.
     */
    private Class<K> dtoClazz;

    /**
     * Primary-key column cached by getPkColumn. The id-list methods put its column name into IN
     * conditions.
     */
    private EntityColumn pkColumn;

    @Autowired
    private M baseMapper;

    /**
     * All persistence calls in this class go through this accessor to the injected mapper.
     */
    protected TkBaseMapper<T> getMapper() {
        return baseMapper;
    }

    /**
     * Subclasses translate Criteria into conditions on the given Example. Depending on the caller,
     * that Example either already holds beenDeleted = 0 (from getBaseExample) or is bare (the
     * delete and select paths).
     */
    protected abstract void criteriaToExample(Criteria condition, Example example);

    @Override
    public Example criteriaToExample(Criteria criteria) {
        // Starting from the base example means the result already requires beenDeleted = 0 before
        // the subclass adds its own conditions.
        Example example = getBaseExample();
        this.criteriaToExample(criteria, example);
        return example;
    }

    /**
     * This type parameter shadows the class's entity T and only needs BaseModelDto. manId, manName
     * and tenantId are set first, so a null or non-numeric token param makes Long.parseLong throw
     * with those three fields already filled.
     */
    protected <T extends BaseModelDto<?>> void assignUserInfo(T dto) {
        UserDTO userDto = this.getTokenUser();
        dto.setManId(userDto.getId());
        dto.setManName(userDto.getName());
        dto.setTenantId(userDto.getTenantId());
        dto.setProjectId(Long.parseLong(userDto.getParam()));
    }

    /**
     * 根据当前类泛型的类型，生成基础Example（只包含未删除标记字段（默认为0-未删除））
     * 没有删除标识的实体，不支持该方法
     */
    @Override
    public Example getBaseExample() {
        Class<T> classOfDo = getClassOfDo();

        Example example = new Example(classOfDo);

        Example.Criteria criteria = example.createCriteria();
        // The condition names the property, not the column, so the entity class must map a
        // beenDeleted property.
        criteria.andEqualTo(AbstractTkBaseServiceImpl.LOGIC_DELETE_COLUMN, AbstractTkBaseServiceImpl.LOGIC_NOT_DELETED);

        return example;
    }

    /**
     * 插入
     *
     * @param dto
     */
    @Override
    public void insert(K dto) {
        Class<T> classOfDo = getClassOfDo();
        T t = null;
        try {
            // Failures from newInstance, from dtoToDo and from the mapper all reach the catch
            // below and surface as CcxException wrapping the cause.
            t = classOfDo.newInstance();
            this.dtoToDo(dto, t);

            // dtoToDo has already called setForSaveOrUpdate with the same user values. beenDeleted
            // is forced to 0 so a value copied from the DTO can't create a row that is already
            // deleted.
            t.setForSaveOrUpdate(dto.getManId(), dto.getManName());
            t.setBeenDeleted(LOGIC_NOT_DELETED);

            // 金仓数据库要用这个接口
            DatabaseTypeEnum databaseType = databaseService.getDatabaseType();
            // The database type is asked for on every insert. DM gets its own selective insert,
            // and any other type, including null, uses the standard insertSelective.
            if (DatabaseTypeEnum.KING_BASE.equals(databaseType)) {
                getMapper().insertSelectiveKingBase(t);
            } else if (DatabaseTypeEnum.DM.equals(databaseType)) {
                getMapper().insertSelectiveDm(t);
            } else {
                getMapper().insertSelective(t);
            }

            // Copies the entity's id after the insert back onto the caller's DTO.
            dto.setId(t.getId());
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    @Override
    public void insert(T model) {
        // Unlike the DTO variant, this uses the no-argument audit hook, changes the caller's model
        // in place and does not wrap mapper exceptions.
        model.setForSaveOrUpdate();
        model.setBeenDeleted(LOGIC_NOT_DELETED);

        // 金仓数据库要用这个接口
        DatabaseTypeEnum databaseType = databaseService.getDatabaseType();
        if (DatabaseTypeEnum.KING_BASE.equals(databaseType)) {
            getMapper().insertSelectiveKingBase(model);
        } else if (DatabaseTypeEnum.DM.equals(databaseType)) {
            getMapper().insertSelectiveDm(model);
        } else {
            getMapper().insertSelective(model);
        }
    }

    @Override
    public boolean insertList(List<K> dtoList) {
        // A null or empty list counts as success and makes no database call.
        if (CollectionUtils.isEmpty(dtoList)) {
            return true;
        }

        List<T> tList = new ArrayList<>(dtoList.size());
        // dtoToDo appends in iteration order, so tList index i matches dtoList index i; the id
        // copy loop below relies on that.
        this.dtoToDo(dtoList, tList);
        for (T t : tList) {
            t.setForSaveOrUpdate();
            t.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        // Success means the affected-row count equals the list size: with 3 DTOs, cnt 3 gives true
        // and cnt 2 gives false.
        int cnt = getMapper().insertListUseAllCols(tList);
        // 将生成的id给返回值赋值
        for (int i = 0; i < dtoList.size(); i++) {
            dtoList.get(i).setId(tList.get(i).getId());
        }

        return cnt == tList.size();
    }

    @Override
    public boolean insertList(Collection<T> entityList) {
        // A null or empty collection returns true before any model is touched.
        if (CollectionUtils.isEmpty(entityList)) {
            return true;
        }

        for (T model : entityList) {
            model.setForSaveOrUpdate();
            model.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        int cnt = getMapper().insertListUseAllCols(entityList);
        return cnt == entityList.size();
    }

    @Override
    public boolean replaceList(List<K> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return true;
        }

        List<T> tList = new ArrayList<>(dtoList.size());
        this.dtoToDo(dtoList, tList);
        for (T t : tList) {
            t.setForSaveOrUpdate();
            t.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        // Same flow as insertList for DTOs but through replaceListUseAllCols. Ids are copied back
        // by position in the same way.
        int cnt = getMapper().replaceListUseAllCols(tList);
        // 将生成的id给返回值赋值
        for (int i = 0; i < dtoList.size(); i++) {
            dtoList.get(i).setId(tList.get(i).getId());
        }

        return cnt == tList.size();
    }

    @Override
    public boolean replaceList(Collection<T> entityList) {
        if (CollectionUtils.isEmpty(entityList)) {
            return true;
        }

        for (T model : entityList) {
            model.setForSaveOrUpdate();
            model.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        int cnt = getMapper().replaceListUseAllCols(entityList);
        return cnt == entityList.size();
    }

    @Override
    public boolean insertUseGeneratedKeys(List<K> dtoList) {
        if (CollectionUtils.isEmpty(dtoList)) {
            return true;
        }

        List<T> tList = new ArrayList<>(dtoList.size());
        this.dtoToDo(dtoList, tList);
        for (T t : tList) {
            t.setForSaveOrUpdate();
            t.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        DatabaseTypeEnum databaseType = databaseService.getDatabaseType();
        // KING_BASE uses insertListKingBase, DM uses insertListDm, and anything else, including a
        // null type, uses insertList.
        int cnt = DatabaseTypeEnum.KING_BASE.equals(databaseType) ? getMapper().insertListKingBase(tList) : (DatabaseTypeEnum.DM.equals(databaseType) ? getMapper().insertListDm(tList) : getMapper().insertList(tList));

        // 将生成的id给返回值赋值
        for (int i = 0; i < dtoList.size(); i++) {
            dtoList.get(i).setId(tList.get(i).getId());
        }

        return cnt == tList.size();
    }

    @Override
    public boolean insertUseGeneratedKeys(Collection<T> entityList) {
        if (CollectionUtils.isEmpty(entityList)) {
            return true;
        }

        for (T model : entityList) {
            model.setForSaveOrUpdate();
            model.setBeenDeleted(LOGIC_NOT_DELETED);
        }

        // 金仓数据库要用这个接口
        DatabaseTypeEnum databaseType = databaseService.getDatabaseType();
        // entityList is cast to List in whichever branch runs, so passing a non-List collection
        // such as a Set throws ClassCastException before anything is inserted.
        int cnt = DatabaseTypeEnum.KING_BASE.equals(databaseType) ? getMapper().insertListKingBase((List<T>) entityList) : (DatabaseTypeEnum.DM.equals(databaseType) ? getMapper().insertListDm((List<T>) entityList) : getMapper().insertList((List<T>) entityList));

        return cnt == entityList.size();
    }

    @Override
    public void delete(List<P> ids) {
        // Null or empty ids return at once without a database call.
        if (ids == null || ids.size() == 0) {
            return;
        }

        Class<T> clazz = this.getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();

        // The Example carries only the key IN condition, so rows are physically removed whatever
        // their logical-delete state.
        Example example = new Example(clazz);
        Example.Criteria criteria = example.createCriteria();

        criteria.andIn(pkColumn.getColumn(), ids);

        getMapper().deleteByExample(example);
    }

    @Override
    public void delete(Example example) {
        // The example is used exactly as given, with no beenDeleted condition added.
        getMapper().deleteByExample(example);
    }

    @Override
    public void delete(Criteria criteria) {
        Class<T> classOfDo = getClassOfDo();

        // The Example starts bare, so only what the subclass's criteriaToExample adds limits which
        // rows are physically removed.
        Example example = new Example(classOfDo);

        this.criteriaToExample(criteria, example);

        getMapper().deleteByExample(example);
    }

    @Override
    public void deleteLogical(T model) {
        // The caller's model is marked and then written by primary key with only its non-null
        // properties, so it must carry its id.
        model.setForDelete();
        getMapper().updateByPrimaryKeySelective(model);
    }

    @Override
    public void deleteLogical(T model, List<P> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }

        // The caller's model becomes the update template; updateByExampleSelective writes its
        // non-null properties to every row whose key is in ids.
        model.setForDelete();

        Class<T> classOfDo = getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();

        Example example = new Example(classOfDo);

        Example.Criteria criteria = example.createCriteria();
        criteria.andIn(pkColumn.getColumn(), ids);

        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void deleteLogical(Example example) {
        Class<T> classOfDo = getClassOfDo();

        T model = null;
        try {
            // A fresh entity is used as the template, so only properties set by its constructor
            // and setForDelete are non-null and get written to the matching rows.
            model = classOfDo.newInstance();
        } catch (Exception e) {
            throw new CcxException(e.getMessage(), e);
        }
        model.setForDelete();

        // The caller's example is not extended with a beenDeleted condition here.
        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void deleteLogical(Criteria criteria) {

        Class<T> classOfDo = getClassOfDo();

        Example example = new Example(classOfDo);

        // Only the subclass's conditions are applied and no beenDeleted filter is added, so rows
        // already deleted can match again.
        this.criteriaToExample(criteria, example);

        T model = null;
        try {
            model = classOfDo.newInstance();
        } catch (Exception e) {
            throw new CcxException(e.getMessage(), e);
        }
        model.setForDelete();

        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void deleteLogical(List<P> ids) {
        if (ids == null || ids.size() == 0) {
            return;
        }

        Class<T> classOfDo = getClassOfDo();

        T model = null;
        try {
            model = classOfDo.newInstance();
        } catch (Exception e) {
            throw new CcxException(e.getMessage(), e);
        }
        model.setForDelete();

        EntityColumn pkColumn = this.getPkColumn();

        Example example = new Example(classOfDo);

        Example.Criteria criteria = example.createCriteria();
        // Same fresh-template approach as deleteLogical(Example), limited to the given primary
        // keys.
        criteria.andIn(pkColumn.getColumn(), ids);

        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void update(K dto) {
        Class<T> classOfDo = getClassOfDo();
        T t = null;
        try {
            t = classOfDo.newInstance();
            this.dtoToDo(dto, t);
            // 清空创建信息，避免覆盖创建者
            t.setCreateTime(null);
            t.setCreateManId(null);
            t.setCreateManName(null);
            // The acting user comes from the DTO. The selective update then writes only non-null
            // properties to the row picked by the entity's primary key.
            t.setForUpdate(dto.getManId(), dto.getManName());
            getMapper().updateByPrimaryKeySelective(t);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    @Override
    public void update(T model) {
        // 清空创建信息，避免覆盖创建者
        model.setCreateTime(null);
        model.setCreateManId(null);
        model.setCreateManName(null);
        // The model is changed in place, and its id picks the row.
        model.setForUpdate();
        getMapper().updateByPrimaryKeySelective(model);
    }


    @Override
    public void update(T model, List<P> ids) {
        // Null or empty ids skip the update entirely.
        if (CollectionUtil.isEmpty(ids)) {
            return;
        }

        Class<T> classOfDo = getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();

        Example example = new Example(classOfDo);
        Example.Criteria criteria = example.createCriteria();
        criteria.andIn(pkColumn.getColumn(), ids);

        // Creation fields are not cleared on this path, so any the caller set on model are written
        // to every row in ids.
        model.setForUpdate();
        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void updateForce(T model, List<String> forceUpdateProperties) {
        model.setForUpdate();
        // No creation fields are cleared here; the forceUpdateProperties list goes to the mapper
        // together with the model.
        getMapper().updateByPrimaryKeySelectiveForce(model, forceUpdateProperties);
    }

    @Override
    public void updateForce(K dto, List<String> forceUpdateProperties) {
        Class<T> classOfDo = getClassOfDo();
        T t = null;
        try {
            t = classOfDo.newInstance();
            this.dtoToDo(dto, t);
            // 清空创建信息，避免覆盖创建者
            t.setCreateTime(null);
            t.setCreateManId(null);
            t.setCreateManName(null);
            t.setForUpdate(dto.getManId(), dto.getManName());
            getMapper().updateByPrimaryKeySelectiveForce(t, forceUpdateProperties);
        } catch (Exception e) {
            throw new CcxException(e);
        }
    }

    @Override
    public void updateList(List<K> dtos) {
        if (CollectionUtil.isEmpty(dtos)) {
            return;
        }
        // The list must be mutable because dtoToDo appends to it.
        List<T> models = Lists.newArrayList();
        this.dtoToDo(dtos, models);

        // Every id is checked before the batch call, so one null id throws CcxException and
        // nothing is written. For example, DTOs with ids 1, null and 3 update none of the three
        // rows.
        models.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            r.setForUpdate();
        });
        getMapper().updateBatchByPrimaryKeySelective(models);
    }

    @Override
    public void updateListForce(List<K> dtos, List<String> forceUpdateProperties) {
        if (CollectionUtil.isEmpty(dtos)) {
            return;
        }
        List<T> models = Lists.newArrayList();
        this.dtoToDo(dtos, models);

        // Same all-or-nothing id check as updateList, before the forced batch update.
        models.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            r.setForUpdate();
        });

        getMapper().updateBatchByPrimaryKeySelectiveForce(models, forceUpdateProperties);
    }

    @Override
    public void updateBatch(List<T> recordList) {
        if (CollectionUtil.isEmpty(recordList)) {
            return;
        }
        // Works on the caller's records in place. A null id anywhere in the list stops the whole
        // batch before updateBatchByPrimaryKeySelective runs.
        recordList.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            r.setForUpdate();
        });

        getMapper().updateBatchByPrimaryKeySelective(recordList);
    }

    @Override
    public void updateBatchForce(List<T> recordList, List<String> forceUpdateProperties) {
        if (CollectionUtil.isEmpty(recordList)) {
            return;
        }
        recordList.forEach(r -> {
            if (r.getId() == null) {
                throw new CcxException("根据主键进行更新时，id不能为null");
            }
            r.setForUpdate();
        });

        getMapper().updateBatchByPrimaryKeySelectiveForce(recordList, forceUpdateProperties);
    }

    @Override
    public void update(T model, Example example) {
        // Written as given: there is no setForUpdate call and no beenDeleted condition, unlike
        // update(T, Criteria).
        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public void update(T model, Criteria criteria) {
        Class<T> classOfDo = getClassOfDo();
        Example example = new Example(classOfDo);

        this.criteriaToExample(criteria, example);

        // Here the not-deleted filter is added whenever the criteria does not already test that
        // column; ignoreBeenDeleted is not consulted on this path.
        this.checkLogicDelete(example);

        model.setForUpdate();
        getMapper().updateByExampleSelective(model, example);
    }

    @Override
    public T selectById(P id) {
        // No beenDeleted condition is added to this key lookup.
        return getMapper().selectByPrimaryKey(id);
    }

    @Override
    public List<T> selectByIds(List<P> ids) {
        if (ids == null || ids.size() == 0) {
            // Empty input yields a new empty mutable list rather than null.
            return new ArrayList<>(2);
        }

        Class<T> clazz = this.getClassOfDo();
        EntityColumn pkColumn = this.getPkColumn();

        // As with the id-based delete, the Example holds only the key IN condition and no
        // beenDeleted condition.
        Example example = new Example(clazz);
        Example.Criteria criteria = example.createCriteria();

        criteria.andIn(pkColumn.getColumn(), ids);
        return getMapper().selectByExample(example);
    }


    @Override
    public DataStore<K> page(Criteria criteria) {
        // The page number defaults to 1 and the page size follows getMaxResults. For example, page
        // "2", rows "10" and no maxResults start page 2 with 10 rows.
        int currentPage = getCurrentPage(criteria.getPage());
        int maxResults = getMaxResults(criteria.getRows(), criteria.getMaxResults());
        // This two-argument startPage also runs a count query, which PageInfo.of reads back as
        // total. selectByCriteria is called with checkPage false so it does not start a second
        // page without a count.
        PageHelper.startPage(currentPage, maxResults);
        List<T> list;
        try {
            list = this.selectByCriteria(criteria, Boolean.FALSE);
        } finally {
            // PageHelper keeps the page setting per thread. Clearing it in finally stops it
            // leaking into a later query when the select fails or never consumes it.
            PageHelper.clearPage();
        }
        // The list PageHelper returned holds only the current page's rows, while its total covers
        // all matches.
        PageInfo<T> pageInfo = PageInfo.of(list);

        long total = pageInfo.getTotal();

        List<K> dtoList = new ArrayList<>(list.size());
        this.doToDto(list, dtoList);

        return new DataStore<>(total, dtoList);
    }

    @Override
    public List<K> list(Criteria criteria) {
        // This goes through the public selectByCriteria, so a non-blank page in the criteria
        // limits the rows without a count query.
        List<T> tList = this.selectByCriteria(criteria);

        List<K> kList = new ArrayList<>(tList.size());
        this.doToDto(tList, kList);

        return kList;
    }

    @Override
    public List<T> select(T record) {
        // A null beenDeleted on the probe record is set to 0 in place, so record-based selects
        // skip deleted rows unless the caller sets the field. The caller's record keeps this
        // change.
        if (record.getBeenDeleted() == null) {
            record.setBeenDeleted(LOGIC_NOT_DELETED);
        }
        return getMapper().select(record);
    }


    @Override
    public T selectOneByExample(Example example) {
        return getMapper().selectOneByExample(example);
    }

    @Override
    public T selectOneByCriteria(Criteria criteria) {
        Class<T> classOfDo = getClassOfDo();
        Example example = new Example(classOfDo);

        this.criteriaToExample(criteria, example);

        // A true ignoreBeenDeleted leaves deleted rows eligible. Otherwise checkLogicDelete adds
        // beenDeleted = 0 when the subclass did not test that column.
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            checkLogicDelete(example);
        }

        return getMapper().selectOneByExample(example);
    }

    @Override
    public List<T> selectByExample(Example example) {
        return getMapper().selectByExample(example);
    }

    @Override
    public List<T> selectByCriteria(Criteria criteria) {
        return selectByCriteria(criteria, Boolean.TRUE);
    }

    /**
     * Builds the Example in a fixed order. checkLogicDelete must run after criteriaToExample
     * because it inspects the conditions already present.
     */
    private List<T> selectByCriteria(Criteria criteria, boolean checkPage) {
        Class<T> classOfDo = getClassOfDo();
        Example example = new Example(classOfDo);

        this.criteriaToExample(criteria, example);

        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            checkLogicDelete(example);
        }

        if (StringUtil.isNotBlank(criteria.getSelectProperties())) {
            // Projection is a comma-separated list of property names with no trimming, so "id,
            // name" passes " name" with its leading space.
            example.selectProperties(criteria.getSelectProperties().split(","));
        }

        buildSort(criteria, example);
        AggregateConditionExtend aggregateCondition = buildAggregateCondition(criteria);

        if (aggregateCondition != null) {
            if (StringUtil.isBlank(criteria.getSelectProperties())) {
                Set<String> selectProperties = example.getPropertyMap().keySet();
                // An aggregation query without a projection gets every mapped entity property as
                // its select list.
                example.selectProperties(selectProperties.toArray(new String[]{}));
            }

            // The aggregation path returns before the paging block, so criteria.page is not
            // applied here; only a page the caller already started, as in page(), affects it.
            return getMapper().selectAggregationsByExample(example, aggregateCondition);
        }

        if (checkPage) {
            String page = criteria.getPage();
            if (StringUtil.isNotBlank(page)) {
                int currentPage = this.getCurrentPage(page);
                int maxResults = getMaxResults(criteria.getRows(), criteria.getMaxResults());
                // The false argument skips PageHelper's count query. The page setting applies to
                // the selectByExample call that follows immediately.
                PageHelper.startPage(currentPage, maxResults, false);
            }

        }

        return getMapper().selectByExample(example);
    }

    @Override
    public int selectCount(Example example) {
        return getMapper().selectCountByExample(example);
    }

    @Override
    public int selectCount(Criteria criteria) {
        Class<T> classOfDo = getClassOfDo();
        Example example = new Example(classOfDo);

        this.criteriaToExample(criteria, example);

        // Same ignoreBeenDeleted rule as selectByCriteria.
        if (!Boolean.TRUE.equals(criteria.getIgnoreBeenDeleted())) {
            checkLogicDelete(example);
        }

        return getMapper().selectCountByExample(example);
    }

    @Override
    public int selectCount(T record) {
        // The record is passed as given. Unlike select(T), a null beenDeleted is not defaulted
        // here, so deleted rows are counted too.
        return getMapper().selectCount(record);
    }

    /**
     * 构建聚合条件，无聚合需求时返回null
     */
    private AggregateConditionExtend buildAggregateCondition(Criteria criteria) {
        // Any of max, min, sum, count, groupBy, distinct or distinct property turns aggregation
        // on. An alias alone does not: with only aggregateAlias set, the method returns null and
        // the caller runs a plain select.
        boolean needAggregation = false;
        AggregateConditionExtend aggregation = new AggregateConditionExtend();

        // 分组
        String groupBy = criteria.getGroupBy();

        // 求和处理
        String sum = criteria.getAggregateSum();

        // 计数处理
        String count = criteria.getAggregateCount();
        String distinct = criteria.getAggregateDistinct();
        String distinctProperty = criteria.getAggregateDistinctProperty();
        String distinctType = criteria.getAggregateDistinctType();

        // 最大值
        if (StringUtil.isNotBlank(criteria.getAggregateMax())) {
            aggregation.aggregateBy(criteria.getAggregateMax(), AggregateType.MAX);
            needAggregation = true;
        }

        // 最小值
        if (StringUtil.isNotBlank(criteria.getAggregateMin())) {
            aggregation.aggregateBy(criteria.getAggregateMin(), AggregateType.MIN);
            needAggregation = true;
        }

        if (StringUtil.isNotBlank(sum)) {
            aggregation.aggregateBy(sum, AggregateType.SUM);
            needAggregation = true;
        }

        if (StringUtil.isNotBlank(count)) {
            aggregation.aggregateBy(count, AggregateType.COUNT);
            needAggregation = true;
        }

        if (StringUtil.isNotBlank(groupBy)) {
            // Group-by fields are comma-separated property names; "type,status" groups by both.
            aggregation.groupBy(groupBy.split(","));
            needAggregation = true;
        }

        if (StringUtil.isNotBlank(distinct)) {
            aggregation.distinctBy(distinct);
            needAggregation = true;
        }

        if (StringUtil.isNotBlank(distinctProperty)) {
            // distinctType maps to SUM or COUNT. Any other value, including null, passes a null
            // type to aggregateDistinctBy.
            AggregateType aggregateType = this.getAggregateDistinctType(distinctType);
            aggregation.aggregateDistinctBy(distinctProperty, aggregateType);
            needAggregation = true;
        }

        String alias = criteria.getAggregateAlias();
        if (StringUtil.isNotBlank(alias)) {
            aggregation.aliasName(alias);
        }


        if (needAggregation) {
            return aggregation;
        }

        return null;
    }

    /**
     * Matching ignores case, so "SUM" and "sum" both give SUM.
     */
    private AggregateType getAggregateDistinctType(String distinctType) {
        if ("sum".equalsIgnoreCase(distinctType)) {
            return AggregateType.SUM;
        } else if ("count".equalsIgnoreCase(distinctType)) {
            return AggregateType.COUNT;
        }
        return null;
    }

    /**
     * 构建排序条件
     *
     * @param criteria
     * @param example
     */
    private void buildSort(Criteria criteria, Example example) {
        String sort = criteria.getSort();
        if (StringUtil.isBlank(sort)) {
            return;
        }

        String order = criteria.getOrder();
        // With one field, only "asc" in any case sorts ascending. A blank order or any other
        // value, such as "descending", sorts descending.
        if (!sort.contains(",")) {
            if ("asc".equalsIgnoreCase(order)) {
                example.orderBy(sort).asc();
            } else {
                example.orderBy(sort).desc();
            }
        } else {
            String[] sorts = sort.split(",");
            // With several fields, order gives one entry per field, for example sort "a,b" with
            // order "asc,desc"; a blank order sorts every field descending. A count mismatch
            // throws IllegalArgumentException.
            String[] orders = StringUtil.isBlank(order) ? new String[sorts.length] : order.split(",");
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

    protected void doToDto(T t, K k) {
        // Spring's BeanUtils copies properties that match by name and assignable type; anything
        // unmatched keeps the DTO's default.
        BeanUtils.copyProperties(t, k);
    }

    /**
     * Results are appended to the caller's kList; a null or empty tList leaves kList unchanged.
     */
    protected void doToDto(List<T> tList, List<K> kList) {
        if (CollectionUtils.isEmpty(tList)) {
            return;
        }

        Class<K> classOfDto = this.getClassOfDto();
        try {
            for (T t : tList) {
                K k = classOfDto.newInstance();
                this.doToDto(t, k);

                // The id is set explicitly after the copy whenever the entity has one, so the DTO
                // ends up with it even if the bean copy did not carry it over.
                if (t.getId() != null) {
                    k.setId(t.getId());
                }

                kList.add(k);
            }
        } catch (Exception e) {
            // A failure stops the loop and is rethrown as CcxException; DTOs added before it stay
            // in kList.
            throw new CcxException(e);
        }
    }

    protected void dtoToDo(K k, T t) {
        BeanUtils.copyProperties(k, t);
        // Every conversion stamps audit data from the DTO's manId and manName before the caller's
        // own hooks run.
        t.setForSaveOrUpdate(k.getManId(), k.getManName());
    }

    protected void dtoToDo(List<K> kList, List<T> tList) {
        if (CollectionUtils.isEmpty(kList)) {
            return;
        }

        Class<T> classOfDo = this.getClassOfDo();
        try {
            for (K k : kList) {
                T t = classOfDo.newInstance();
                this.dtoToDo(k, t);
                tList.add(t);
            }
        } catch (Exception e) {
            // Entities converted before a failure stay in tList.
            throw new CcxException(e);
        }
    }

    protected int getCurrentPage(String page) {
        int cur = 1;
        // Falls back to page 1 when page is blank or not an integer: "3" gives 3 and "abc" gives
        // 1. Zero and negative integers pass through unchanged.
        if (StringUtil.isNotBlank(page) && NumberUtil.isInt(page)) {
            cur = Integer.parseInt(page);
        }

        return cur;
    }


    protected int getMaxResults(String rows, Integer maxResults) {
        // An explicit maxResults wins over rows, rows is used only when it parses as an int, and
        // 20 is the last fallback. For example, ("50", null) gives 50, ("50", 10) gives 10 and
        // ("x", null) gives 20.
        if (maxResults == null && NumberUtil.isInt(rows)) {
            maxResults = Integer.parseInt(rows);
        }

        if (maxResults == null) {
            maxResults = 20;
        }

        return maxResults;
    }


    private void checkLogicDelete(Example example) {
        boolean hasDeleted = false;
        // The property is mapped to its column name when the entity has it; otherwise the property
        // name itself is searched for.
        EntityColumn deleteColumn = example.getPropertyMap().get(LOGIC_DELETE_COLUMN);
        String deleteColumnName = deleteColumn == null ? LOGIC_DELETE_COLUMN : deleteColumn.getColumn();
        List<Example.Criteria> oredCriteria = example.getOredCriteria();
        for (Example.Criteria oredCriterion : oredCriteria) {
            List<Example.Criterion> allCriteria = oredCriterion.getAllCriteria();
            for (Example.Criterion criterion : allCriteria) {
                String condition = criterion.getCondition();
                // Conditions are stored as column text followed by the operator, so a prefix test
                // finds any condition on the column, equality or not. A caller who filters
                // beenDeleted = 1 to read deleted rows keeps that filter and gets no default.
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
            // When no condition touches the column, beenDeleted = 0 is attached as an extra
            // criteria group joined with and.
            Example.Criteria criteria = example.createCriteria();
            criteria.andEqualTo(LOGIC_DELETE_COLUMN, LOGIC_NOT_DELETED);
            example.and(criteria);
        }
    }


    /**
     * Resolved once and cached. An entity with no key columns throws CcxException. With several
     * key columns, only the first one the set yields is used, so the id-list methods assume a
     * single-column key.
     */
    protected EntityColumn getPkColumn() {
        if (pkColumn == null) {
            Class<T> clazz = this.getClassOfDo();

            Set<EntityColumn> pkColumns = EntityHelper.getPKColumns(clazz);
            if (CollectionUtils.isEmpty(pkColumns)) {
                throw new CcxException("无主键");
            } else {
                pkColumn = pkColumns.iterator().next();
            }
        }

        return pkColumn;
    }


    protected Class<T> getClassOfDo() {
        if (doClazz == null) {
            doClazz = this.getClassOf(1);
        }

        return doClazz;
    }

    @SuppressWarnings("unchecked")
    private Class<K> getClassOfDto() {
        if (dtoClazz == null) {
            dtoClazz = this.getClassOf(2);
        }

        return dtoClazz;
    }

    @SuppressWarnings("unchecked")
    private <R> Class<R> getClassOf(int index) {
        // getClass() is the runtime subclass, so this reads the arguments that subclass gave this
        // class. For example, UserServiceImpl extends AbstractTkBaseServiceImpl<UserMapper, User,
        // UserDTO, Long> yields User at index 1 and UserDTO at index 2.
        ParameterizedType superClass = (ParameterizedType) getClass().getGenericSuperclass();
        return (Class<R>) superClass.getActualTypeArguments()[index];
    }

}
