/*
 * Manages video places: paging, listing and single lookups convert entities to DTOs with a
 * network-style label, and saveOrUpdate routes to save or update by whether the DTO has an id.
 * Update first finds child places of the same tenant whose parentId equals the updated id. It
 * pushes the parent's network style and time-limit settings into each child and updates the
 * children recursively before writing the parent itself. When the network style is the
 * special-line key, the time-limit fields are cleared. Public methods other than findOneToDto and
 * getDaoImpl rethrow failures wrapped in ServiceException.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vfs.data.support.SearchFilters;
import com.valdanix.cloud.vis.base.dao.IVideoPlaceDao;
import com.valdanix.cloud.vis.base.domain.VideoPlace;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;
import com.valdanix.cloud.vis.base.enums.NetWorkStyleEnum;
import com.valdanix.cloud.vis.base.service.IVideoPlaceService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(VideoPlaceServiceImpl.BEAN_NAME)
@Transactional
public class VideoPlaceServiceImpl extends SimplePagingAndSortingService<VideoPlace, String> implements
        IVideoPlaceService {

    public static final String BEAN_NAME = "vis_base_VideoPlaceService";

    @Resource(name = "vis_base_VideoPlaceDao")
    private IVideoPlaceDao videoPlaceDao;


    @Override
    public HibernateRepository<VideoPlace, String> getDaoImpl() {
        // Returns the injected DAO typed as the base-class repository. The cast is unchecked and
        // relies on the DAO bean implementing HibernateRepository for VideoPlace with String ids.
        return (HibernateRepository<VideoPlace, String>) videoPlaceDao;
    }

    @Override
    public DataStore<VideoPlaceDto> findPageToDto(final Pageable pageable, final List<SearchFilter> searchFilter) {
        try {
            final Page<VideoPlace> page = videoPlaceDao.findPageByFilter(pageable, searchFilter);
            // The total counts every matching row, while only the current page's entities are
            // converted into DTOs.
            return new DataStore<VideoPlaceDto>(page.getTotalElements(), modelsToDtos(page.getContent()));
        } catch (final Exception e) {
            throw new ServiceException(e);
        }

    }

    @Override
    public void deletes(final List<String> ids) {
        try {
            // A null or empty list does nothing, and the first failing delete stops the remaining
            // ones and is rethrown as ServiceException.
            if (CollectionUtils.isEmpty(ids)) {
                return;
            }
            for (final String id : ids) {
                videoPlaceDao.delete(id);
            }
        } catch (final Exception e) {
            throw new ServiceException(e);
        }


    }

    @Override
    public VideoPlaceDto saveOrUpdate(final VideoPlaceDto dto) {
        try {
            if (dto == null) {
                return null;
            }
            // A null or empty id creates a new place, for example id "". Any other id updates,
            // cascading the settings to the children first.
            if (StringUtil.isNullOrEmpty(dto.getId())) {
                return save(dto);
            } else {
                return update(dto);
            }
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    private VideoPlaceDto update(final VideoPlaceDto dto) {
        try {
            // 同步修改网络方式
            List<SearchFilter> sf = Lists.newArrayList();
            // Children are matched by tenant and by parentId equal to this place's id. No sort is
            // passed, so children are updated in whatever order the DAO returns them.
            sf.add(new SearchFilter("tenantId", SearchFilter.Operator.EQ, dto.getTenantId()));
            sf.add(new SearchFilter("parentId", SearchFilter.Operator.EQ, dto.getId()));
            List<VideoPlaceDto> placeList = this.findListToDto(sf, null);
            if (CollectionUtils.isNotEmpty(placeList)) {
                for (VideoPlaceDto place : placeList) {
                    place.setNetWorkStyle(dto.getNetWorkStyle());
                    place.setIsLimitTime(dto.getIsLimitTime());
                    place.setLimitTime(dto.getLimitTime());
                    place.setUnit(dto.getUnit());
                    // Calls this same private update on each child, so the settings cascade
                    // through the whole subtree depth-first, and a child's own children are
                    // updated before the child. For example, setting a parent to the special-line
                    // style passes that style down, and each descendant's time-limit fields are
                    // then cleared by the branch below.
                    this.update(place);
                }
            }

            // The children are already updated by the time the parent is loaded, so if no parent
            // row exists the method returns null after having changed its children.
            final VideoPlace model = videoPlaceDao.findOne(dto.getId());
            if (null == model) {
                return null;
            }

            // Only these fields and the network and time-limit settings are written. Other DTO
            // fields, including tenantId and parentId, are not copied by this path.
            model.setCode(dto.getCode());
            model.setName(dto.getName());
            model.setOrderIndex(dto.getOrderIndex());
            model.setBusinessUrl(dto.getBusinessUrl());

            model.setNetWorkStyle(dto.getNetWorkStyle());
            //专线不设置 计费时长相关信息
            if (NetWorkStyleEnum.SPECIALLINE.getKey().equals(dto.getNetWorkStyle())) {
                model.setIsLimitTime(null);
                model.setLimitTime(null);
                model.setUnit(null);
            } else {
                model.setIsLimitTime(dto.getIsLimitTime());
                model.setLimitTime(dto.getLimitTime());
                model.setUnit(dto.getUnit());
            }

            videoPlaceDao.update(model);
            // Returns a DTO converted from the updated entity, so its network-style label reflects
            // the newly stored value.
            return modelToDto(model);

        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    private VideoPlaceDto save(final VideoPlaceDto dto) {
        // There is no try block here; a failure propagates to saveOrUpdate, which wraps it in
        // ServiceException.
        final VideoPlace model = videoPlaceDao.save(dtoToModel(dto));
        return modelToDto(model);
    }

    @Override
    public List<VideoPlaceDto> findListToDto(final List<SearchFilter> searchFilter, final Sort defaultSort) {
        try {
            final List<VideoPlace> list = videoPlaceDao.findListByFilter(searchFilter, defaultSort);
            return modelsToDtos(list);
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public List<VideoPlaceDto> findListToDto(final SearchFilters searchFilters, final Sort defaultSort) {
        try {
            final List<VideoPlace> list = videoPlaceDao.findListByFilters(searchFilters, defaultSort);
            return modelsToDtos(list);
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public VideoPlaceDto findOneToDto(final String id) {
        // Unlike the other lookups, this one does not wrap DAO exceptions. VideoDeviceServiceImpl
        // calls it once for every device it converts.
        final VideoPlace model = videoPlaceDao.findOne(id);
        return modelToDto(model);
    }

    private List<VideoPlaceDto> modelsToDtos(final List<VideoPlace> entitys) {
        // Null or empty input gives a new empty list, never null.
        if (CollectionUtils.isEmpty(entitys)) {
            return Lists.newArrayList();
        }
        final List<VideoPlaceDto> dtoList = Lists.newArrayList();

        for (final VideoPlace model : entitys) {
            dtoList.add(modelToDto(model));
        }

        return dtoList;
    }

    private VideoPlaceDto modelToDto(final VideoPlace entity) {
        if (entity == null) {
            return null;
        }
        final VideoPlaceDto dto = new VideoPlaceDto();
        // Properties are copied first, so the label lookup reads the network style just copied
        // from the entity.
        BeanUtils.copyProperties(entity, dto);
        dto.setNetWorkStyleStr(NetWorkStyleEnum.getKeyByValue(dto.getNetWorkStyle()));
        return dto;
    }

    private VideoPlace dtoToModel(final VideoPlaceDto dto) {
        if (dto == null) {
            return null;
        }
        final VideoPlace entity = new VideoPlace();
        // Copies every matching property, id included. Only save uses this, with a DTO whose id
        // saveOrUpdate found empty.
        BeanUtils.copyProperties(dto, entity);
        return entity;
    }


}
