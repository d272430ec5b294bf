/*
 * Extends GpsData with the fuller GpsMiniFullData record, adding id, device id, direction,
 * altitude, occurrence time, count, oil level, four analog inputs and a string property. The same
 * record is handed to the parent and kept here, so the parent's values and status bits and these
 * extra ones all live in one object. The getters for direction, altitude, occurrence time, count
 * and oil level return 0 for a null field, while the analog getters can return null.
 */
package com.valdanix.cloud.sdk.api.dto.env.gpsdata;

import java.beans.Transient;
import java.util.Objects;

/**
 *	GPS全数据类
 */
public class GpsFullData extends GpsData {
	private static final long serialVersionUID = 1L;
	private GpsMiniFullData gpsMiniFullData;
	/**
	 * Builds on a newly created record; the other constructor wraps an existing one.
	 */
	public GpsFullData(){
		this(new GpsMiniFullData());
	}

	public GpsFullData(GpsMiniFullData gpsMiniFullData) {
		super(gpsMiniFullData);
		this.gpsMiniFullData = gpsMiniFullData;
	}

	public String getId() {
		return gpsMiniFullData.getId();
	}

	public void setId(String id) {
		gpsMiniFullData.setId(id);
	}

	public String getGuid() {
		return gpsMiniFullData.getA();
	}

	public void setGuid(String guid) {
		gpsMiniFullData.setA(guid);
	}

	/**
	 * The null check keeps an unset direction from failing on unboxing; it reads as 0 instead.
	 */
	public double getGpsDirection() {
		return (null != gpsMiniFullData.getE()) ? gpsMiniFullData.getE() : 0;
	}

	public void setGpsDirection(double gpsDirection) {
		gpsMiniFullData.setE(gpsDirection);
	}

	/**
	 * Reads F from the same record the parent uses, so it agrees with the parent's speed property.
	 */
	@Override
	public double getGpsSpeed() {
		return Objects.nonNull(Double.valueOf(gpsMiniFullData.getF())) ? gpsMiniFullData.getF() : 0;
	}

	@Override
	public void setGpsSpeed(double gpsSpeed) {
		gpsMiniFullData.setF(gpsSpeed);;
	}

	public double getAltitude() {
		return (null != gpsMiniFullData.getG()) ? gpsMiniFullData.getG() : 0;
	}

	public void setAltitude(double altitude) {
		gpsMiniFullData.setG(altitude);
	}

	public long getOccurTime() {
		return (null != gpsMiniFullData.getH()) ? gpsMiniFullData.getH() : 0;
	}

	public void setOccurTime(long occurTime) {
		gpsMiniFullData.setH(occurTime);
	}

	public int getGpsCount() {
		return (null != gpsMiniFullData.getJ()) ? gpsMiniFullData.getJ() : 0;
	}

	public void setGpsCount(int gpsCount) {
		gpsMiniFullData.setJ(gpsCount);
	}

	public double getOilLevel() {
		return (null != gpsMiniFullData.getK()) ? gpsMiniFullData.getK() : 0;
	}

	public void setOilLevel(double oilLevel) {
		gpsMiniFullData.setK(oilLevel);
	}

	public Integer getAnalog0() {
		return gpsMiniFullData.getM();
	}

	public void setAnalog0(Integer analog0) {
		gpsMiniFullData.setM(analog0);
	}

	public Integer getAnalog1() {
		return gpsMiniFullData.getN();
	}

	public void setAnalog1(Integer analog1) {
		gpsMiniFullData.setN(analog1);
	}

	public Integer getAnalog2() {
		return gpsMiniFullData.getO();
	}

	public void setAnalog2(Integer analog2) {
		gpsMiniFullData.setO(analog2);
	}

	public Integer getAnalog3() {
		return gpsMiniFullData.getP();
	}

	public void setAnalog3(Integer analog3) {
		gpsMiniFullData.setP(analog3);
	}

	public String getLngLatDoneJson() {
		return gpsMiniFullData.getS();
	}

	public void setLngLatDoneJson(String lngLatDoneJson) {
		gpsMiniFullData.setS(lngLatDoneJson);
	}

	/**
	 * Marked java.beans.Transient so bean introspection flags these getters as transient
	 * properties.
	 */
	@Transient
	public GpsMiniFullData getGpsMiniFullData() {
		return gpsMiniFullData;
	}

	@Transient
	public String getCollection() {
		return gpsMiniFullData.getCollection();
	}
}
