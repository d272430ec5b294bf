/*
 * Serves terrain configuration records for paging, listing, single lookup, saving, updating and
 * deleting, and returns them as TerrainConfigDto built by copying same-named bean properties.
 * saveOrUpdate inserts when the DTO has no id and updates otherwise. Both the insert path (through
 * dtoToModel) and the update path normalise the left and right corner lat/lng JSON the same way:
 * the string is parsed into LngLatRequestDto and written back through transferToJson. Every public
 * method rethrows any failure wrapped in ServiceException.
 */
package com.valdanix.cloud.vis.base.service.impl;

import com.google.common.collect.Lists;
import com.valdanix.cloud.vfs.common.exception.ServiceException;
import com.valdanix.cloud.vfs.common.lang.StringUtil;
import com.valdanix.cloud.vfs.common.mapper.JsonMapper;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.vfs.data.hibernate.repository.HibernateRepository;
import com.valdanix.cloud.vfs.data.hibernate.service.SimplePagingAndSortingService;
import com.valdanix.cloud.vfs.data.support.SearchFilter;
import com.valdanix.cloud.vis.base.dao.ITerrainConfigDao;
import com.valdanix.cloud.vis.base.domain.TerrainConfig;
import com.valdanix.cloud.vis.base.dto.TerrainConfigDto;
import com.valdanix.cloud.vis.base.dto.map.LngLatRequestDto;
import com.valdanix.cloud.vis.base.service.ITerrainConfigService;

import java.util.List;

import javax.annotation.Resource;

import org.apache.commons.collections.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Page;
import org.springframework.data.domain.Pageable;
import org.springframework.data.domain.Sort;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

@Service(TerrainConfigServiceImpl.BEAN_NAME)
@Transactional
public class TerrainConfigServiceImpl extends SimplePagingAndSortingService<TerrainConfig, String> implements ITerrainConfigService {
    public static final String BEAN_NAME = "vis_base_TerrainConfigService";

    /**
     * One mapper per service bean, reused by update and dtoToModel to parse the corner JSON
     * strings.
     */
    private JsonMapper jm = new JsonMapper();

    @Resource(name = "vis_base_TerrainConfigDao")
    private ITerrainConfigDao terrainConfigDao;


    
    /**
     * The injected DAO is typed as ITerrainConfigDao, so this cast only works when that bean also
     * implements HibernateRepository; otherwise it throws ClassCastException.
     */
    public HibernateRepository<TerrainConfig, String> getDaoImpl() {
        return (HibernateRepository<TerrainConfig, String>) terrainConfigDao;
    }

    /**
     * 根据查询条件返回dto
     *
     * @param pageable
     * @param searchFilter
     * @return
     */
    @Override
    public DataStore<TerrainConfigDto> findPageToDto(Pageable pageable, List<SearchFilter> searchFilter) {
        try {
            Page<TerrainConfig> page = terrainConfigDao.findPageByFilter(pageable, searchFilter);
            // The total comes from the page, not from the converted list; an empty page gives a
            // total of 0 and a null content list, because modelsToDtos returns null for empty
            // input.
            return new DataStore<TerrainConfigDto>(page.getTotalElements(), this.modelsToDtos(page.getContent()));
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public TerrainConfigDto findOneToDto(String id) {
        try {
            // An unknown id gives a null entity, and modelToDto turns that into a null result
            // rather than an exception.
            return modelToDto(terrainConfigDao.findOne(id));
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public List<TerrainConfigDto> findListToDto(List<SearchFilter> searchFilter, Sort defaultSort) {
        try {
            // No matches yields null, not an empty list.
            return modelsToDtos(terrainConfigDao.findListByFilter(searchFilter, defaultSort));
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    /**
     * 保存或修改
     *
     * @param dto
     * @return
     */
    @Override
    public TerrainConfigDto saveOrUpdate(TerrainConfigDto dto) {
        try {
            if (dto == null) {
                return null;
            }
            // A null or empty id takes the insert path; any other id takes the update path, which
            // returns null when no row has that id instead of creating one.
            if (StringUtil.isNullOrEmpty(dto.getId())) {
                // save
                return save(dto);
            } else {
                // update
                return update(dto);
            }
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    private TerrainConfigDto update(TerrainConfigDto dto) {
        try {
            TerrainConfig model = terrainConfigDao.findOne(dto.getId());
            // A missing row is reported as null and nothing is written.
            if (null == model) {
                return null;
            }

            // A null or empty string leaves the stored value unchanged. A non-empty string is
            // re-serialised in normalised form, and any parse or serialise failure clears the
            // stored value to null.
            if (StringUtils.isNotEmpty(dto.getLeftLatLngJson())) {
                try {
                    LngLatRequestDto lngLatDto = jm.fromJson(dto.getLeftLatLngJson(), LngLatRequestDto.class);
                    model.setLeftLatLngJson(lngLatDto.transferToJson());
                } catch (Exception e) {
                    model.setLeftLatLngJson(null);
                }
            }

            // Handled independently of the left corner, so a bad right string clears only the
            // right value.
            if (StringUtils.isNotEmpty(dto.getRightLatLngJson())) {
                try {
                    LngLatRequestDto lngLatDto = jm.fromJson(dto.getRightLatLngJson(), LngLatRequestDto.class);
                    model.setRightLatLngJson(lngLatDto.transferToJson());
                } catch (Exception e) {
                    model.setRightLatLngJson(null);
                }
            }


            // Only these seven fields and the two JSON fields are taken from the DTO. The id and
            // any other entity property keep their stored values, and nulls in the DTO overwrite
            // stored values.
            model.setName( dto.getName() );
            model.setLeftLongitude( dto.getLeftLongitude() );
            model.setLeftLatitude( dto.getLeftLatitude() );
            model.setRightLongitude( dto.getRightLongitude() );
            model.setRightLatitude( dto.getRightLatitude() );
            model.setMapType( dto.getMapType() );
            model.setPhoto( dto.getPhoto() );

            // The changes are made on the entity loaded by findOne inside the class-level
            // transaction, and the result is built from that updated entity.
            return modelToDto(model);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    private TerrainConfigDto save(TerrainConfigDto dto) {
        try {
            if (null == dto) {
                return null;
            }
            // The DTO's properties are copied into a new entity before saving, and the returned
            // DTO reflects what the DAO's save returned.
            TerrainConfig model = terrainConfigDao.save(dtoToModel(dto));
            return modelToDto(model);
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    @Override
    public void deletes(List<String> ids) {
        try {
            if (CollectionUtils.isEmpty(ids)) {
                return;
            }
            // Ids are deleted one at a time through the inherited delete. The first failure is
            // wrapped and ends the loop, so later ids are not attempted.
            for (String id : ids) {
                delete(id);
            }
        } catch (Exception e) {
            throw new ServiceException(e);
        }
    }

    private TerrainConfigDto modelToDto(TerrainConfig model) {
        if (null == model) {
            return null;
        }
        TerrainConfigDto dto = new TerrainConfigDto();
        BeanUtils.copyProperties(model, dto);
        return dto;
    }

    private List<TerrainConfigDto> modelsToDtos(List<TerrainConfig> models) {
        // Callers get null, not an empty list, for null or empty input.
        if (CollectionUtils.isEmpty(models)) {
            return null;
        }
        List<TerrainConfigDto> dtoList = Lists.newArrayList();
        for (TerrainConfig model : models) {
            dtoList.add(modelToDto(model));
        }
        return dtoList;
    }

    private TerrainConfig dtoToModel(TerrainConfigDto dto) {
        if (null == dto) {
            return null;
        }

        TerrainConfig model = new TerrainConfig();
        // The raw JSON strings are copied here first. The blocks below replace them only when they
        // are non-empty, so a null or empty string stays as copied, and an unparsable one becomes
        // null.
        BeanUtils.copyProperties(dto, model);


        if (StringUtils.isNotEmpty(dto.getLeftLatLngJson())) {
            try {
                LngLatRequestDto lngLatDto = jm.fromJson(dto.getLeftLatLngJson(), LngLatRequestDto.class);
                model.setLeftLatLngJson(lngLatDto.transferToJson());
            } catch (Exception e) {
                model.setLeftLatLngJson(null);
            }
        }

        if (StringUtils.isNotEmpty(dto.getRightLatLngJson())) {
            try {
                LngLatRequestDto lngLatDto = jm.fromJson(dto.getRightLatLngJson(), LngLatRequestDto.class);
                model.setRightLatLngJson(lngLatDto.transferToJson());
            } catch (Exception e) {
                model.setRightLatLngJson(null);
            }
        }

        return model;
    }

}
