/*
 * Hibernate repository for video record entities, registered under a fixed bean name, whose
 * criteria admits only records with beenDeleted equal to 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IVideoRecordDao;
import com.valdanix.cloud.vis.base.domain.VideoRecord;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：VideoRecordDaoImpl实现
 * </p>
 */
@Repository(VideoRecordDaoImpl.BEAN_NAME)
public class VideoRecordDaoImpl extends SimpleHibernateRepository<VideoRecord, String> implements IVideoRecordDao {
	public static final String BEAN_NAME = "vis_base_VideoRecordDao";

	public DetachedCriteria getDetachedCriteria() {
		// A fresh criteria per call, aliased videoRecord so the restriction below can use the
		// prefixed path.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "videoRecord");
        detachedCriteria.add(Restrictions.eq("videoRecord.beenDeleted", 0));	    
        return detachedCriteria;
    }
}
