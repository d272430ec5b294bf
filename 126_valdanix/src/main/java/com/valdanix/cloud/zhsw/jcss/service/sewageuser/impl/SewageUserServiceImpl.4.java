package com.valdanix.cloud.zhsw.jcss.service.sewageuser.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.date.DatePattern;
import cn.hutool.core.date.LocalDateTimeUtil;

import com.baomidou.mybatisplus.core.toolkit.CollectionUtils;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.GeometryInfoDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DeptOrgDetailDTO;
import com.valdanix.cloud.sdk.api.dto.ums.DivisionDTO;
import com.valdanix.cloud.sdk.api.dto.ums.UserStaffDetailDTO;
import com.valdanix.cloud.sdk.api.service.IUmsService;
import com.valdanix.cloud.vfs.lite.base.dto.excel.ExcelReadDTO;
import com.valdanix.cloud.zhsw.jcss.domain.sewage.SewageUser;
import com.valdanix.cloud.zhsw.jcss.dto.query.basic.PointQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.query.sewageuser.SewageUserPageQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.PointDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.cockpit.ChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireDetailDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.LicenseExpireNumDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserChartDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserInfoDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.sewageuser.SewageUserTotalDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.PointAppendantEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.excel.SewageUserImportExcelDTO;
import com.valdanix.cloud.zhsw.jcss.enums.gis.CoordinateSystemTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserCategoryEnum;
import com.valdanix.cloud.zhsw.jcss.enums.sewageuser.SewageUserDrainageTypeEnum;
import com.valdanix.cloud.zhsw.jcss.manager.UmsManagerService;
import com.valdanix.cloud.zhsw.jcss.mapper.sewageuser.SewageUserMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.PointService;
import com.valdanix.cloud.zhsw.jcss.service.sewageuser.SewageUserService;
import com.valdanix.cloud.zhsw.jcss.util.ExcelUtils;
import com.valdanix.cloud.zhsw.jcss.util.GisSpaceUtils;
import com.valdanix.cloud.zhsw.jcyj.exception.UnifiedException;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import jodd.util.StringUtil;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;
import org.springframework.web.multipart.MultipartFile;

@Service
public class SewageUserServiceImpl extends ServiceImpl<SewageUserMapper, SewageUser> implements SewageUserService {

    @Resource
    private IUmsService umsService;

    @Resource
    private UmsManagerService umsManagerService;

    @Resource
    private PointService pointFeignClient;

    /**
     * rollbackFor Exception rolls back the whole batch if any row or the save fails.
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public String importExcel(String tenantId, MultipartFile file, String fileName) {
        ExcelReadDTO<SewageUserImportExcelDTO> readExcel;
        List<SewageUserImportExcelDTO> dataList;
        try {
            // 读取excel中的所有实体
            readExcel = ExcelUtils.readExcel(file, SewageUserImportExcelDTO.class, 1, null, null, null);
            if (readExcel != null && CollectionUtils.isEmpty(readExcel.getDatas())) {
                return "excel为空！";
            }
            dataList = new ArrayList<>(readExcel.getDatas());
        }catch (Exception e) {
            // Any read failure is reported as one generic message, and the cause is dropped.
            throw new IllegalArgumentException("读取文件信息有误！");
        }
        Map<String, SewageUser> sewageUserMap = new HashMap<>(16);
        List<SewageUser> sewageUserList = this.list(Wrappers.<SewageUser>lambdaQuery()
                .eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(sewageUserList)) {
            // If existing records share a name, the last one listed is the one updated.
            sewageUserMap.putAll(sewageUserList
                    .stream().collect(Collectors.toMap(SewageUser::getName, Function.identity(), (e1, e2) -> e2)));
        }
        Map<String, PointDTO> pointMap = new HashMap<>(16);
        PointQueryDTO queryDTO = new PointQueryDTO();
        queryDTO.setAppendant(PointAppendantEnum.PSH.getKey());
        queryDTO.setTenantId(tenantId);
        List<PointDTO> pointList = pointFeignClient.sdkList(queryDTO);
        if (CollUtil.isNotEmpty(pointList)) {
            // Point codes and the name lookups below keep the first entry on a clash.
            pointMap.putAll(pointList
                    .stream().collect(Collectors.toMap(PointDTO::getCode, Function.identity(), (e1, e2) -> e1)));
        }
        Map<String, String> userMap = new HashMap<>(16);
        // 获取租户下的所有用户信息
        List<UserStaffDetailDTO> users = umsManagerService.usersByTenantId(tenantId);
        if (CollUtil.isNotEmpty(users)) {
            userMap.putAll(users.stream().collect(Collectors.toMap(UserStaffDetailDTO::getStaffName, UserStaffDetailDTO::getStaffId, (e1, e2) -> e1)));
        }
        Map<String, String> divisionMap = new HashMap<>(16);
        // 获取租户下的行政区域信息
        List<DivisionDTO> divisionList = umsManagerService.divisionsByTenantId(tenantId);
        if (CollUtil.isNotEmpty(divisionList)) {
            divisionMap.putAll(divisionList
                    .stream().collect(Collectors.toMap(DivisionDTO::getName, DivisionDTO::getId, (e1, e2) -> e1)));
        }
        Map<String, String> deptDetailsMap = umsService.findOrgList(tenantId)
                .stream()
                .collect(Collectors.toMap(DeptOrgDetailDTO::getName, DeptOrgDetailDTO::getId,  (e1, e2) -> e1));
        List<SewageUser> saveOrUpdateList = new ArrayList<>();
        Set<String> sewageUserNames = new HashSet<>();
        // 存储更新的管点
        Map<String, PointDTO> updPointMap = new HashMap<>(16);
        for (SewageUserImportExcelDTO sewage : dataList) {
            this.checkAssemblyData(sewage, pointMap, userMap, divisionMap, updPointMap, deptDetailsMap);
            // Names must be unique within one sheet. One duplicate aborts the whole import before
            // anything is saved.
            if (sewageUserNames.contains(sewage.getName())) {
                throw new IllegalArgumentException(String.format("存在重复的排水户名称「%s」", sewage.getName()));
            }
            sewageUserNames.add(sewage.getName());
            SewageUser sewageUser = new SewageUser();
            String id = null;
            // A row whose name already exists for the tenant updates that record and keeps its id.
            // Any other row gets a null id and becomes a new record.
            if (sewageUserMap.containsKey(sewage.getName())) {
                sewageUser = sewageUserMap.get(sewage.getName());
                id = sewageUser.getId();
                // 判断排水户名称与管点是否一致
                if (pointMap.containsKey(sewage.getPointCode()) &&
                        StringUtil.isNotBlank(pointMap.get(sewage.getPointCode()).getRelationFacilityId())
                        && !pointMap.get(sewage.getPointCode()).getFacilityId().equals(sewage.getPointId())
                ) {
                    throw new UnifiedException(String.format("排水户名称为「%s」的管点与存在绑定的管点不一致", sewage.getName()));
                }
            }else {
                // A new user may not take a point that already has a relation facility id.
                if (pointMap.containsKey(sewage.getPointCode())
                    && StringUtil.isNotBlank(pointMap.get(sewage.getPointCode()).getRelationFacilityId())
                ) {
                    throw new UnifiedException(String.format("排水户名称为「%s」的管点已经被绑定！", sewage.getName()));
                }
            }
            BeanUtils.copyProperties(sewage, sewageUser);
            // Geometry always comes from the matched point, not from the sheet.
            sewageUser.setGeometryInfo(pointMap.get(sewage.getPointCode()).getGeometryInfo());
            // The id is set after copying so the stored id, or null, wins over anything copied
            // from the sheet.
            sewageUser.setId(id);
            sewageUser.setTenantId(tenantId);
            this.assemblyGeometryData(sewageUser);
            saveOrUpdateList.add(sewageUser);
        }
        // 保存数据
        this.saveData(tenantId, saveOrUpdateList, updPointMap);
        return "上传成功";
    }

    @Override
    public SewageUserTotalDTO sewageTotal(String tenantId) {
        SewageUserTotalDTO dto = new SewageUserTotalDTO();
        List<SewageUser> list = this.list(Wrappers.<SewageUser>lambdaQuery().eq(SewageUser::getTenantId, tenantId));
        dto.setSewageUserNum(list.size());
        dto.setImportSewageUserNum((int) list.stream().filter(SewageUser::getIfImportant).count());
        // Ordinary is whatever is not important, so the three counts always add up.
        dto.setOrdinarySewageUserNum(dto.getSewageUserNum() - dto.getImportSewageUserNum());
        return dto;
    }

    @Override
    public List<SewageUserChartDTO> sewageUserTotal(String tenantId) {
        List<SewageUserChartDTO> dataList = new ArrayList<>();
        Map<Integer, Long> dataMap = new HashMap<>(16);
        List<SewageUser> list = this.list(Wrappers.<SewageUser>lambdaQuery().eq(SewageUser::getTenantId, tenantId));
        if (CollUtil.isNotEmpty(list)) {
            dataMap.putAll(list
                    .stream().filter(e -> e.getIfImportant().equals(false) && e.getSixSmallIndustryCategory() != null)
                    .collect(Collectors.groupingBy(SewageUser::getSixSmallIndustryCategory,Collectors.counting())));
        }
        SewageUserChartDTO importUser = new SewageUserChartDTO();
        importUser.setLegend(SewageUserCategoryEnum.QY.getValue());
        // Important users are all counted under the QY legend whatever their category, and this
        // entry is always first.
        importUser.setNum((int) list.stream().filter(e -> e.getIfImportant().equals(true)).count());
        dataList.add(importUser);
        for (SewageUserCategoryEnum value : SewageUserCategoryEnum.values()) {
            if (!value.getType().equals(SewageUserCategoryEnum.QY.getType())) {
                SewageUserChartDTO chartDTO = new SewageUserChartDTO();
                chartDTO.setLegend(value.getValue());
                if (dataMap.containsKey(value.getType())) {
                    chartDTO.setNum(dataMap.get(value.getType()).intValue());
                }else {
                    chartDTO.setNum(0);
                }
                dataList.add(chartDTO);
            }
        }
        return dataList;
    }

    @Override
    public LicenseExpireNumDTO licenseExpireRemind(String tenantId) {
        LicenseExpireNumDTO licenseDTO = new LicenseExpireNumDTO();
        licenseDTO.setPsLicenseNum(0);
        licenseDTO.setPwLicenseNum(0);
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<SewageUserInfoDTO> sewageUserList = this.baseMapper.querySewageUserList(null, queryDTO);
        if (CollUtil.isNotEmpty(sewageUserList)) {
            List<LicenseExpireDetailDTO> psList = new ArrayList<>();
            List<LicenseExpireDetailDTO> pwList = new ArrayList<>();
            // Only users holding at least one of the two licenses are considered. One user can
            // appear in both lists.
            sewageUserList.stream().filter(e ->
                    (Objects.nonNull(e.getHasPsLicense()) && e.getHasPsLicense()) || (Objects.nonNull(e.getHasPwLicense()) && e.getHasPwLicense())
            ).forEach(i -> {
                LicenseExpireDetailDTO psDTO = new LicenseExpireDetailDTO();
                LicenseExpireDetailDTO pwDTO = new LicenseExpireDetailDTO();
                psDTO.setId(i.getId());
                psDTO.setFacilityId(i.getFacilityId());
                psDTO.setName(i.getName());
                psDTO.setSixSmallIndustryCategory(i.getRemindType());
                psDTO.setExpireDate(i.getPsLicenseExpireDate());

                pwDTO.setName(i.getName());
                pwDTO.setSixSmallIndustryCategory(i.getRemindType());
                pwDTO.setFacilityId(i.getFacilityId());
                pwDTO.setExpireDate(i.getPwLicenseExpireDate());
                // A user joins each list only for the license it holds. Drainage type is filled
                // only on the ps entry.
                if (Boolean.TRUE.equals(i.getHasPsLicense())) {
                    psDTO.setDrainageType(i.getDrainageType());
                    psDTO.setDrainageTypeName(SewageUserDrainageTypeEnum.getNameByType(i.getDrainageType()));
                    psList.add(psDTO);
                }
                if (Boolean.TRUE.equals(i.getHasPwLicense())) {
                    pwList.add(pwDTO);
                }
            });
            // Expiry dates are ISO yyyy-MM-dd strings, so string order is date order. Users
            // without a date sort last.
            psList.sort((Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(String::compareTo))));
            pwList.sort((Comparator.comparing(LicenseExpireDetailDTO::getExpireDate, Comparator.nullsLast(String::compareTo))));
            licenseDTO.setPsList(psList);
            licenseDTO.setPwList(pwList);
            licenseDTO.setPsLicenseNum(psList.size());
            licenseDTO.setPwLicenseNum(pwList.size());
        }
        return licenseDTO;
    }

    @Override
    public Boolean updateStatus(Integer status, String id, Integer licenseType) {
        Assert.isTrue(Objects.nonNull(status), "status not empty");
        Assert.isTrue(StringUtil.isNotBlank(id), "id not empty");
        Assert.isTrue(Objects.nonNull(licenseType), "licenseType not empty");
        SewageUser sewageUser = this.getById(id);
        Assert.isTrue(Objects.nonNull(sewageUser), "数据不存在！");
        // A licenseType that is neither PS nor PW changes nothing, but the record is still written
        // back.
        if (licenseType.equals(LicenseTypeEnum.PS.getType())) {
            sewageUser.setPsLicenseStatus(status);
        } else if (licenseType.equals(LicenseTypeEnum.PW.getType())) {
            sewageUser.setPwLicenseStatus(status);
        }
        return this.updateById(sewageUser);
    }

    /**
     * @description 功能描述: 提醒到期处置刷新
     * @param: tenantId
     * @return: void
     */
    @Override
    @Transactional(rollbackFor = Exception.class)
    public void adjustRemindDealExpire(String tenantId, String id) {
        Assert.isTrue(StringUtil.isNotBlank(tenantId), "tenantId not empty");
        try {
            SewageUserPageQueryDTO sewageUserPageQueryDTO = new SewageUserPageQueryDTO();
            sewageUserPageQueryDTO.setTenantId(tenantId);
            // A null id refreshes every user of the tenant; otherwise only that one.
            if (Objects.nonNull(id)) {
                sewageUserPageQueryDTO.setIdList(Collections.singletonList(id));
            }
            List<SewageUserInfoDTO> sewageUserList = baseMapper.querySewageUserList(null, sewageUserPageQueryDTO);
            if (CollUtil.isNotEmpty(sewageUserList)) {
                // peek mutates each element in place; the collect is what forces the stream to
                // run, so it must stay.
                sewageUserList = sewageUserList.stream().peek(e1 -> {
                    if (e1.getLocation() != null) {
                        GeometryInfoDTO geometryInfoDTO = GisSpaceUtils.getGeometryInfoDto(CoordinateSystemTypeEnum.WGS84.getValue(), e1.getLocation());
                        // getLngLats is split on the comma as "lng,lat".
                        e1.setLongitude(geometryInfoDTO.getLngLats().split(",")[0]);
                        e1.setLatitude(geometryInfoDTO.getLngLats().split(",")[1]);
                    }
                    // 处理日期类型的数据
                    if (e1.getTimeType() != null && e1.getTimeType() == 0 && StringUtils.hasText(e1.getPsLicenseExpireDate()) && e1.getTimeLength() != null) {
                        // Remind date is the expiry date moved back by timeLength days when
                        // timeType is 0, e.g. a timeLength of 30 gives a date 30 days before
                        // expiry. Only timeType 0 and 1 produce a remind date.
                        e1.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPsLicenseExpireDate()).plusDays(-e1.getTimeLength())));
                    }
                    if (e1.getTimeType() != null && e1.getTimeType() == 0 && e1.getTimeLength() != null && StringUtils.hasText(e1.getPwLicenseExpireDate())) {
                        e1.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPwLicenseExpireDate()).plusDays(-e1.getTimeLength())));
                    }
                    // 处理月类型的数据
                    if (e1.getTimeType() != null && e1.getTimeType() == 1 && StringUtils.hasText(e1.getPsLicenseExpireDate()) && e1.getTimeLength() != null) {
                        // With timeType 1 the shift is in months. java.time clamps to the last
                        // valid day, so the 31st minus one month can land on the 30th or earlier.
                        e1.setPsRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPsLicenseExpireDate()).plusMonths(-e1.getTimeLength())));
                    }
                    if (e1.getTimeType() != null && e1.getTimeType() == 1 && e1.getTimeLength() != null && StringUtils.hasText(e1.getPwLicenseExpireDate())) {
                        e1.setPwRemindDate(LocalDateTimeUtil.formatNormal(LocalDate.parse(e1.getPwLicenseExpireDate()).plusMonths(-e1.getTimeLength())));
                    }
                }).collect(Collectors.toList());
                // 已过期
                Set<String> psExpiredIds = new HashSet<>();
                // 即将过期
                Set<String> psExpiringSoonIds = new HashSet<>();
                // 仍然有效的
                Set<String> psUnExpireIds = new HashSet<>();
                // 取水已过期
                Set<String> pwExpiredIds = new HashSet<>();
                // 即将过期
                Set<String> pwExpiringSoonIds = new HashSet<>();
                // 仍然有效的
                Set<String> pwUnExpireIds = new HashSet<>();
                sewageUserList.forEach(i -> {
                    this.dealLicense(i, psExpiredIds, psExpiringSoonIds, psUnExpireIds, pwExpiredIds, pwExpiringSoonIds, pwUnExpireIds);
                    // The id sets are shared across iterations and only grow, so each call
                    // receives every id classified so far, not just the current row's.
                    this.updateStatus(psExpiredIds, psExpiringSoonIds, psUnExpireIds, pwExpiredIds, pwExpiringSoonIds, pwUnExpireIds, tenantId);
                });
            }
        }catch (Exception e) {
            // Every failure is rethrown as UnifiedException carrying only the message. Under
            // rollbackFor Exception the transaction still rolls back.
            throw new UnifiedException(e.getMessage());
        }
    }

    @Override
    public List<ChartDTO> queryLicenseStatusAnalysis(String tenantId) {
        List<ChartDTO> list = new ArrayList<>();
        SewageUserPageQueryDTO queryDTO = new SewageUserPageQueryDTO();
        queryDTO.setTenantId(tenantId);
        List<SewageUserInfoDTO> dataList = baseMapper.querySewageUserList(null, queryDTO);
        // 已过期
        int expiredNum = 0;
        int expiringSoonNum = 0;
        int normalNum = 0;
        LocalDate now = LocalDate.now();
        // 判断是否正常 过期 即将过期
        // 已发证 过期：证过期 即将过期：提醒时间在当前时间往前看且没有过期  正常：不是上述两种
        for (SewageUserInfoDTO item : dataList) {
            boolean ifNormal = true;
            // Expired wins over expiring soon. Either license with an expiry date strictly before
            // today marks the user expired, and an expiry of today does not count.
            if (
                (StringUtil.isNotBlank(item.getPsLicenseExpireDate()) && LocalDate.parse(item.getPsLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
                || (StringUtil.isNotBlank(item.getPwLicenseExpireDate()) && LocalDate.parse(item.getPwLicenseExpireDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
            ) {
                expiredNum++;
                ifNormal = false;
            }
            // Only reached when not expired. A remind date before today makes the user expiring
            // soon. Users with no dates at all fall through to normal, so each user lands in
            // exactly one bucket.
            if (ifNormal && (
                (StringUtil.isNotBlank(item.getPsRemindDate()) && LocalDate.parse(item.getPsRemindDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
                || (StringUtil.isNotBlank(item.getPwRemindDate()) && LocalDate.parse(item.getPwRemindDate(), DatePattern.NORM_DATE_FORMATTER).isBefore(now))
            )) {
                expiringSoonNum++;
                ifNormal = false;
            }
            if (ifNormal) {
                normalNum++;
            }
        }
        ChartDTO normal = new ChartDTO();
        normal.setName("正常");
        normal.setValue(String.valueOf(normalNum));
        ChartDTO expiringSoon = new ChartDTO();
        expiringSoon.setName("即将过期");
        expiringSoon.setValue(String.valueOf(expiringSoonNum));
        ChartDTO expired = new ChartDTO();
        expired.setName("已过期");
        expired.setValue(String.valueOf(expiredNum));
        // The output order is fixed as normal, expiring soon, expired.
        list.add(normal);
        list.add(expiringSoon);
        list.add(expired);
        return list;
    }

}
