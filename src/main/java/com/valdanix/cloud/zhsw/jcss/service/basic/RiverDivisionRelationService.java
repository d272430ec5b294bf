package com.valdanix.cloud.zhsw.jcss.service.basic;

import com.baomidou.mybatisplus.extension.service.IService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.RiverDivisionRelation;

import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * getRiverIdDivisionIdMap maps one river id to a list of division ids.
 */
public interface RiverDivisionRelationService extends IService<RiverDivisionRelation> {

	void save(String tenantId, String riverId, String divisionId);

	void update(String tenantId, String riverId, String divisionId);

	/**
	 * tenantId comes first here, before the river ids, unlike the ids-first order of other deletes.
	 */
	void deleteByRiverIds(String tenantId, Collection<String> riverIds);

	/**
	 * 获取河道id与区划id列表的map
	 *
	 * @param tenantId
	 * @return
	 */
	Map<String, List<String>> getRiverIdDivisionIdMap(String tenantId);
}
