package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONUtil;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.vfs.data.dto.DataStore;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.FacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.DrainageEntityLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.BusinessFileRelationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityLicenseMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    private static final Logger log = LoggerFactory.getLogger(DrainageEntityServiceImpl.class);

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Resource
    private BusinessFileRelationMapper businessFileRelationMapper;

    @Resource
    private DrainageEntityLicenseMapper drainageEntityLicenseMapper;

    @Resource
    private IJcssService facilityService;


    private static final DateTimeFormatter DAY_DF = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    /**
     * Pages drainage-entity facilities from the facility service. The facility type code is the
     * lowercase enum name.
     */
    private DataStore<FacilityDTO> getPageList(DrainageEntityQueryDTO queryDTO) {
        String code = FacilityTypeEnum.DRAINAGE_ENTITY.name().toLowerCase();
        Map<String, Object> dataJsonMap = new HashMap<>(16);
        // Name is sent as a filter only when non-empty; otherwise the filter JSON is an empty
        // object.
        if (StrUtil.isNotEmpty(queryDTO.getName())) {
            dataJsonMap.put("name", queryDTO.getName());
        }
        DataStore<FacilityDTO> pageList = facilityService.getPageList(queryDTO.getCurrent(), queryDTO.getSize(),
                queryDTO.getTenantId(), queryDTO.getUserId(), code, true, "wgs84", JSONUtil.toJsonStr(dataJsonMap));
        //指定设施时只返回该设施
        if (StringUtils.hasText(queryDTO.getFacilityId())) {
            List<FacilityDTO> facilityList = Lists.newArrayList();
            FacilityDTO facility = facilityService.get(queryDTO.getTenantId(), queryDTO.getFacilityId());
            if (facility == null) {
                log.error("\u6392\u6c34\u6237\u4e0d\u5b58\u5728");
                return new DataStore<>();
            }
            facilityList.add(facility);
            pageList.setRows(facilityList);
            pageList.setTotal(1L);
        }
        // An empty result is only logged, and the page is still returned.
        if (CollUtil.isEmpty(pageList.getRows())) {
            log.error("\u6392\u6c34\u6237\u5206\u9875\u67e5\u8be2\u4e3a\u7a7a");
        }
        return pageList;
    }

    /**
     * Each set is pushed with its license type and target status. Empty sets are skipped, so the
     * mapper never gets an empty id list.
     */
    private void updateStatus(Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> pwExpiredIds, Set<String> pwExpiringSoonIds) {
        //已经过期变过期
        if (CollUtil.isNotEmpty(psExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(psExpiredIds, LicenseTypeEnum.PS.getType(), DrainageEntityLicenseStatusEnum.EXPIRED.getType());
        }
        if (CollUtil.isNotEmpty(psExpiringSoonIds)) {
            //过提醒日期,变即将过期
            baseMapper.updateLicenseStatusByIds(psExpiringSoonIds, LicenseTypeEnum.PS.getType(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType());

        }
        //已经过期变过期
        if (CollUtil.isNotEmpty(pwExpiredIds)) {
            baseMapper.updateLicenseStatusByIds(pwExpiredIds, LicenseTypeEnum.PW.getType(), DrainageEntityLicenseStatusEnum.EXPIRED.getType());

        }
        if (CollUtil.isNotEmpty(pwExpiringSoonIds)) {
            //过提醒日期,变即将过期
            baseMapper.updateLicenseStatusByIds(pwExpiringSoonIds, LicenseTypeEnum.PW.getType(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType());
        }
    }


    /**
     * Sorts one entity into the status sets, PS and PW alike. An id is added only when its stored
     * status differs from the computed one, so later updates touch only changed rows. A null or
     * false has-license flag, or a blank expiry date, skips that license entirely.
     */
    private void dealLicense(DrainageEntityInfoDTO entityInfoDTO, Set<String> psExpiredIds, Set<String> psExpiringSoonIds, Set<String> psUnExpireIds, Set<String> pwExpiredIds, Set<String> pwUnExpireIds, Set<String> pwExpiringSoonIds) {
        //处理排水证有效期
        if (ObjectUtil.isNotEmpty(entityInfoDTO.getHasPsLicense()) && entityInfoDTO.getHasPsLicense() && StringUtil.isNotBlank(entityInfoDTO.getPsLicenseExpireDate())) {
            //已过期
            if (LocalDate.parse(entityInfoDTO.getPsLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(entityInfoDTO.getPsLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRED.getType())) {
                    psExpiredIds.add(entityInfoDTO.getId());
                }
            } else {
                //过提醒日期
                if (StrUtil.isNotEmpty(entityInfoDTO.getPsRemindDate()) && LocalDate.parse(entityInfoDTO.getPsRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(entityInfoDTO.getPsLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        psExpiringSoonIds.add(entityInfoDTO.getId());
                    }

                } else if (Objects.isNull(entityInfoDTO.getPsLicenseStatus())) {
                    psUnExpireIds.add(entityInfoDTO.getId());
                } else if (!entityInfoDTO.getPsLicenseStatus().equals(DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType())) {
                    //现在都是未过期,如果原来不是,直接修改
                    psUnExpireIds.add(entityInfoDTO.getId());
                }
            }

        }

        //处理污水证有效期
        if (ObjectUtil.isNotEmpty(entityInfoDTO.getHasPwLicense()) && entityInfoDTO.getHasPwLicense() && StringUtil.isNotBlank(entityInfoDTO.getPwLicenseExpireDate())) {

            // Same rules as the PS block, using the PW dates and status.
            if (LocalDate.parse(entityInfoDTO.getPwLicenseExpireDate(), DAY_DF).isBefore(LocalDate.now())) {
                if (!Objects.equals(entityInfoDTO.getPwLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRED.getType())) {
                    pwExpiredIds.add(entityInfoDTO.getId());
                }
            } else {
                //过提醒日期
                if (StrUtil.isNotEmpty(entityInfoDTO.getPwRemindDate()) && LocalDate.parse(entityInfoDTO.getPwRemindDate(), DAY_DF).isBefore(LocalDate.now())) {
                    if (!Objects.equals(entityInfoDTO.getPwLicenseStatus(), DrainageEntityLicenseStatusEnum.EXPIRING_SOON.getType())) {
                        pwExpiringSoonIds.add(entityInfoDTO.getId());
                    }

                } else if (Objects.isNull(entityInfoDTO.getPwLicenseStatus())) {
                    pwUnExpireIds.add(entityInfoDTO.getId());
                } else if (!entityInfoDTO.getPwLicenseStatus().equals(DrainageEntityLicenseStatusEnum.NOT_EXPIRE.getType())) {
                    //现在都是未过期.如果原来不是,则修改
                    pwUnExpireIds.add(entityInfoDTO.getId());
                }
            }
        }

    }

    /**
     * Fills the detail with license lists, the latest expiry date per type, and archive files.
     */
    private void assemblyLicense(DrainageEntityDetailDTO detailDTO, String id) {
        // Archive files hang off the entity id and license files off each license id. Putting both
        // kinds of id here lets one query fetch every attachment.
        Set<String> businessIds = Sets.newHashSet(id);

        List<DrainageEntityLicense> licenses = drainageEntityLicenseMapper.getByDrainageEntityId(id);
        //查询附件
        if (CollUtil.isNotEmpty(licenses)) {
            businessIds.addAll(licenses.stream().map(DrainageEntityLicense::getId).collect(Collectors.toSet()));
        }
        Map<String, List<BusinessFileRelation>> businessFileRelationMap = new HashMap<>(16);
        //两类许可证附件及档案信息附件
        List<Integer> businessTypes = Arrays.asList(BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey(), BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey(),
                BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
        List<BusinessFileRelation> files = businessFileRelationMapper.queryFilesByBusinessTypeId(businessTypes, businessIds);
        if (CollUtil.isNotEmpty(files)) {
            // Key is businessId_businessType. For example, license L1 with type key 5 becomes
            // "L1_5". The lookups below must build the same string.
            businessFileRelationMap.putAll(files.stream().collect(Collectors.groupingBy(e -> String.format("%s_%s", e.getBusinessId(), e.getBusinessType()))));
        }
        if (CollUtil.isNotEmpty(licenses)) {
            //处理许可证信息
            List<DrainageEntityLicenseDTO> psLicense = new ArrayList<>();
            List<DrainageEntityLicenseDTO> pwLicense = new ArrayList<>();
            Map<Integer, List<DrainageEntityLicense>> licenseBy = licenses.stream().collect(Collectors.groupingBy(DrainageEntityLicense::getLicenseType));

            licenseBy.forEach((k, v) -> {
                //排水许可证信息
                if (k.equals(LicenseTypeEnum.PS.getType())) {
                    v.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(a -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(a, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                // Upload date is the create time of the first file in mapper
                                // order.
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        psLicense.add(licenseDTO);
                    });
                } else if (k.equals(LicenseTypeEnum.PW.getType())) {
                    v.forEach(license -> {
                        DrainageEntityLicenseDTO licenseDTO = new DrainageEntityLicenseDTO();
                        BeanUtils.copyProperties(license, licenseDTO);
                        licenseDTO.setDrainageEntityId(license.getDrainageEntityId());
                        if (businessFileRelationMap.containsKey(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey())) {
                            List<BusinessFileRelation> fileRelationList = businessFileRelationMap.get(license.getId() + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey());
                            if (CollUtil.isNotEmpty(fileRelationList)) {
                                List<BusinessFileRelationDTO> dtoList = fileRelationList.stream().map(a -> {
                                    BusinessFileRelationDTO businessFile = new BusinessFileRelationDTO();
                                    BeanUtils.copyProperties(a, businessFile);
                                    return businessFile;
                                }).collect(Collectors.toList());
                                licenseDTO.setUploadDate(fileRelationList.get(0).getCreateTime());
                                licenseDTO.setFile(dtoList);
                            }
                        }
                        pwLicense.add(licenseDTO);
                    });
                }

            });
            detailDTO.setPsLicenseList(psLicense);
            //取到期时间最大的一条装进去
            Optional<DrainageEntityLicenseDTO> psMax = psLicense.stream().max(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate, Comparator.nullsFirst(Comparator.naturalOrder())));
            if (psMax.isPresent() && psMax.get().getEndDate() != null) {
                detailDTO.setPsLicenseExpireDate(psMax.get().getEndDate());
            }
            detailDTO.setPwLicenseList(pwLicense);
            Optional<DrainageEntityLicenseDTO> pwMax = pwLicense.stream().max(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate, Comparator.nullsFirst(Comparator.naturalOrder())));
            if (pwMax.isPresent() && pwMax.get().getEndDate() != null) {
                detailDTO.setPwLicenseExpireDate(pwMax.get().getEndDate());
            }
        }

        //档案信息附件
        List<BusinessFileRelationDTO> archivesInfoFiles = new ArrayList<>();
        // The archive list is set only when files exist. Otherwise the field keeps whatever value
        // the detail already had.
        if (businessFileRelationMap.containsKey(id + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey())) {
            businessFileRelationMap.get(id + "_" + BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey()).forEach(file -> {
                BusinessFileRelationDTO fileDTO = new BusinessFileRelationDTO();
                BeanUtils.copyProperties(file, fileDTO);
                archivesInfoFiles.add(fileDTO);
            });
            detailDTO.setArchivesInfoFiles(archivesInfoFiles);
        }
    }


    /**
     * Attaches files to the licenses and the entity. Imports return true at once and leave files
     * untouched. On UPD, old attachments are removed before the new list is built and saved, so
     * the delete cannot hit rows saved in the same call.
     */
    private boolean saveFiles(List<DrainageEntityLicense> licenses, DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {

        if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData()) {
            return true;
        }

        List<BusinessFileRelation> files = new ArrayList<>();
        //许可证编号与id放在一起
        Map<String, String> licenseNoMap = licenses.stream().collect(Collectors.toMap(DrainageEntityLicense::getLicenseNo, DrainageEntityLicense::getId, (e1, e2) -> e1));

        if (operateEnum.equals(OperateEnum.UPD)) {
            //先删除所有相关附件
            QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId, dto.getId());
            // Archive files are always replaced on update. A license type's old files are deleted
            // only when the request carries files of that type, so sending no PS files keeps the
            // stored PS attachments.
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else if (CollUtil.isNotEmpty(dto.getPsLicenseFiles()) && CollUtil.isEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PS_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else if (CollUtil.isEmpty(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                queryWrapper.lambda().and(l -> {
                    l.eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_PW_LICENSE.getKey()).or()
                            .eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
                });
            } else {
                queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType, BusinessFileRelationTypeEnum.DRAINAGE_ENTITY_ARCHIVES_INFO.getKey());
            }
            businessFileRelationService.remove(queryWrapper);
        }
        //排水许可证附件
        if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            dto.getPsLicenseFiles().forEach(i -> {
                assemblyFile(i.getFile(), licenseNoMap.get(i.getLicenseNo()), dto, files);
            });
        }
        //排污许可证附件
        if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            dto.getPwLicenseFiles().forEach(i -> {
                assemblyFile(i.getFile(), licenseNoMap.get(i.getLicenseNo()), dto, files);
            });
        }

        //档案信息附件
        if (CollUtil.isNotEmpty(dto.getArchivesInfoFiles())) {
            assemblyFile(dto.getArchivesInfoFiles(), dto.getId(), dto, files);
        }

        // Nothing to save still counts as success.
        if (CollUtil.isNotEmpty(files)) {
            return businessFileRelationService.saveBatch(files);
        }

        return true;
    }

}
