/*
 * Serves video devices as DTOs for paging, listing, single lookup, save-or-update and bulk delete,
 * storing them through the injected device DAO. On reads, entities go from the DAO through
 * modelsToDtos to modelToDto. Each device is then given its place and terminal-type names from the
 * two injected services, plus display labels from three enums. On writes, saveOrUpdate picks save
 * or update by whether the DTO carries an id. Every public method except getDaoImpl catches any
 * exception and rethrows it wrapped in ServiceException.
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
import com.valdanix.cloud.vis.base.dao.IVideoDeviceDao;
import com.valdanix.cloud.vis.base.domain.VideoDevice;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoPlaceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoTerminalTypeDto;
import com.valdanix.cloud.vis.base.enums.IsEasyNvrEnum;
import com.valdanix.cloud.vis.base.enums.LinkModeEnum;
import com.valdanix.cloud.vis.base.enums.VideoTypeEnum;
import com.valdanix.cloud.vis.base.service.IVideoDeviceService;
import com.valdanix.cloud.vis.base.service.IVideoPlaceService;
import com.valdanix.cloud.vis.base.service.IVideoTerminalTypeService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.BeansException;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(VideoDeviceServiceImpl.BEAN_NAME)
@Transactional
public class VideoDeviceServiceImpl extends SimplePagingAndSortingService<VideoDevice, String> implements
        IVideoDeviceService {

    /**
     * Other beans must use this exact string when injecting this service by name.
     */
    public static final String BEAN_NAME = "vis_base_VideoDeviceService";

    @Resource(name = "vis_base_VideoDeviceDao")
    private IVideoDeviceDao videoDeviceDao;

    @Resource(name = VideoPlaceServiceImpl.BEAN_NAME)
    private IVideoPlaceService videoPlaceService;

    @Resource(name = "vis_base_VideoTerminalTypeService")
    private IVideoTerminalTypeService videoTerminalTypeService;

    @Override
    public HibernateRepository<VideoDevice, String> getDaoImpl() {
        // Returns the injected DAO typed as the generic repository in the base-class signature.
        // The cast is unchecked and relies on the DAO bean implementing HibernateRepository for
        // VideoDevice with String ids.
        return (HibernateRepository<VideoDevice, String>) videoDeviceDao;
    }

    @Override
    public DataStore<VideoDeviceDto> findPageToDto(final Pageable pageable, final List<SearchFilter> searchFilter) {
        try {
            final Page<VideoDevice> page = this.videoDeviceDao.findPageByFilter(pageable, searchFilter);
            // The total is the count of all matching rows, but only the current page's entities
            // are converted, so a client gets the overall count and one page of rows in a single
            // call.
            return new DataStore<VideoDeviceDto>(page.getTotalElements(), modelsToDtos(page.getContent()));
        } catch (final Exception e) {
            throw new ServiceException(e);
        }

    }

    @Override
    public VideoDeviceDto findOneToDto(final String id) {
        try {
            // If the DAO returns null for an unknown id, modelToDto's null check makes the result
            // null rather than throwing.
            return modelToDto(this.videoDeviceDao.findOne(id));
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public void deletes(final List<String> ids) {
        try {
            // A null or empty list does nothing. Otherwise ids are deleted one at a time, and the
            // first failing delete stops the loop and is rethrown as ServiceException.
            if (CollectionUtils.isEmpty(ids)) {
                return;
            }
            for (final String id : ids) {
                this.videoDeviceDao.delete(id);
            }
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public VideoDeviceDto saveOrUpdate(final VideoDeviceDto dto) {
        try {
            if (dto == null) {
                return null;
            }
            // A null or empty id means a new device. For example, id "" goes to save, while any
            // non-empty id goes to update, which loads the existing row first.
            if (StringUtil.isNullOrEmpty(dto.getId())) {
                return save(dto);
            } else {
                return update(dto);
            }
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    private VideoDeviceDto update(final VideoDeviceDto dto) {
        try {
            // Loads the stored entity and copies every matching property from the DTO onto it, so
            // properties left null in the DTO overwrite stored values with null.
            final VideoDevice model = this.videoDeviceDao.findOne(dto.getId());
            BeanUtils.copyProperties(dto, model);
            this.videoDeviceDao.update(model);
            // Returns the incoming DTO as given, not a re-converted entity, so derived fields such
            // as videoPlaceName and linkModeName are not filled in by this path.
            return dto;
        } catch (final BeansException e) {
            throw new ServiceException(e);
        }
    }

    private VideoDeviceDto save(final VideoDeviceDto dto) {
        try {
            // The DTO becomes a fresh entity, and the entity the DAO returns is converted back.
            // The result therefore carries whatever id the save assigned, plus the enriched name
            // and label fields.
            final VideoDevice model = this.videoDeviceDao.save(dtoToModel(dto));
            return modelToDto(model);
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public List<VideoDeviceDto> findListToDto(final List<SearchFilter> searchFilter, final Sort defaultSort) {
        try {
            return modelsToDtos(this.videoDeviceDao.findListByFilter(searchFilter, defaultSort));
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public List<VideoDeviceDto> findListToDto(final SearchFilters searchFilters, final Sort defaultSort) {
        try {
            return modelsToDtos(this.videoDeviceDao.findListByFilters(searchFilters, defaultSort));
        } catch (final Exception e) {
            throw new ServiceException(e);
        }
    }

    private List<VideoDeviceDto> modelsToDtos(final List<VideoDevice> models) {
        // Null or empty input gives a new empty list, never null, so callers can iterate without a
        // check.
        if (CollectionUtils.isEmpty(models)) {
            return Lists.newArrayList();
        }

        final List<VideoDeviceDto> dtos = Lists.newArrayList();
        for (final VideoDevice model : models) {
            // Each element goes through modelToDto, which makes two service lookups per device, so
            // a list of N devices costs 2N lookups.
            dtos.add(modelToDto(model));
        }

        return dtos;
    }

    private VideoDeviceDto modelToDto(final VideoDevice model) {
        if (model == null) {
            return null;
        }

        final VideoDeviceDto dto = new VideoDeviceDto();
        BeanUtils.copyProperties(model, dto);
        // When the place or terminal type is not found, the id copied by copyProperties stays and
        // the corresponding name stays unset.
        final VideoPlaceDto videoPlace = videoPlaceService.findOneToDto(model.getVideoPlaceId());
        if (null != videoPlace) {
            dto.setVideoPlaceId(videoPlace.getId());
            dto.setVideoPlaceName(videoPlace.getName());
        }
        final VideoTerminalTypeDto videoTerminalType = videoTerminalTypeService.findOneToDto(model.getVideoTerminalTypeId());
        if (null != videoTerminalType) {
            dto.setVideoTerminalTypeId(videoTerminalType.getId());
            dto.setVideoTerminalTypeName(videoTerminalType.getName());
        }
        // The three labels come from enum key lookups. Link mode is read from the entity, while
        // video type and the EasyNvr flag are read from the DTO fields just copied from it.
        dto.setLinkModeName(LinkModeEnum.getValueByKey(model.getLinkMode()));
        dto.setVideoTypeStr(VideoTypeEnum.getValueByKey(dto.getVideoType()));
        dto.setIsEasyNvrStr(IsEasyNvrEnum.getValueByKey(dto.getIsEasyNvr()));
        return dto;
    }

    private VideoDevice dtoToModel(final VideoDeviceDto dto) {
        if (dto == null) {
            return null;
        }

        final VideoDevice model = new VideoDevice();
        // Copies every matching property, id included. Only save calls this, after saveOrUpdate
        // has routed a DTO with an empty id there.
        BeanUtils.copyProperties(dto, model);
        return model;
    }

}
