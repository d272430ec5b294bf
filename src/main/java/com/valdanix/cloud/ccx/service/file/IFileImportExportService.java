/*
 * Data source for paged exports: implementers return one page of rows for a criteria object, and
 * optionally a total count and map-shaped rows.
 */
package com.valdanix.cloud.ccx.service.file;

import com.valdanix.cloud.ccx.model.criteria.Criteria;

import java.util.List;
import java.util.Map;

public interface IFileImportExportService<E,C extends Criteria> {
	/**
	 * 增加的查询方法，支持带有转换的
	 */
	public List<E> selectByCriteriaExport(C criteria);

    /**
     * 返回查询的总数，默认-1
     * @param criteria
     * @return
     */
	default int countByCriteriaExport(C criteria){ return -1; }

    /**
     * 增加的查询方法，支持带有转换的
     * @param criteria
     * @return
     */
	default List<Map<String,Object>> selectByCriteriaExportMap(C criteria){ return null; }
}
