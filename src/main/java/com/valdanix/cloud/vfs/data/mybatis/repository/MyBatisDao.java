/*
 * Wraps the session from MybatisDaoSupport with generic save, get, delete and list operations,
 * each taking a mapped statement name plus a parameter. Saving fills in a missing id and stamps
 * the creation time before inserting. Deleting a BakDeleteModel marks it deleted and runs an
 * update instead.
 */
package com.valdanix.cloud.vfs.data.mybatis.repository;

import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.uuid.UUIDGenerator;
import com.valdanix.cloud.vfs.data.model.BakDeleteModel;
import com.valdanix.cloud.vfs.data.model.BaseModel;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.ibatis.session.RowBounds;

/**
 * MyBatis Dao基类
 */
public abstract class MyBatisDao<T extends BaseModel, ID extends Serializable> extends
		MybatisDaoSupport {

	public void save(String template, T model) {
		// A preset id is kept; only a null or empty id gets a fresh UUID.
		if (StringUtil.isNullOrEmpty(model.getId())) {
			model.setId(UUIDGenerator.getUUID());
		}
		// Creation time is overwritten on every save, even if already set.
		model.setCreateTime(new Date());
		getSqlSession().insert(template, model);
	}

	public T get(String template, ID id) {
		return getSqlSession().selectOne(template, id);
	}

	public void delete(String template, ID id) {
		// Runs the delete statement with the id; logical-delete models go through delete(template, model).
		getSqlSession().delete(template, id);
	}

	/**
	 * 逻辑删除模型只标记删除并更新，其余模型直接删除
	 */
	public void delete(String template, T model) {
		if (model instanceof BakDeleteModel) {
			((BakDeleteModel) model).setBeenDeleted(BakDeleteModel.DELETED);
			((BakDeleteModel) model).setDeletedTime(new Date());
			getSqlSession().update(template, model);
		} else {
			getSqlSession().delete(template, model);
		}
	}

	public List<T> queryList(String template, Object model) {
		return getSqlSession().selectList(template, model);
	}

	public List<T> queryList(String template, Object model, int start, int rows) {
		// Skips the first start rows and returns at most rows, e.g. start 20, rows 10 gives
		// results 21 to 30.
		RowBounds rowBounds = new RowBounds(start, rows);
		return getSqlSession().selectList(template, model, rowBounds);
	}

}
