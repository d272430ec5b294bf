/*
 * Hibernate repository for parameter configuration entities whose base criteria keeps only rows
 * with beenDeleted equal to 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IParameterConfigDao;
import com.valdanix.cloud.vis.base.domain.ParameterConfig;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：ParameterConfigDaoImpl实现
 * </p>
 */
@Repository(ParameterConfigDaoImpl.BEAN_NAME)
public class ParameterConfigDaoImpl extends SimpleHibernateRepository<ParameterConfig, String> implements IParameterConfigDao {
	/**
	 * Used as the Spring bean name in the Repository annotation, so lookups by name need this
	 * exact string.
	 */
	public static final String BEAN_NAME = "vis_base_ParameterConfigDao";

	public DetachedCriteria getDetachedCriteria() {
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "parameterConfig");
        // The alias-prefixed path resolves only because forClass above set the same alias.
        detachedCriteria.add(Restrictions.eq("parameterConfig.beenDeleted", 0));	    
        return detachedCriteria;
    }
}
