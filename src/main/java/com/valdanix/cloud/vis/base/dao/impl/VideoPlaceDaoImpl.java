/*
 * Hibernate repository for video place entities, registered under a fixed bean name, whose
 * criteria admits only places with beenDeleted equal to 0.
 */
package com.valdanix.cloud.vis.base.dao.impl;

import com.valdanix.cloud.vfs.data.hibernate.repository.SimpleHibernateRepository;
import com.valdanix.cloud.vis.base.dao.IVideoPlaceDao;
import com.valdanix.cloud.vis.base.domain.VideoPlace;

import org.hibernate.criterion.DetachedCriteria;
import org.hibernate.criterion.Restrictions;
import org.springframework.stereotype.Repository;

/**
 * <p>
 * 摘    要：VideoPlaceDaoImpl实现
 * </p>
 */
@Repository(VideoPlaceDaoImpl.BEAN_NAME)
public class VideoPlaceDaoImpl extends SimpleHibernateRepository<VideoPlace, String> implements IVideoPlaceDao {
	public static final String BEAN_NAME = "vis_base_VideoPlaceDao";

	public DetachedCriteria getDetachedCriteria() {
		// A fresh criteria per call, aliased videoPlace so the restriction below can use the
		// prefixed path.
		DetachedCriteria detachedCriteria = DetachedCriteria.forClass(getPersistentClass(), "videoPlace");
        detachedCriteria.add(Restrictions.eq("videoPlace.beenDeleted", 0));	    
        return detachedCriteria;
    }
}
