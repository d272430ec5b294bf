package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.text.CharSequenceUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.common.exception.VortexException;
import com.valdanix.cloud.vfs.lite.base.dto.DataStoreDTO;
import com.valdanix.cloud.vfs.lite.data.util.PageUtils;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserBusinessLicense;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUserLicense;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.PointSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.sewageuser.SewageUserSaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BooleanEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.BusinessFileRelationTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointFeatureEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.gis.GisCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.IndustryCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordBusinessTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.RemindRecordStatusEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageTreatmentFacilityTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserLicenseStatusEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.RemindRecordMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.BusinessFileRelationService;
import com.valdanix.cloud.zhsw.jcss.service.basic.DistrictService;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserBusinessLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.locationtech.jts.geom.Geometry;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.data.domain.Pageable;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

    private static final Logger log = LoggerFactory.getLogger(SewageUserServiceImpl.class);

    @Resource
    private IUmsService umsService;

    @Resource
    private IJcssService iJcssService;

    @Resource
    private BusinessFileRelationService businessFileRelationService;

    @Resource
    private RemindRecordMapper remindRecordMapper;

    @Resource
    private DistrictService districtFeignClient;

    @Resource
    private PointService pointFeignClient;

    @Resource
    private SewageUserBusinessLicenseService sewageUserBusinessLicenseService;

    @Resource
    private PointService pointService;

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean save(SewageUserSaveUpdateDTO dto) {
        SewageUser sewageUser = new SewageUser();

        // 判断是否修改基础设施以便回退
        FacilityDTO originalFacility = null;
        if (StrUtil.isNotEmpty(dto.getFacilityId())){
            originalFacility = iJcssService.get(dto.getTenantId(), dto.getFacilityId());
        }

        PointDTO pointDTO = null;
        OperateEnum operateEnum;
        if (StringUtils.isEmpty(dto.getId())) {
            operateEnum = OperateEnum.ADD;
            pointDTO = pointFeignClient.getDetailByFacilityId(dto.getPointId());
            Assert.isTrue(null != pointDTO, "管点不存在");
        } else {
            operateEnum = OperateEnum.UPD;
            sewageUser = this.getById(dto.getId());
            if(Objects.isNull(sewageUser)){
                throw new VortexException("数据不存在！");
            }
        }
        BeanUtils.copyProperties(dto, sewageUser);

        if (!sewageUser.getHasPsLicense()){
            sewageUser.setPsLicenseStatus(null);
        }
        if (!Objects.isNull(sewageUser.getHasPwLicense()) && !sewageUser.getHasPwLicense()){
            sewageUser.setPwLicenseStatus(null);
        }

        if(!Objects.isNull(dto.getGeometryInfo()) && Objects.isNull(dto.getDistrictId())){
            Geometry location = GisSpaceUtils.getGeoLocation(GisCategoryEnum.findByName(dto.getGeometryInfo().getType().toLowerCase()), dto.getGeometryInfo().getLngLats());
            sewageUser.setLocation(location);
            // 根据location区域处理分区
            sewageUser.setDistrictId(
                    districtFeignClient.getDistrictIdByLocation(dto.getTenantId(),
                            2,
                            null != sewageUser.getLocation() ? sewageUser.getLocation().toString() : null));
        }

        // 校验
        this.checkData(dto, operateEnum);

        // 调用基础设施接口保存
        String facilityId;
        try {
            facilityId = this.saveFacilityAndGetId(dto);
            Assert.isTrue(StringUtil.isNotBlank(facilityId), "保存基础设施失败！");
        } catch (Exception e) {
            throw new UnifiedException("保存基础设施失败!" + e.getMessage());
        }

        sewageUser.setFacilityId(facilityId);
        this.populatedLicenseStatus(sewageUser, dto);

        if (this.saveOrUpdate(sewageUser)) {
            dto.setId(sewageUser.getId());
            // 如果传来的管点不为空，则将管点的关联基础设施ID更新为当前基础设施ID
            if (null != pointDTO) {
                pointFeignClient.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), facilityId);
            }else {
                // 判断本次关联的管点跟之前是否一致，不一致的话进行处理
                pointDTO = pointFeignClient.getDetailByRelationFacilityId(sewageUser.getFacilityId());
                if(null == pointDTO){
                    PointDTO newPoint = pointFeignClient.getDetailByFacilityId(dto.getPointId());
                    pointFeignClient.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), facilityId);
                }else if(!dto.getPointId().equals(pointDTO.getFacilityId())){
                    pointFeignClient.updateRelationFacilityId(dto.getTenantId(), pointDTO.getCode(), null);
                    PointDTO newPoint = pointFeignClient.getDetailByFacilityId(dto.getPointId());
                    if(newPoint != null){
                        pointFeignClient.updateRelationFacilityId(dto.getTenantId(), newPoint.getCode(), facilityId);
                    }
                }
            }
        } else {
            rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
            throw new VortexException("保存排水户数据失败！");
        }

        // 不需要附件时不做附件操作
        if (dto.getNotNeedFile() != null && Boolean.TRUE.equals(dto.getNotNeedFile())){
            return true;
        }

        // 保存营业执照关联附件
        this.saveBusinessLicense(dto, operateEnum);
        // 保存许可证及关联文件
        List<SewageUserLicense> licenses = new ArrayList<>();
        if (this.saveLicense(licenses, dto, operateEnum)) {
            if (this.saveFiles(licenses, dto, operateEnum)){
                return true;
            } else {
                rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
                throw new VortexException("保存附件数据失败！");
            }
        } else {
            rollbackFacilityData(Collections.singletonList(facilityId), originalFacility, dto.getTenantId());
            throw new VortexException("保存许可证数据失败！");
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean saveNew(SewageUserSaveUpdateDTO data) {
        // 先保存管点
        PointSaveUpdateDTO point = new PointSaveUpdateDTO();
        BeanUtils.copyProperties(data,point);
        point.setGeometryInfo(data.getGeometryInfo());
        point.setDistrictId(data.getDistrictId());
        point.setAppendant(PointAppendantEnum.PSH.getKey());
        point.setFeature(PointFeatureEnum.PSK.getKey());
        point.setCategory(PointCategoryEnum.WSJ.getKey());
        point.setCode(data.getCode());
        //点id
        String pointId = pointService.saveNew(point);
        //再保存排水户
        data.setPointId(pointId);
        return this.save(data);
    }

    private void saveBusinessLicense(SewageUserSaveUpdateDTO dto, OperateEnum operateEnum){
        List<BusinessFileRelation> files = new ArrayList<>();

        if (operateEnum.equals(OperateEnum.UPD)){
            sewageUserBusinessLicenseService.remove(Wrappers.lambdaQuery(SewageUserBusinessLicense.class)
                    .eq(SewageUserBusinessLicense::getBusinessId, dto.getId()));
            QueryWrapper<BusinessFileRelation> queryWrapper = new QueryWrapper<>();
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessId,dto.getId());
            queryWrapper.lambda().eq(BusinessFileRelation::getBusinessType,BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
            businessFileRelationService.remove(queryWrapper);
        }

        if(CollUtil.isNotEmpty(dto.getBusinessLicenseFiles())){
            dto.getBusinessLicenseFiles().forEach(b -> {
                SewageUserBusinessLicense sewageUserBusinessLicense = new SewageUserBusinessLicense();
                BeanUtils.copyProperties(b, sewageUserBusinessLicense);
                sewageUserBusinessLicense.setTenantId(dto.getTenantId());
                sewageUserBusinessLicense.setBusinessId(dto.getId());
                sewageUserBusinessLicenseService.save(sewageUserBusinessLicense);
                if (b.getFile() != null){
                    BusinessFileRelation file = new BusinessFileRelation();
                    BeanUtils.copyProperties(b.getFile(),file);
                    file.setBusinessId(sewageUserBusinessLicense.getId());
                    file.setTenantId(dto.getTenantId());
                    file.setBusinessType(BusinessFileRelationTypeEnum.SEWAGE_BUSINESS_LICENSE.getKey());
                    files.add(file);
                }
            });
            if (CollUtil.isNotEmpty(files)){
                businessFileRelationService.saveBatch(files);
            }
        }
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean update(SewageUserSaveUpdateDTO dto) {
       return this.save(dto);
    }

    @Override
    @Transactional(rollbackFor = Exception.class)
    public Boolean deleteByIds(List<String> ids, String tenantId) {
        List<SewageUser> sewageUserList = this.listByIds(ids);
        if (CollUtil.isNotEmpty(sewageUserList)){
            try{
                List<String> facilityIds = sewageUserList.stream().map(SewageUser::getFacilityId).filter(StringUtil::isNotBlank).collect(Collectors.toList());
                pointFeignClient.deleteRelationFacilityIds(facilityIds);
                iJcssService.deleteFacility(null, null, facilityIds);
            }catch (Exception e){
                log.error("删除关联基础设施失败，基础设施ID为{}",sewageUserList.stream().map(SewageUser::getFacilityId).filter(StringUtil::isNotBlank).collect(Collectors.toList()));
            }
            // 更新关联的提醒状态为已处理
            remindRecordMapper.updateStatusToHandled(tenantId, Arrays.asList(RemindRecordBusinessTypeEnum.PS_LICENSE.getType(),RemindRecordBusinessTypeEnum.PW_LICENSE.getType()), ids, RemindRecordStatusEnum.HANDLED.getType());
            // 删除当前排水户数据
           return this.removeByIds(ids);
        }
        return true;
    }

    @Override
    public DataStoreDTO<SewageUserInfoDTO> page(Pageable pageable, SewageUserPageQueryDTO query) {
        IPage<SewageUserInfoDTO> page = PageUtils.transferPage(pageable);

        int pageSize = pageable.getPageSize();
        int offset = pageable.getPageNumber() * pageSize;

        query.setLimit(pageSize);
        query.setOffset(offset);

        if (StringUtil.isNotBlank(query.getSortStr()) && query.getSortStr().contains(",")) {
            String[] arrays = query.getSortStr().split(",");
            if ("ASC".equalsIgnoreCase(arrays[1]) || "DESC".equalsIgnoreCase(arrays[1])) {
                query.setOrderField(arrays[0]);
                query.setOrderRule(arrays[1]);
            } else {
                throw new VortexException("排序传参有误");
            }
        }
        long num = baseMapper.querySewageUserCount(query);

        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, query);

        if (CollUtil.isNotEmpty(dataList)) {
            Set<String> pointIds = dataList.stream().map(SewageUserInfoDTO::getPointId).filter(CharSequenceUtil::isNotEmpty).collect(Collectors.toSet());
            Map<String, String> pointCodeMap =  pointFeignClient.getCodeByFacilityIds(pointIds);
            Map<String, String> userMap = this.queryStaffName(query.getTenantId());
            Map<String, String> deptDetailsMap = umsService.findOrgList(query.getTenantId()).stream().collect(Collectors.toMap(DeptOrgDetailDTO::getId, DeptOrgDetailDTO::getName));

            dataList.forEach(i -> {
                // 如果GIS信息不为空，则填充
                if (Objects.nonNull(i.getLocation())){
                    GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), i.getLocation());
                    i.setGeometryInfo(geometryInfoDTO);
                }
                if (StringUtil.isNotBlank(i.getManagerId())) {
                    i.setManagerName(userMap.get(i.getManagerId()));
                }
                if (StringUtil.isNotBlank(i.getManageUnitId())) {
                    i.setManageUnitName(deptDetailsMap.get(i.getManageUnitId()));
                }
                if(Objects.nonNull(i.getIndustryCategory())){
                    i.setIndustryCategoryName(IndustryCategoryEnum.getNameByType(i.getIndustryCategory()));
                }
                if(Objects.nonNull(i.getDrainageType())){
                    i.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                }
                if(Objects.nonNull(i.getSewageTreatmentFacilityType())){
                    i.setSewageTreatmentFacilityTypeName(SewageTreatmentFacilityTypeEnum.getNameByType(i.getSewageTreatmentFacilityType()));
                }
                if(Objects.nonNull(i.getSixSmallIndustryCategory())){
                    i.setSixSmallIndustryCategoryName(SewageUserCategoryEnum.getNameByType(i.getSixSmallIndustryCategory()));
                }
                if (CollUtil.isNotEmpty(pointCodeMap)) {
                    i.setPointCode(pointCodeMap.get(i.getPointId()));
                }
                if (i.getHasPwLicense() != null){
                    i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getHasPsLicense() != null){
                    i.setHasPsLicenseName(i.getHasPsLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfIndustrialEnterprise() != null){
                    i.setIfIndustrialEnterpriseName(i.getIfIndustrialEnterprise() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfImportant() != null){
                    i.setIfImportantName(i.getIfImportant() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getHasPwLicense() != null){
                    i.setHasPwLicenseName(i.getHasPwLicense() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                if (i.getIfInstallInterceptorSewer() != null){
                    i.setIfInstallInterceptorSewerName(i.getIfInstallInterceptorSewer() ? BooleanEnum.TRUE.getValue() : BooleanEnum.FALSE.getValue());
                }
                // 根据两类许可证的状态计算该排水户的状态(两个都有效则为有效，任一过期则为过期，否则任一即将过期则为即将过期)
                if (Boolean.FALSE.equals(i.getHasPwLicense()) && !i.getHasPsLicense()){
                    i.setStatus(SewageUserLicenseStatusEnum.NO_LICENSE.getType());
                } else {
                    if(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(i.getPsLicenseStatus()) && SewageUserLicenseStatusEnum.NOT_EXPIRE.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.NOT_EXPIRE.getType());
                    }else if(SewageUserLicenseStatusEnum.EXPIRED.getType().equals(i.getPsLicenseStatus())|| SewageUserLicenseStatusEnum.EXPIRED.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.EXPIRED.getType());
                    }else if(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(i.getPsLicenseStatus())||SewageUserLicenseStatusEnum.EXPIRING_SOON.getType().equals(i.getPwLicenseStatus())){
                        i.setStatus(SewageUserLicenseStatusEnum.EXPIRING_SOON.getType());
                    }
                }

            });
        }
        page.setTotal(num);
        page.setRecords(dataList);
        return new DataStoreDTO<>(page.getTotal(), page.getRecords());
    }
}
