/*
 * Builds an LED display program from a facility's screen configuration, pushes it to the LED
 * server, and then replaces the stored configuration rows for that facility. configuration
 * validates the request and loads the format's templates and the facility. It builds one program
 * from the first configuration entry, filling an "@w@" placeholder with a real-time factor value,
 * creates it on the LED server, and publishes it when that entry is enabled. It then deletes the
 * matching rows, marks every remaining row of the facility as not new, and inserts one new row per
 * entry, all sharing the program id. The other public methods are mapper queries, some guarded by
 * null checks.
 */
package com.valdanix.cloud.zhsw.jcss.service.basic.impl;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.lang.Assert;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.conditions.query.LambdaQueryWrapper;
import com.valdanix.cloud.sdk.api.dto.device.factor.FactorValueSdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.jcss.reborn.FacilityDTO;
import com.valdanix.cloud.sdk.api.service.IFactorRealTimeService;
import com.valdanix.cloud.sdk.api.service.IJcssService;
import com.valdanix.cloud.zhsw.jcss.domain.basic.LedConfiguration;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedConfigurationDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedQueryDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.LedTemplateDTO;
import com.valdanix.cloud.zhsw.jcss.dto.request.basic.led.TempDTO;
import com.valdanix.cloud.zhsw.jcss.enums.basic.IssuedTypeEnum;
import com.valdanix.cloud.zhsw.jcss.enums.basic.NewDataEnum;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LedConfigurationMapper;
import com.valdanix.cloud.zhsw.jcss.mapper.basic.LedTemplateMapper;
import com.valdanix.cloud.zhsw.jcss.service.basic.LedService;
import com.valdanix.tool.led.api.dto.LedItemsParams;
import com.valdanix.tool.led.api.dto.LedProgram;
import com.valdanix.tool.led.api.dto.LogFont;
import com.valdanix.tool.led.api.service.LedServer;

import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

/**
 * Besides the injected collaborators the bean keeps only static constants, and each call builds
 * its own SimpleDateFormat, so no formatter is shared between calls.
 */
@Service
public class LedServiceImpl  implements LedService {

    @Resource
    private LedTemplateMapper ledTemplateMapper;

    @Resource
    private LedConfigurationMapper ledConfigurationMapper;

    @Resource
    private LedServer ledServer;

    @Resource
    private IJcssService jcssService;

    @Resource
    private IFactorRealTimeService factorRealTimeService;

    /**
     * 模板数据变形
     */
    public final static String TEMPLATE = "@w@";

    private static final Pattern pattern = Pattern.compile("@(.*?)@");

    @Override
    public LedProgram configuration(LedDTO ledDTO) {

        this.validateData(ledDTO);

        List<LedTemplateDTO> ledTemplateDTOList = ledTemplateMapper.selectByFormatId(ledDTO.getLedTempDTO().getFormatId());
        // Only a null list is caught here; an empty list still fails the count check below,
        // because any non-empty configuration list is longer than zero templates.
        if (Objects.isNull(ledTemplateDTOList)) {
            throw new RuntimeException("请选择模板！");
        }

        // The facility's code is the target that the program is published to.
        FacilityDTO facilityDTO = jcssService.get(ledDTO.getTenantId(), ledDTO.getFacilityId());

        List<LedConfigurationDTO> ledConfigurationDTOList = ledDTO.getLedConfigurationDTOList();

        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        // An eight-digit yyyyMMdd stamp of the current day in the server's default time zone,
        // shared by every row inserted below.
        String name = df.format(System.currentTimeMillis());

        // Rejects an empty configuration list and any request with more split screens than the
        // format has templates; an equal count passes.
        if (!CollUtil.isNotEmpty(ledConfigurationDTOList) || ledTemplateDTOList.size() < ledConfigurationDTOList.size()) {
            throw new RuntimeException("分屏数量应小于模板数量！");
        }

        //下发
        Integer programId = issued(ledConfigurationDTOList, ledDTO.getTenantId());

        //启用时发布节目
        if (ledConfigurationDTOList.get(0).getEnable() && Objects.nonNull(programId)) {
            // Only the first entry's enable flag decides publishing; the flags of later entries
            // are just stored.
            ledServer.publish(programId, facilityDTO.getCode(), null);
        }

        //添加数据库前删除记录
        LambdaQueryWrapper<LedConfiguration> ledConfigurationLambdaQueryWrapper = new LambdaQueryWrapper<>();

        // The wrapper is reused, so clear() after each delete stops the conditions of earlier
        // templates from piling onto the next one.
        for (LedConfigurationDTO dto : ledConfigurationDTOList) {
            ledConfigurationLambdaQueryWrapper.eq(LedConfiguration::getFacilityId, ledDTO.getFacilityId());
            ledConfigurationLambdaQueryWrapper.eq(LedConfiguration::getFormatId, ledDTO.getLedTempDTO().getFormatId());
            ledConfigurationLambdaQueryWrapper.eq(LedConfiguration::getTemplateId, dto.getTemplateId());
            ledConfigurationLambdaQueryWrapper.eq(LedConfiguration::getType, ledDTO.getLedTempDTO().getType());
            // The four equalities are ANDed, so only rows with this facility, format, template and
            // type are removed.
            ledConfigurationMapper.delete(ledConfigurationLambdaQueryWrapper);
            ledConfigurationLambdaQueryWrapper.clear();
        }

        //相同设施id不同模板id且非新增条件下
        ledConfigurationLambdaQueryWrapper.eq(LedConfiguration::getFacilityId, ledDTO.getFacilityId());
        // After clear() only the facility condition is left, so this selects the facility's rows
        // of every format and template, and each is saved as NOT_NEW before the inserts, so only
        // the rows inserted next carry NEW.
        List<LedConfiguration> ledConfigurations = ledConfigurationMapper.selectList(ledConfigurationLambdaQueryWrapper);
        ledConfigurations.forEach(c -> {
            c.setIsNew(NewDataEnum.NOT_NEW.getValue());
            ledConfigurationMapper.updateById(c);
        });

        // Every inserted row gets the same date-stamped name, the same programId and the request's
        // facility, format, type and tenant; only the copied DTO fields differ.
        ledConfigurationDTOList.forEach(led -> {
            LedConfiguration ledConfiguration = new LedConfiguration();
            // Properties are copied by matching name; the setters that follow then overwrite
            // facility, format, type, tenant, new flag and program id with request-level values.
            BeanUtils.copyProperties(led, ledConfiguration);
            ledConfiguration.setName(name);
            ledConfiguration.setFacilityId(ledDTO.getFacilityId());
            ledConfiguration.setFormatId(ledDTO.getLedTempDTO().getFormatId());
            ledConfiguration.setType(ledDTO.getLedTempDTO().getType());
            ledConfiguration.setTenantId(ledDTO.getTenantId());
            //标记为最新数据
            ledConfiguration.setIsNew(NewDataEnum.NEW.getValue());
            ledConfiguration.setProgramId(programId);
            ledConfiguration.setEnable(led.getEnable());

            ledConfigurationMapper.insert(ledConfiguration);
        });

        // The method returns null on every path that does not throw; its effect lies in the LED
        // server calls and the table writes.
        return null;
    }


    @Override
    public List<LedConfigurationDTO> getConfiguration(LedQueryDTO dto) {

        // Hutool's Assert throws IllegalArgumentException carrying the message, so all four query
        // fields are required before the mapper runs.
        Assert.notNull(dto.getFacilityId(), "设施id为空");
        Assert.notNull(dto.getFormatId(), "版式的id为空");
        Assert.notNull(dto.getTemplateId(), "模板id为空");
        Assert.notNull(dto.getType(), "模板类型为空");

        return ledConfigurationMapper.getConfiguration(dto);
    }

    @Override
    public List<TempDTO> getTemp(String tenantId) {
        return ledTemplateMapper.getTemp(tenantId);
    }

    @Override
    public List<LedTemplateDTO> getLedTemplateDTO(Long formatId) {
        // The same lookup that configuration uses to count a format's templates.
        return ledTemplateMapper.selectByFormatId(formatId);
    }

    @Override
    public List<LedConfigurationDTO> getRecordById(LedQueryDTO dto) {
        // The same mapper query as getConfiguration, but only the facility id is checked first.
        Assert.notNull(dto.getFacilityId(), "设施id为空");
        return ledConfigurationMapper.getConfiguration(dto);
    }

    /**
     * The configuration list may be empty here; that case is rejected later together with the
     * template count check.
     */
    private void validateData(LedDTO ledDTO) {
        if (Objects.isNull(ledDTO)) {
            throw new RuntimeException("配置的LED板不存在");
        }
        if (Objects.isNull(ledDTO.getId())) {
            throw new RuntimeException("请传入有效的led id");
        }
        // Checked before the format id so that the next check can call getFormatId on a non-null
        // object.
        if (Objects.isNull(ledDTO.getLedTempDTO())) {
            throw new RuntimeException("请传入有效的模板配置对应数据");
        }
        if (Objects.isNull(ledDTO.getLedTempDTO().getFormatId())) {
            throw new RuntimeException("请传入有效的版式 id");
        }
        if (Objects.isNull(ledDTO.getLedConfigurationDTOList())) {
            throw new RuntimeException("请传入有效的配置数据");
        }
    }

    /**
     * 下发
     */
    private Integer issued(List<LedConfigurationDTO> ledConfigurationDTOList, String tenantId) {
        LedProgram ledProgram = createLedProgram(ledConfigurationDTOList, tenantId);
        // The type is always CREATE with no program id, so each configuration call creates a new
        // program on the LED server instead of updating an earlier one.
        return doIssued(ledProgram, IssuedTypeEnum.CREATE.getValue(), null);
    }


    /**
     * Returns null for an empty list, which makes doIssued return null and skips publishing.
     */
    private LedProgram createLedProgram(List<LedConfigurationDTO> ledConfigurationDTOList, String tenantId) {
        if (CollUtil.isEmpty(ledConfigurationDTOList)) {
            return null;
        }
        // Only the first entry drives the program: its device id, content, speed, colour and font
        // size are used, and the other entries are only stored.
        LedConfigurationDTO ledConfigurationDTO = ledConfigurationDTOList.get(0);
        String electronicId = ledConfigurationDTO.getElectronicId();
        MonitorFactorQuerySdkDTO sdkDto = new MonitorFactorQuerySdkDTO();
        sdkDto.setDeviceId(electronicId);
        // Real-time values of the first configuration's electronic device; only the first value is
        // used to fill the "w" placeholder.
        List<FactorValueSdkDTO> dataList = factorRealTimeService.factorValues(tenantId, null, sdkDto);

        //设置落版数据
        LedProgram ledProgram = new LedProgram();
        SimpleDateFormat df = new SimpleDateFormat("yyyyMMdd");
        String title = df.format(System.currentTimeMillis());
        // The program title is the same yyyyMMdd stamp used as the stored row name.
        ledProgram.setTitle(title);

        LedItemsParams ledItemsParams = new LedItemsParams();
        String text = ledConfigurationDTO.getContent();
        ledItemsParams.setText(text);

        // If values exist but the first is empty, the text is sent as entered and any "@w@" stays
        // in it; it is stripped only when no values come back at all.
        if (CollUtil.isNotEmpty(dataList)){
            if (StrUtil.isNotEmpty(dataList.get(0).getValue())) {
                Map<String, String> map = new HashMap<>();
                // The value is put under the key "w" for "@w@". For example, content "Level @w@ m"
                // with value " 3.2 " becomes "Level 3.2 m" after trimming, and any other
                // placeholder such as "@x@" stays as typed.
                map.put("w", String.valueOf(dataList.get(0).getValue()));
                ledItemsParams.setText(getCompleteContent(map, text));
            }
        }else if (text.contains(TEMPLATE)){
            // Every occurrence is removed, so "Level @w@ m" becomes "Level  m" with two spaces.
            text = ledConfigurationDTO.getContent().replace(TEMPLATE, "");
            ledItemsParams.setText(text);
        }

        ledItemsParams.setSpeed(ledConfigurationDTO.getDisplaySpeed());
        ledItemsParams.setTextColor(ledConfigurationDTO.getColor());
        LogFont logFont = new LogFont();
        // The configured font size is passed as the font's lfHeight.
        logFont.setLfHeight(ledConfigurationDTO.getFontSize());
        ledItemsParams.setLogFont(logFont);
        ledProgram.setItemsParams(ledItemsParams);

        return ledProgram;
    }


    /**
     * 下发LED
     *
     * @param ledProgram 显示的内容
     * @param type       操作类型（新建或更新）
     * @param programId  节目id
     */
    private Integer doIssued(LedProgram ledProgram, Integer type, Integer programId) {
        // A null program makes no server call and yields null, which configuration treats as
        // nothing to publish.
        if (Objects.nonNull(ledProgram)) {

            if (type.equals(IssuedTypeEnum.CREATE.getValue())) {
                programId = ledServer.create(ledProgram);
            } else if (type.equals(IssuedTypeEnum.UPDATE.getValue())) {
                // On update, the id passed in is returned unchanged; a type that is neither CREATE
                // nor UPDATE also returns it without any call.
                ledServer.update(ledProgram, programId);
            }
            return programId;
        }
        return null;
    }

    /**
     * 获取完整的内容
     *
     * @param tempMap     替换的映射关系
     * @param tempContent 内容模版
     */
    public static String getCompleteContent(Map<String, String> tempMap, String tempContent) {
        // The matcher keeps scanning the original string while tempContent is rebuilt, so
        // replacements never shift later matches.
        Matcher matcher = pattern.matcher(tempContent);
        while (matcher.find()) {
            String placeholder = matcher.group();
            String key = placeholder.substring(1, placeholder.length() - 1);
            String value = tempMap.get(key);
            // A missing or blank value leaves the placeholder in the text.
            if (StrUtil.isNotBlank(value)) {
                value = value.trim();
                // All occurrences are replaced at once. For example, "@w@/@w@" with w="5" gives
                // "5/5", and the second match then finds nothing left to replace.
                tempContent = StrUtil.replace(tempContent, placeholder, value);
            }
        }
        return tempContent;
    }
}
