/*
 * Holds four track-correction settings as strings with defaults and turns them into one
 * pipe-separated option string.
 */
package com.valdanix.cloud.sdk.api.dto.lbs;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

//轨迹纠偏及补点配置选项
public class RectifyOption {

	// 轨迹点是否需要吸附到道路, 可选值：0、1；0：不吸附，1：吸附（默认）
	private String needMapmatch = "1";

	// 交通方式，默认 auto
	private String transportMode = "auto";

	// 去噪等级,可选值：0、1；0：不去噪，1：去噪（默认）
	private String denoiseGrade = "1";

	// 抽稀等级,可选值：0、1；0:不抽稀，1：抽稀（默认）
	private String vacuateGrade = "1";

	/**
	 * Adds a key:value pair for each non-empty setting in a fixed order and joins them with |, so
	 * the defaults give need_mapmatch:1|transport_mode:auto|denoise_grade:1|vacuate_grade:1. A
	 * setting set to null or "" is left out, and values are not checked against the documented
	 * choices. When all four are empty, it returns null rather than an empty string.
	 */
	public String getOptions() {
		List<String> ls = new ArrayList<String>();
		if (StringUtils.isNotEmpty(needMapmatch)) {
			ls.add("need_mapmatch:" + needMapmatch);
		}
		if (StringUtils.isNotEmpty(transportMode)) {
			ls.add("transport_mode:" + transportMode);
		}
		if (StringUtils.isNotEmpty(denoiseGrade)) {
			ls.add("denoise_grade:" + denoiseGrade);
		}
		if (StringUtils.isNotEmpty(vacuateGrade)) {
			ls.add("vacuate_grade:" + vacuateGrade);
		}
		if (ls.size() > 0) {
			return StringUtils.join(ls, "|");
		}
		return null;
	}

	public String getNeedMapmatch() {
		return needMapmatch;
	}

	public void setNeedMapmatch(String needMapmatch) {
		this.needMapmatch = needMapmatch;
	}

	public String getTransportMode() {
		return transportMode;
	}

	public void setTransportMode(String transportMode) {
		this.transportMode = transportMode;
	}

	public String getDenoiseGrade() {
		return denoiseGrade;
	}

	public void setDenoiseGrade(String denoiseGrade) {
		this.denoiseGrade = denoiseGrade;
	}

	public String getVacuateGrade() {
		return vacuateGrade;
	}

	public void setVacuateGrade(String vacuateGrade) {
		this.vacuateGrade = vacuateGrade;
	}

}
