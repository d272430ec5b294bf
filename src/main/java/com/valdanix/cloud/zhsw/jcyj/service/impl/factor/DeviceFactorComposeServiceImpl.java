/*
 * Stores device monitoring-factor combinations through DeviceFactorComposeMapper; each holds a
 * device id, a comma-separated list of factor codes and a combination name. Batch save and update
 * validate every DTO, copy it onto a new entity and persist the whole list in one transaction. The
 * read methods map entities to DTOs with getDto, load the tenant's factor catalog once through
 * getFactorList, and let setName turn each record's codes into display names.
 */
package com.valdanix.cloud.zhsw.jcyj.service.impl.factor;

import cn.hutool.core.collection.CollUtil;
import cn.hutool.core.util.StrUtil;

import com.baomidou.mybatisplus.core.metadata.IPage;
import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.baomidou.mybatisplus.extension.service.impl.ServiceImpl;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorQuerySdkDTO;
import com.valdanix.cloud.sdk.api.dto.device.factor.MonitorFactorSdkDTO;
import com.valdanix.cloud.sdk.api.service.IMonitorFactorService;
import com.valdanix.cloud.zhsw.jcyj.domain.factor.DeviceFactorCompose;
import com.valdanix.cloud.zhsw.jcyj.dto.query.factor.DeviceFactorComposeQueryDTO;
import com.valdanix.cloud.zhsw.jcyj.dto.request.factor.DeviceFactorComposeDTO;
import com.valdanix.cloud.zhsw.jcyj.mapper.factor.DeviceFactorComposeMapper;
import com.valdanix.cloud.zhsw.jcyj.service.api.factor.DeviceFactorComposeService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.stream.Collectors;

import javax.annotation.Resource;

import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.Assert;

/**
 * <p>
 * 设备监测因子组合 服务实现类
 * </p>
 *
 */
@Service
public class DeviceFactorComposeServiceImpl extends ServiceImpl<DeviceFactorComposeMapper, DeviceFactorCompose> implements DeviceFactorComposeService {

	/**
	 * External factor catalog used only to translate factor codes into names; each read method
	 * calls it once, not once per record.
	 */
	@Resource
	private IMonitorFactorService monitorFactorService;

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean save(List<DeviceFactorComposeDTO> dto) {
		List<DeviceFactorCompose> list = new ArrayList<>();
		dto.forEach(l->{
			validate(l);
			DeviceFactorCompose m = new DeviceFactorCompose();
			BeanUtils.copyProperties(l,m);
			list.add(m);
		});
		this.saveBatch(list);
		return true;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public Boolean update(List<DeviceFactorComposeDTO> dto) {
		List<DeviceFactorCompose> list = new ArrayList<>();
		dto.forEach(l->{
			validate(l);
			DeviceFactorCompose m = new DeviceFactorCompose();
			BeanUtils.copyProperties(l,m);
			list.add(m);
		});
		// updateBatchById matches rows by each entity's primary key, which must arrive on the DTO
		// and be carried over by copyProperties.
		this.updateBatchById(list);
		return true;
	}

	@Override
	@Transactional(rollbackFor = Exception.class)
	public void deleteById(Collection<String> ids) {
		if(CollUtil.isEmpty(ids)){
			return;
		}
		this.removeByIds(ids);
	}

	@Override
	public DeviceFactorComposeDTO getById(String id) {
		DeviceFactorCompose m = baseMapper.getById(id);
		// A missing record returns null before the factor catalog is fetched, so no remote call is
		// made.
		if(Objects.isNull(m)){
			return null;
		}
		DeviceFactorComposeDTO dto = getDto(m);
		Map<String,MonitorFactorSdkDTO> map = this.getFactorList(dto.getTenantId());
		this.setName(dto,map);
		return dto;
	}

	private void setName(DeviceFactorComposeDTO dto,  Map<String, MonitorFactorSdkDTO> map) {
		// Codes are split on commas without trimming and looked up in order; unknown codes are
		// skipped. For example, codes "a,b,c" with only a and c in the catalog give codeNames
		// "nameA,nameC".
		List<String> codes = Arrays.asList(dto.getCodes().split(","));
		List<String> codeNames = new ArrayList<>();
		codes.forEach(l->{
			MonitorFactorSdkDTO mon = map.get(l);
			if(mon!=null){
				codeNames.add(mon.getFactorName());
			}
		});
		// If no code matches, codeNames is left untouched.
		if(CollUtil.isNotEmpty(codeNames)){
			dto.setCodeNames(String.join(",",codeNames));
		}
	}

	@Override
	public IPage<DeviceFactorComposeDTO> page(String userId, DeviceFactorComposeQueryDTO query) {
		IPage<DeviceFactorComposeDTO> deviceFactorComposePage = new Page<>();
		IPage<DeviceFactorCompose> page = baseMapper.page(new Page<>(query.getCurrent().intValue(), query.getSize().intValue()), query);
		// An empty page returns a fresh, unfilled Page and skips the catalog call.
		if (CollUtil.isEmpty(page.getRecords())) {
			return deviceFactorComposePage;
		}
		deviceFactorComposePage.setTotal(page.getTotal());
		deviceFactorComposePage.setPages(page.getPages());
		deviceFactorComposePage.setSize(page.getSize());
		deviceFactorComposePage.setCurrent(page.getCurrent());
		deviceFactorComposePage.setRecords(page.getRecords().stream().map(this::getDto).collect(Collectors.toList()));
		// The catalog is fetched once per page and shared by all of its records.
		Map<String,MonitorFactorSdkDTO> map = this.getFactorList(query.getTenantId());
		deviceFactorComposePage.getRecords().forEach(l->{this.setName(l,map);});
		return deviceFactorComposePage;
	}

	@Override
	public List<DeviceFactorComposeDTO> monitorList(DeviceFactorComposeQueryDTO query) {
		List<DeviceFactorCompose> list = baseMapper.monitorList(query);
		List<DeviceFactorComposeDTO> dtos = list.stream().map(this::getDto).collect(Collectors.toList());
		// There is no empty-list shortcut here, so the catalog is fetched even when no rows match.
		Map<String,MonitorFactorSdkDTO> map = this.getFactorList(query.getTenantId());
		dtos.forEach(l->{this.setName(l,map);});
		return dtos;
	}

	private Map<String,MonitorFactorSdkDTO> getFactorList(String tenantId){
		MonitorFactorQuerySdkDTO querySdkDTO = new MonitorFactorQuerySdkDTO();
		List<MonitorFactorSdkDTO> dtoList = monitorFactorService.factorList(tenantId, querySdkDTO);
		// Keyed by factor code; if two catalog entries share a code, the merge function keeps the
		// later one.
		return dtoList.stream().collect(Collectors.toMap(MonitorFactorSdkDTO::getFactorCode, (x) -> x,(key1, key2) -> key2));
	}

	private DeviceFactorComposeDTO getDto(DeviceFactorCompose m) {
		DeviceFactorComposeDTO dto = new DeviceFactorComposeDTO();
		BeanUtils.copyProperties(m, dto);
		return dto;
	}

	private void validate(DeviceFactorComposeDTO dto) {
		// StrUtil.isNotEmpty rejects null and "" but lets whitespace-only values through; a failed
		// Assert.isTrue throws IllegalArgumentException carrying the message.
		Assert.isTrue(StrUtil.isNotEmpty(dto.getDeviceId()), "设备不能为空");
		Assert.isTrue(StrUtil.isNotEmpty(dto.getCodes()), "编码集合不能为空");
		Assert.isTrue(StrUtil.isNotEmpty(dto.getComposeName()), "组合名称不能为空");
	}
}
