package com.valdanix.cloud.zhsw.jcss.service.drainage.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.ObjectUtil;
import cn.hutool.core.util.StrUtil;
import cn.hutool.json.JSONObject;
import cn.hutool.json.JSONUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.baomidou.mybatisplus.core.conditions.query.QueryWrapper;
import com.baomidou.mybatisplus.core.toolkit.Wrappers;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.google.common.collect.Maps;
import com.valdanix.cloud.zhsw.jcss.component.BaseTemplateComponentDTO;
import com.valdanix.cloud.zhsw.jcss.component.ComponentValidator;
import com.valdanix.cloud.zhsw.jcss.domain.basic.BusinessFileRelation;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntity;
import com.valdanix.cloud.zhsw.jcss.domain.drainage.DrainageEntityLicense;
import com.valdanix.cloud.zhsw.jcss.dto.query.drainage.DrainageEntityTypeQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntityLicenseDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageEntitySaveUpdateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.drainage.DrainageLicenseRequestDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.basic.BusinessFileRelationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.response.drainage.DrainageEntityTypeDTO;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.LicenseTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.drainage.OperateEnum;
import com.valdanix.cloud.zhsw.jcss.enums.facility.FacilityValidatorEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.drainage.DrainageEntityMapper;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityLicenseService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityService;
import com.valdanix.cloud.zhsw.jcss.service.drainage.DrainageEntityTypeService;
import com.valdanix.cloud.zhsw.jcss.util.FacilityValidatorUtil;
import com.valdanix.cloud.zhsw.jcss.validator.FacilityValidator;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.function.Function;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.collections4.IterableUtils;
import org.apache.commons.collections4.MapUtils;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.util.Assert;
import org.springframework.util.StringUtils;

@Service
public class DrainageEntityServiceImpl extends ServiceImpl<DrainageEntityMapper, DrainageEntity> implements DrainageEntityService {

    @Resource
    private DrainageEntityLicenseService drainageEntityLicenseService;
    @Resource
    private DrainageEntityTypeService entityTypeService;
    @Resource
    private FacilityValidatorUtil facilityValidatorUtil;

    // 组装附件关联
    private void assemblyFile(List<BusinessFileRelationDTO> fileDTOs, String businessId, DrainageEntitySaveUpdateDTO dto,
                              List<BusinessFileRelation> files) {
        if (CollUtil.isEmpty(fileDTOs)) {
            return;
        }
        // Appends to the caller's list, with each relation bound to the given business ID and the
        // request's tenant. An empty or null input leaves the list unchanged.
        files.addAll(fileDTOs.stream().map(fileDTO -> {
            BusinessFileRelation file = new BusinessFileRelation();
            BeanUtils.copyProperties(fileDTO, file);
            file.setBusinessId(businessId);
            file.setTenantId(dto.getTenantId());
            return file;
        }).collect(Collectors.toList()));
    }


    // 证照保存
    private boolean saveLicense(List<DrainageEntityLicense> licenses, DrainageEntitySaveUpdateDTO dto,
                                OperateEnum operateEnum) {
        // An update deletes every PS and PW license of this entity and then inserts the rebuilt
        // list. The request must therefore carry the full license set, or the missing licenses are
        // lost.
        if (operateEnum.equals(OperateEnum.UPD)) {
            drainageEntityLicenseService.remove(Wrappers.<DrainageEntityLicense>lambdaQuery()
                    .eq(DrainageEntityLicense::getDrainageEntityId, dto.getId()).eq(DrainageEntityLicense::getLicenseType, LicenseTypeEnum.PS.getType()));
            drainageEntityLicenseService.remove(Wrappers.<DrainageEntityLicense>lambdaQuery()
                    .eq(DrainageEntityLicense::getDrainageEntityId, dto.getId()).eq(DrainageEntityLicense::getLicenseType, LicenseTypeEnum.PW.getType()));
        }
        // Single license rows taken from import columns are added only for imported data. Each
        // needs its has-flag set and a start date present.
        if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData()) {
            // 排水证
            if (Objects.nonNull(dto.getPsStartDate()) && dto.getHasPsLicense()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(dto.getPsLicenseNo())
                        .startDate(isValidDate(dto.getPsStartDate()))
                        .endDate(isValidDate(dto.getPsEndDate()))
                        .licenseType(LicenseTypeEnum.PS.getType())
                        .divisionId(dto.getDivisionId())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }

            // 排污证
            if (Objects.nonNull(dto.getPwStartDate()) && dto.getHasPwLicense()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(dto.getPwLicenseNo())
                        .startDate(isValidDate(dto.getPwStartDate()))
                        .endDate(isValidDate(dto.getPwEndDate()))
                        .licenseType(LicenseTypeEnum.PW.getType())
                        .divisionId(dto.getDivisionId())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }
        // License lists from the request are appended to the import rows, not used in place of
        // them.
        if (Objects.nonNull(dto.getPsLicenseFiles()) && CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            for (DrainageEntityLicenseDTO psLicenseFile : dto.getPsLicenseFiles()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(psLicenseFile.getLicenseNo())
                        .startDate(psLicenseFile.getStartDate())
                        .endDate(psLicenseFile.getEndDate())
                        .licenseType(LicenseTypeEnum.PS.getType())
                        .divisionId(dto.getDivisionId())
                        .receivingWater(psLicenseFile.getReceivingWater())
                        .inWater(psLicenseFile.getInWater())
                        .codLimit(psLicenseFile.getCodLimit())
                        .ndLimit(psLicenseFile.getNdLimit())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }
        if (Objects.nonNull(dto.getPwLicenseFiles()) && CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            for (DrainageEntityLicenseDTO pwLicenseFile : dto.getPwLicenseFiles()) {
                DrainageEntityLicense drainageEntityLicense = DrainageEntityLicense.builder()
                        .drainageEntityId(dto.getId())
                        .licenseNo(pwLicenseFile.getLicenseNo())
                        .startDate(pwLicenseFile.getStartDate())
                        .endDate(pwLicenseFile.getEndDate())
                        .licenseType(LicenseTypeEnum.PW.getType())
                        .divisionId(dto.getDivisionId())
                        .receivingWater(pwLicenseFile.getReceivingWater())
                        .inWater(pwLicenseFile.getInWater())
                        .codLimit(pwLicenseFile.getCodLimit())
                        .ndLimit(pwLicenseFile.getNdLimit())
                        .build();
                drainageEntityLicense.setTenantId(dto.getTenantId());
                licenses.add(drainageEntityLicense);
            }
        }

        // With no license to insert, the method reports success without calling the database.
        if (CollUtil.isNotEmpty(licenses)) {
            return drainageEntityLicenseService.saveBatch(licenses);
        }
        return true;
    }

    // 是否有交集
    public static boolean hasIntersection(List<String> list1, List<String> list2) {
        // retainAll changes list1 in place, so pass a list the caller owns and does not need
        // afterwards. Example: ["A","B"] with ["B","C"] leaves list1 as ["B"] and returns true.
        list1.retainAll(list2);
        return !list1.isEmpty();
    }

    // 基础数据校验
    private void checkData(DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {
        // On update the target row must exist before anything else is checked.
        if (operateEnum.equals(OperateEnum.UPD)) {
            int count = count(new LambdaQueryWrapper<DrainageEntity>().eq(DrainageEntity::getId, dto.getId()));
            Assert.isTrue(count == 1, "数据不存在");
        }

        List<String> psString = new ArrayList<>();
        if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
            psString = dto.getPsLicenseFiles().stream().map(DrainageEntityLicenseDTO::getLicenseNo).collect(Collectors.toList());
        }
        List<String> pwString = new ArrayList<>();
        if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
            pwString = dto.getPwLicenseFiles().stream().map(DrainageEntityLicenseDTO::getLicenseNo).collect(Collectors.toList());
        }
        // A license number may not appear in both the PS and PW lists. The PS list is consumed by
        // the check and is not used afterwards.
        if (CollUtil.isNotEmpty(psString) && CollUtil.isNotEmpty(pwString)) {
            boolean hasIntersection = hasIntersection(psString, pwString);
            Assert.isTrue(!hasIntersection, "排水排污编码不能重复！");
        }
        Assert.isTrue(StrUtil.isNotEmpty(dto.getDrainageEntityTypeId()), "类型不能为空");

        boolean importData = ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData();

        // The facility ID is required only on update.
        Assert.isTrue(
                !(operateEnum.equals(OperateEnum.UPD)) ||
                        !StringUtils.isEmpty(dto.getFacilityId()),
                "设施ID不可为空！"
        );
        // Duplicate checks run before the optional extended-field validation, so a duplicate name
        // is reported first.
        checkRepeat(dto, operateEnum);
        //按需校验扩展字段
        if (null != dto.getNeedValidate() && dto.getNeedValidate()) {
            this.validate(dto);
        }
        checkLicense(dto);
    }

    // 验证
    private void validate(DrainageEntitySaveUpdateDTO dto) {
        DrainageEntityTypeDTO type = entityTypeService.getById(dto.getDrainageEntityTypeId());
        List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> fields = type.getFieldJson();
        if (StrUtil.isNotEmpty(dto.getCategoryId())) {
            DrainageEntityTypeDTO category = entityTypeService.getById(dto.getCategoryId());
            Boolean categoryHasField = ObjectUtil.isNotEmpty(category)
                    && CollUtil.isNotEmpty(category.getFieldJson());
            // The category's field configuration replaces the type's only when the category has at
            // least one field. Otherwise the type's fields still apply.
            fields = categoryHasField ? category.getFieldJson() : fields;
        }
        if (CollUtil.isEmpty(fields)) {
            return;
        }

        JSONObject validateDataJson = JSONUtil.parseObj(dto);

        boolean hasDataJson = StrUtil.isNotEmpty(dto.getDataJson());
        if (hasDataJson) {
            JSONObject parseObj = JSONUtil.parseObj(dto.getDataJson());
            if (CollUtil.isNotEmpty(parseObj)) {
                // Keys from dataJson overwrite DTO properties of the same name, so extended values
                // win over top-level ones.
                validateDataJson.putAll(parseObj);
            }
        }
        List<String> msgList = new ArrayList<>();
        if (MapUtils.isNotEmpty(validateDataJson)) {
            fields.stream().filter(com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO::getEnabled).forEach(field -> {
                com.alibaba.fastjson.JSONObject parameter = field.getComponent().getParameter();
                Integer maxLength = field.getMaxLength();
                if (Objects.nonNull(parameter)) {
                    // Only components with a parameter object take part in validation. Fields
                    // without one are not validated.
                    BaseTemplateComponentDTO validateComponentDTO = parameter.toJavaObject(BaseTemplateComponentDTO.class);
                    for (ComponentValidator validatorDto : validateComponentDTO.getValidators()) {
                        //需要联动校验的字段的联动值为真
                        if (null != field.getLinkedDisplay() && field.getLinkedDisplay() &&
                                org.apache.commons.lang3.StringUtils.equals(validatorDto.getName(),
                                        FacilityValidatorEnum.REQUIRE.name())
                        ) {
                            List<String> linkedValues = field.getLinkedValues();
                            //联动key和联动Value
                            String linkedKey = field.getLinkedKey();
                            String linkedCheckValue = validateDataJson.getStr(linkedKey);
                            //需要联动校验的字段的联动值为真，且联动字段的值不在联动值列表中，跳过整个非空校验工作
                            boolean needCheck = CollectionUtils.isNotEmpty(linkedValues) && null != linkedCheckValue && linkedValues.contains(linkedCheckValue);
                            if (!needCheck) {
                                continue;
                            }
                        }
                        FacilityValidator validator = facilityValidatorUtil.getValidatorByName(validatorDto.getName());
                        String value = field.getKey();
                        // Validation looks up the value by the field's key in the merged JSON. A
                        // field with no key is skipped.
                        if (Objects.nonNull(value)) {
                            String name = validatorDto.getName();
                            if ("STRING_MAX".equals(name) && Objects.nonNull(maxLength)) {
                                // This writes the field's maxLength into the validator definition
                                // itself, replacing any parameter set in the component.
                                validatorDto.setParameter(maxLength);
                            }
                            boolean pass = validator.validate(validateDataJson.get(value), validatorDto.getParameter(), dto.getTenantId());
                            if (!pass) {
                                validator.setMessage(validatorDto.getMsg());
                                msgList.add(field.getName() + validator.getMessage());
                            }
                        }
                    }
                }
            });
        }
        // All failures are collected first and then reported together as one comma-joined message.
        Assert.isTrue(msgList.size() == 0, String.join(",", msgList));
    }

    private Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> getExtendFieldMap(String tenantId) {
        // 根据租户查询排水户类型数据
        DrainageEntityTypeQueryDTO typeQuery = new DrainageEntityTypeQueryDTO();
        typeQuery.setTenantId(tenantId);
        List<DrainageEntityTypeDTO> typeList = entityTypeService.list(typeQuery, null);

        Map<String, com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> fieldMap = Maps.newHashMap();
        if (CollUtil.isEmpty(typeList)) {
            return fieldMap;
        }

        List<List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO>> list = typeList.stream().filter(typeDTO -> CollUtil.isNotEmpty(typeDTO.getFieldJson())).map(DrainageEntityTypeDTO::getFieldJson).collect(Collectors.toList());

        if (CollUtil.isEmpty(list)) {
            return fieldMap;
        }
        for (List<com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO> dtoList : list) {
            if (CollUtil.isEmpty(dtoList)) {
                continue;
            }
            // toMap throws IllegalStateException if one type repeats a key. A key shared by
            // several types keeps the definition from the type listed last.
            fieldMap.putAll(dtoList.stream().collect(Collectors.toMap(com.valdanix.cloud.zhsw.jcss.component.ExtendFieldDTO::getKey, Function.identity())));
        }
        return fieldMap;
    }

    private void checkLicense(DrainageEntitySaveUpdateDTO dto) {
    }

    // 校验重复
    private void checkRepeat(DrainageEntitySaveUpdateDTO dto, OperateEnum operateEnum) {
        // Two wrappers are used because conditions accumulate on a wrapper. Sharing one would add
        // the name condition to the credit-code query.
        QueryWrapper<DrainageEntity> queryWrapper = new QueryWrapper<>();
        QueryWrapper<DrainageEntity> creditCodeWrapper = new QueryWrapper<>();
        if (operateEnum.equals(OperateEnum.UPD)) {
            // On update the record's own row is excluded, so it does not count as a duplicate of
            // itself.
            queryWrapper.lambda().ne(DrainageEntity::getId, dto.getId());
            creditCodeWrapper.lambda().ne(DrainageEntity::getId, dto.getId());
        }

        queryWrapper.lambda().eq(DrainageEntity::getName, dto.getName());
        int num = count(queryWrapper);
        Assert.isTrue(num == 0, "排水户名称已存在！");

        // Credit code uniqueness is checked only when a code is given. Blank codes may repeat.
        if (StrUtil.isNotEmpty(dto.getCreditCode())) {
            creditCodeWrapper.lambda().eq(DrainageEntity::getCreditCode, dto.getCreditCode());
            Assert.isTrue(count(creditCodeWrapper) == 0, "排水户统一信用代码已存在！");
        }
    }

    // 根据证照类型 计算状态
    private void populatedLicenseStatus(DrainageEntity drainageEntity, DrainageEntitySaveUpdateDTO dto) {
        if (ObjectUtil.isNotEmpty(dto.getHasHtLicense()) &&
                dto.getHasHtLicense() &&
                Objects.nonNull(dto.getHtEndTime()) &&
                Objects.nonNull(dto.getHtStartTime())) {
            String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getHtEndTime());
            String startDate = DrainageEntityServiceImpl.this.isValidDate(dto.getHtStartTime());
            // The start and end times stored here are the normalised values, and either may be
            // null if its text did not parse.
            drainageEntity.setHtLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                    .endDate(endDate)
                    .type("3")
                    .tenantId(drainageEntity.getTenantId())
                    .build()));

            drainageEntity.setHtStartTime(startDate);
            drainageEntity.setHtEndTime(endDate);
        }

        if (ObjectUtil.isNotEmpty(dto.getHasPsLicense()) && dto.getHasPsLicense()) {
            if (CollUtil.isNotEmpty(dto.getPsLicenseFiles())) {
                // The end dates are compared as strings, newest first. This order is correct only
                // while they are in "yyyy-MM-dd" form.
                List<DrainageEntityLicenseDTO> collect = dto.getPsLicenseFiles().stream().sorted(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate).reversed()).collect(Collectors.toList());
                String endDate = IterableUtils.first(collect).getEndDate();
                drainageEntity.setPsLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("1")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                // The expiry date saved is the latest end date among the submitted PS license
                // files.
                drainageEntity.setPsLicenseExpireDate(endDate);
            }
            // This runs after the file-based branch, so for imported data the import end date
            // overrides the latest file end date.
            if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData() && Objects.nonNull(dto.getPsEndDate())) {
                String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getPsEndDate());
                drainageEntity.setPsLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("1")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPsLicenseExpireDate(endDate);
            }
        }

        if (ObjectUtil.isNotEmpty(dto.getHasPwLicense()) && dto.getHasPwLicense()) {
            if (CollUtil.isNotEmpty(dto.getPwLicenseFiles())) {
                List<DrainageEntityLicenseDTO> collect = dto.getPwLicenseFiles().stream().sorted(Comparator.comparing(DrainageEntityLicenseDTO::getEndDate).reversed()).collect(Collectors.toList());
                String endDate = IterableUtils.first(collect).getEndDate();
                drainageEntity.setPwLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("2")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPwLicenseExpireDate(endDate);
            }
            if (ObjectUtil.isNotEmpty(dto.getImportData()) && dto.getImportData() && Objects.nonNull(dto.getPwEndDate())) {
                String endDate = DrainageEntityServiceImpl.this.isValidDate(dto.getPwEndDate());
                drainageEntity.setPwLicenseStatus(queryLicenseStatus(DrainageLicenseRequestDTO.builder()
                        .endDate(endDate)
                        .type("2")
                        .tenantId(drainageEntity.getTenantId())
                        .build()));
                drainageEntity.setPwLicenseExpireDate(endDate);
            }
        }

    }

    // 日期转换
    private String isValidDate(String dateString) {
        // A new formatter is built on each call because SimpleDateFormat is not thread-safe.
        // Strict mode makes "2023-02-30" fail and return null instead of rolling over to March.
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        dateFormat.setLenient(false);
        try {
            // Parsing then formatting normalises the text. For example, "2023-1-5" becomes
            // "2023-01-05". Text after a valid date is ignored, so "2023-01-05 10:00" also gives
            // "2023-01-05".
            Date date = dateFormat.parse(dateString);
            // 如果成功解析，则返回格式化后的日期字符串
            return dateFormat.format(date);
        } catch (ParseException e) {
            // 如果解析失败，返回null
            return null;
        }
    }
}
