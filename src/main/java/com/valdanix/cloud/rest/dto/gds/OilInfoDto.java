/*
 * Holds car and company identifiers, a Date, and oil and mileage figures for JSON binding,
 * skipping any key with no matching property. Every setter except setId returns the same object,
 * so an instance can be filled in one chain such as new
 * OilInfoDto().setCarId(c).setDay(d).setAddOil(a). The two BigDecimal amounts start at zero, while
 * the Double figures and all other fields start null, so readers must handle both kinds of
 * default.
 */
package com.valdanix.cloud.rest.dto.gds;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

@JsonIgnoreProperties(
            ignoreUnknown = true
            )
public class OilInfoDto implements Serializable {

    private String id;

    private String carId;

    private String carCode;

    private String carClassesCode;

    private String companyId;

    private String companyName;

    private Date day;

    /**
     * A boxed Double with no default, so it is null until set; combining it with the BigDecimal
     * fields needs a conversion such as BigDecimal.valueOf.
     */
    private Double sumOilUse;
    
    /**
     * new BigDecimal(0.0) compares equal to BigDecimal.ZERO, so input that omits this key leaves
     * 0, not null; an explicit null or setAddOil(null) still stores null.
     */
    private BigDecimal addOil = new BigDecimal(0.0);

    private Double sumMileage;

    private Double hundredOil;

    /**
     * Same zero default as addOil, with the same exception for an explicit null.
     */
    private BigDecimal operationMileage = new BigDecimal(0.0);

    public String getId() {
        return id;
    }

    /**
     * Only this setter returns void, so it cannot sit inside a setter chain.
     */
    public void setId(String id) {
        this.id = id;
    }

    public String getCarId ()  {
        return carId;
    }

    public OilInfoDto setCarId (String carId)  {
        this.carId = carId;
        return this;
    }

    public String getCarCode ()  {
        return carCode;
    }

    public OilInfoDto setCarCode (String carCode)  {
        this.carCode = carCode;
        return this;
    }

	public String getCompanyId() {
		return companyId;
	}

	public OilInfoDto setCompanyId(String companyId) {
		this.companyId = companyId;
		return this;
	}

	public String getCompanyName() {
		return companyName;
	}

	public OilInfoDto setCompanyName(String companyName) {
		this.companyName = companyName;
		return this;
	}

	public Date getDay() {
        return day;
    }

    public OilInfoDto setDay (Date day)  {
        this.day = day;
        return this;
    }

    public Double getSumOilUse() {
        return sumOilUse;
    }

    public OilInfoDto setSumOilUse (Double sumOilUse)  {
        this.sumOilUse = sumOilUse;
        return this;
    }

    
    public Double getSumMileage() {
		return sumMileage;
	}

	public OilInfoDto setSumMileage(Double sumMileage) {
		this.sumMileage = sumMileage;
		return this;
	}

	public BigDecimal getAddOil() {
		return addOil;
	}

	public OilInfoDto setAddOil(BigDecimal addOil) {
		this.addOil = addOil;
		return this;
	}

	public BigDecimal getOperationMileage() {
        return operationMileage;
    }

    public OilInfoDto setOperationMileage (BigDecimal operationMileage)  {
        this.operationMileage = operationMileage;
        return this;
    }

    public Double getHundredOil() {
		return hundredOil;
	}

	public OilInfoDto setHundredOil(Double hundredOil) {
		this.hundredOil = hundredOil;
		return this;
	}

	public String getCarClassesCode() {
		return carClassesCode;
	}

	public OilInfoDto setCarClassesCode(String carClassesCode) {
		this.carClassesCode = carClassesCode;
		return this;
	}

}
