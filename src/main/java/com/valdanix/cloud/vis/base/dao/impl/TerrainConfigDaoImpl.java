/*
 * Hibernate repository for terrain configuration entities, with criteria rooted at the entity
 * under alias terrainConfig and limited to rows whose beenDeleted is 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.ITerrainConfigDao;
import com.valdanix.cloud.vis.base.domain.TerrainConfig;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：TerrainConfigDaoImpl实现
 * </p>
 */
@Repository(TerrainConfigDaoImpl.BEAN_NAME)
public class TerrainConfigDaoImpl extends SimpleHibernateRepository<TerrainConfig, String> implements ITerrainConfigDao {
	/**
	 * Name under which Spring registers this repository.
	 */
	public static final String BEAN_NAME = "vis_base_TerrainConfigDao";

	public DetachedCriteria getDetachedCriteria() {
		// Each call makes a new criteria, so restrictions a caller adds do not carry into the next
		// call.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "terrainConfig");
        detachedCriteria.add(Restrictions.eq("terrainConfig.beenDeleted", 0));	    
        return detachedCriteria;
    }
}
