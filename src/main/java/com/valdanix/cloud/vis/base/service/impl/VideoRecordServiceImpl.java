/*
 * Reads and writes video records through inherited base-class methods; the DAO field is only
 * handed out by getDaoImpl. Each converted record gets a channel name and a device name, looked up
 * through the channel service and the device service. Saving adds the creator's staff name from
 * the management service, while updating changes only the end time. Every public method except
 * getDaoImpl wraps any exception in ServiceException.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.dao.IVideoRecordDao;
import com.valdanix.cloud.vis.base.domain.VideoRecord;
import com.valdanix.cloud.vis.base.dto.video.VideoChannelListDto;
import com.valdanix.cloud.vis.base.dto.video.VideoDeviceDto;
import com.valdanix.cloud.vis.base.dto.video.VideoRecordDto;
import com.valdanix.cloud.vis.base.manager.manage.IManagementService;
import com.valdanix.cloud.vis.base.service.IVideoChannelService;
import com.valdanix.cloud.vis.base.service.IVideoDeviceService;
import com.valdanix.cloud.vis.base.service.IVideoRecordService;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Transactional
@Service(VideoRecordServiceImpl.BEAN_NAME)
public class VideoRecordServiceImpl extends SimplePagingAndSortingService<VideoRecord, String> implements IVideoRecordService {

    public static final String BEAN_NAME = "vis_base_VideoRecordService";

    @Resource(name = "vis_base_VideoRecordDao")
    private IVideoRecordDao videoRecordDao;


    @Resource
    private IVideoDeviceService videoDeviceService;

    @Resource(name = "vis_base_VideoChannelService")
    private IVideoChannelService videoChannelService;

    @Resource(name = "vis_base_ManagementService")
    private IManagementService managementService;

    @Override
    public HibernateRepository<VideoRecord, String> getDaoImpl() {
        // Exposes the injected DAO as the base-class repository type through an unchecked cast.
        return (HibernateRepository<VideoRecord, String>) videoRecordDao;
    }

    @Override
    public DataStore<VideoRecordDto> findPageToDto(Pageable pageable, List<SearchFilter> sf) {
        try {
            // Uses the inherited paging method; the total counts all matches, while only this
            // page's records are converted.
            Page<VideoRecord> page = this.findPageByFilter(pageable, sf);
            return new DataStore<VideoRecordDto>(page.getTotalElements(), modelsToDtos(page.getContent()));
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public List<VideoRecordDto> findListToDto(List<SearchFilter> sf, Sort defSort) {
        try {
            List<VideoRecord> modelList = this.findListByFilter(sf, defSort);
            return modelsToDtos(modelList);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public VideoRecordDto findOneToDto(String id) {
        try {
            // If findOne returns null, modelToDto still returns an empty DTO. Callers here cannot
            // detect a missing record by a null result, unlike with the device and place services.
            VideoRecord model = this.findOne(id);
            return modelToDto(model);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public VideoRecordDto saveOrUpdate(VideoRecordDto dto) {
        try {
            if (dto == null) {
                return null;
            }
            // A null or empty id saves a new record; any other id updates the existing one.
            if (StringUtil.isNullOrEmpty(dto.getId())) {
                return save(dto);
            } else {
                return update(dto);
            }
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public void deletes(List<String> ids) {
        try {
            // A null or empty list does nothing, and the first failing delete stops the loop and
            // is rethrown.
            if(CollectionUtils.isEmpty(ids)) {
                return;
            }
            for (String id : ids) {
                this.delete(id);
            }
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }


    private VideoRecordDto save(VideoRecordDto dto) {
        try {
            VideoRecord model = dtoToModel(dto);

            // 查询创建人姓名
            if(!StringUtil.isNullOrEmpty(dto.getUserId())) {
                // When the user id is null or empty, or the lookup returns null, userName keeps
                // whatever value was copied from the DTO.
                Map<String, Object> map = managementService.findStaffByStaffId(dto.getTenantId(), dto.getUserId());
                if(map!=null){
                    model.setUserName((String)map.get("staffName"));
                }
            }

            // The argument is a VideoRecord, so this resolves to the inherited entity save, not
            // this private DTO overload. Its return value is ignored, and the DTO is built from
            // the same instance passed in.
            this.save(model);
            return modelToDto(model);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    private VideoRecordDto update(VideoRecordDto dto) {
        try {
            // Only the end time is taken from the DTO; every other field keeps its stored value,
            // so other DTO changes are ignored on update.
            VideoRecord model = this.findOne(dto.getId());
            model.setEndTime(dto.getEndTime());
            this.update(model);
            return modelToDto(model);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    private List<VideoRecordDto> modelsToDtos(List<VideoRecord> modelList) {
        // Starting from an empty list means null or empty input returns an empty list, never null.
        List<VideoRecordDto> dtoList = Lists.newArrayList();
        if (CollectionUtils.isNotEmpty(modelList)) {
            for (VideoRecord model : modelList) {
                dtoList.add(modelToDto(model));
            }
        }
        return dtoList;
    }

    private VideoRecordDto modelToDto(VideoRecord model) {
        VideoRecordDto dto = new VideoRecordDto();
        if (model != null) {
            BeanUtils.copyProperties(model, dto);
            if (StringUtils.isNotEmpty(model.getChannelId())) {
                // Each lookup runs only for a non-empty id, so a record with both ids costs one
                // channel lookup and one device lookup. If the device service is
                // VideoDeviceServiceImpl, that device lookup makes its own place and terminal-type
                // lookups.
                VideoChannelListDto channel = videoChannelService.findOneToListDto(model.getChannelId());
                if(null!=channel) {
                    dto.setChannelName(channel.getChannelName());
                }
            }
            if (StringUtils.isNotEmpty(model.getDeviceId())) {
                VideoDeviceDto device = videoDeviceService.findOneToDto(model.getDeviceId());
                if(null!=device) {
                    dto.setDeviceName(device.getName());
                }
            }
        }
        return dto;
    }

    private VideoRecord dtoToModel(VideoRecordDto dto) {
        VideoRecord model = new VideoRecord();
        if (dto != null) {
            // A null DTO yields an empty entity rather than null. Save never receives null here,
            // because saveOrUpdate returns early on a null DTO.
            BeanUtils.copyProperties(dto, model);
        }
        return model;
    }

}
