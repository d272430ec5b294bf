/*
 * Holds one order record as a plain mutable bean with 45 private fields, a public getter and
 * setter for each, and value-style toString, equals and hashCode built from all of them. No method
 * here validates, parses or converts anything. Dates and times go in and out as raw strings, money
 * as BigDecimal, and the nested garbage lists and geometries as other DTO objects held by
 * reference. Equality and hashing first defer to the tenant base class and then walk the fields in
 * declaration order. Because every field feeds hashCode, changing any field after the object is
 * used as a hash key changes its hash.
 */
package com.valdanix.cloud.sdk.api.dto.yyhs;

import com.valdanix.cloud.sdk.api.dto.GeometryDTO;
import com.valdanix.cloud.sdk.api.dto.base.AbstractBaseTenantDTO;

import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;
import java.util.List;

/**
 * Inherited tenant state takes part in equals and hashCode through the super calls, but toString
 * never calls the base class, so that state is missing from the printed form. The Swagger
 * annotations on each field only describe it for generated API documentation; they constrain
 * nothing at runtime.
 */
public class ThirdOrderRecordDTO extends AbstractBaseTenantDTO {

    /**
     * Accepts any string, including null or empty, with no format check. It is the first field
     * compared in equals and the first folded into hashCode after the base-class hash.
     */
    @ApiModelProperty(value = "工单ID")
    private String workOrderId;

    @ApiModelProperty(value = "预约人Id")
    private String personId;

    @ApiModelProperty(value = "预约人")
    private String person;

    /**
     * Stored as free text and never normalised. Two records whose numbers differ only by spacing
     * or a prefix are therefore unequal, and they hash differently.
     */
    @ApiModelProperty(value = "预约人电话")
    private String phone;

    @ApiModelProperty(value = "所属区域")
    private String divisionId;

    @ApiModelProperty(value = "收运单位ID")
    private String unitId;

    @ApiModelProperty(value = "地址")
    private String address;

    /**
     * The date is kept as a String, so equals compares text, not calendar days. A zero-padded and
     * an unpadded spelling of the same day count as different values.
     */
    @ApiModelProperty(value = "预约日期")
    private String appointmentDate;

    /**
     * Start and end are independent strings. Nothing checks that start comes before end or that
     * both use the same format.
     */
    @ApiModelProperty(value = "预约开始时间")
    private String startTime;

    @ApiModelProperty(value = "预约结束时间")
    private String endTime;

    @ApiModelProperty(value = "下单时间")
    private String orderTime;

    /**
     * A boxed Boolean with three states: true, false and null. Null is kept distinct from false in
     * equals. A caller that unboxes a null value into a primitive boolean gets a
     * NullPointerException.
     */
    @ApiModelProperty(value = "是否有电梯")
    private Boolean hasElevator;

    /**
     * A boxed Integer that may be null. No range is enforced, so a negative or zero floor is
     * stored as given.
     */
    @ApiModelProperty(value = "楼层")
    private Integer floor;

    /**
     * A single String that holds whatever id text the caller sets. This class never splits or
     * counts the ids inside it.
     */
    @ApiModelProperty(value = "现场照片")
    private String photoIds;

    @ApiModelProperty(value = "订单接收方式")
    private String orderReceivingMethod;

    @ApiModelProperty(value = "订单接收人（司机ID）")
    private String driverId;

    @ApiModelProperty(value = "司机电话")
    private String driverPhone;

    @ApiModelProperty(value = "司机签名(一张)")
    private String driverSignature;

    @ApiModelProperty(value = "客户签名(一张)")
    private String customerSignature;

    @ApiModelProperty(value = "缴费凭证")
    private String paymentVoucher;

    /**
     * A boxed Integer with no range check. Any value, including null, zero or a negative number,
     * is stored and compared as is.
     */
    @ApiModelProperty(value = "评价星级")
    private Integer ratingStars;

    @ApiModelProperty(value = "评价内容")
    private String commentContent;

    /**
     * Free text rather than an enum. Any string is accepted, and equality is exact and
     * case-sensitive.
     */
    @ApiModelProperty(value = "订单状态")
    private String orderStatus;

    @ApiModelProperty(value = "订单处理时间")
    private String dealTime;

    @ApiModelProperty(value = "处理原因")
    private String handleResult;

    @ApiModelProperty(value = "收运日期")
    private String collectDate;

    @ApiModelProperty(value = "收运开始时间")
    private String collectStartTime;

    @ApiModelProperty(value = "收运结束时间")
    private String collectEndTime;

    /**
     * Holds the caller's list reference without copying it. Equality uses List.equals, which
     * compares elements pairwise in order, so [a, b] and [b, a] are unequal. A null list and an
     * empty list also differ: null hashes to 43, while an empty list hashes to 1 under the List
     * contract.
     */
    @ApiModelProperty(value = "预约垃圾集合")
    private List<OrderGarbageDTO> orderGarbageDTOList;

    /**
     * BigDecimal equality and hashing are scale-sensitive. A fee of 10.0 and one of 10.00 make two
     * otherwise identical records unequal, with different hash codes.
     */
    @ApiModelProperty(value = "服务费用")
    private BigDecimal serviceFee;

    @ApiModelProperty(value = "计费方式")
    private String billingModel;

    @ApiModelProperty(value = "支付方式")
    private String payMethod;

    @ApiModelProperty(value = "订单类型")
    private String orderSourceType;

    @ApiModelProperty(value = "收运照片")
    private String collectPhotoIds;

    @ApiModelProperty(value = "预约车牌号")
    private String appointCarCode;

    @ApiModelProperty(value = "预约车辆类型")
    private String appointCarClassId;

    /**
     * A boxed Integer that may be null, with no lower or upper bound enforced.
     */
    @ApiModelProperty(value = "预约车次")
    private Integer appointCarNums;

    @ApiModelProperty(value = "收运车牌号")
    private String collectCarCode;

    @ApiModelProperty(value = "收运车辆类型")
    private String collectCarClassId;

    @ApiModelProperty(value = "收运车次")
    private Integer collectCarNums;

    /**
     * A GeometryDTO reference that is stored shared, not copied. Equality and hashing delegate to
     * GeometryDTO's own equals and hashCode.
     */
    @ApiModelProperty(value = "订单位置")
    private GeometryDTO orderGeometryDTO;

    @ApiModelProperty(value = "开始收运位置")
    private GeometryDTO collectGeometryDTO;

    /**
     * An opaque string kept exactly as set. Nothing links it to workOrderId or checks that it is
     * unique.
     */
    @ApiModelProperty(value = "第三方订单的ID")
    private String thirdId;

    @ApiModelProperty(value = "实际收运时间")
    private String realCollectTime;

    /**
     * Same reference semantics as the garbage list. It is the last field compared in equals and
     * the last mixed into hashCode, so element order in this list also affects both.
     */
    @ApiModelProperty(value = "实际收运垃圾集合")
    private List<OrderCollectRecordDTO> orderCollectDTOList;

    /**
     * Each getter returns the stored value directly, with no defensive copy. equals, hashCode and
     * toString all read fields through these getters, so an overriding subclass getter would
     * change their results.
     */
    public String getWorkOrderId() {
        return this.workOrderId;
    }

    public String getPersonId() {
        return this.personId;
    }

    public String getPerson() {
        return this.person;
    }

    public String getPhone() {
        return this.phone;
    }

    public String getDivisionId() {
        return this.divisionId;
    }

    public String getUnitId() {
        return this.unitId;
    }

    public String getAddress() {
        return this.address;
    }

    public String getAppointmentDate() {
        return this.appointmentDate;
    }

    public String getStartTime() {
        return this.startTime;
    }

    public String getEndTime() {
        return this.endTime;
    }

    public String getOrderTime() {
        return this.orderTime;
    }

    /**
     * May return null, because the field is a boxed Boolean with no default.
     */
    public Boolean getHasElevator() {
        return this.hasElevator;
    }

    public Integer getFloor() {
        return this.floor;
    }

    public String getPhotoIds() {
        return this.photoIds;
    }

    public String getOrderReceivingMethod() {
        return this.orderReceivingMethod;
    }

    public String getDriverId() {
        return this.driverId;
    }

    public String getDriverPhone() {
        return this.driverPhone;
    }

    public String getDriverSignature() {
        return this.driverSignature;
    }

    public String getCustomerSignature() {
        return this.customerSignature;
    }

    public String getPaymentVoucher() {
        return this.paymentVoucher;
    }

    public Integer getRatingStars() {
        return this.ratingStars;
    }

    public String getCommentContent() {
        return this.commentContent;
    }

    public String getOrderStatus() {
        return this.orderStatus;
    }

    public String getDealTime() {
        return this.dealTime;
    }

    public String getHandleResult() {
        return this.handleResult;
    }

    public String getCollectDate() {
        return this.collectDate;
    }

    public String getCollectStartTime() {
        return this.collectStartTime;
    }

    public String getCollectEndTime() {
        return this.collectEndTime;
    }

    /**
     * Returns the live list. Adding or removing elements through the returned reference changes
     * this record's equals and hashCode results.
     */
    public List<OrderGarbageDTO> getOrderGarbageDTOList() {
        return this.orderGarbageDTOList;
    }

    /**
     * BigDecimal is immutable, so holding the returned value cannot change this record. Only
     * setServiceFee can.
     */
    public BigDecimal getServiceFee() {
        return this.serviceFee;
    }

    public String getBillingModel() {
        return this.billingModel;
    }

    public String getPayMethod() {
        return this.payMethod;
    }

    public String getOrderSourceType() {
        return this.orderSourceType;
    }

    public String getCollectPhotoIds() {
        return this.collectPhotoIds;
    }

    public String getAppointCarCode() {
        return this.appointCarCode;
    }

    public String getAppointCarClassId() {
        return this.appointCarClassId;
    }

    public Integer getAppointCarNums() {
        return this.appointCarNums;
    }

    public String getCollectCarCode() {
        return this.collectCarCode;
    }

    public String getCollectCarClassId() {
        return this.collectCarClassId;
    }

    public Integer getCollectCarNums() {
        return this.collectCarNums;
    }

    /**
     * Returns the shared GeometryDTO. Changes made through it show up in this record's equality
     * and hash.
     */
    public GeometryDTO getOrderGeometryDTO() {
        return this.orderGeometryDTO;
    }

    public GeometryDTO getCollectGeometryDTO() {
        return this.collectGeometryDTO;
    }

    public String getThirdId() {
        return this.thirdId;
    }

    public String getRealCollectTime() {
        return this.realCollectTime;
    }

    public List<OrderCollectRecordDTO> getOrderCollectDTOList() {
        return this.orderCollectDTOList;
    }

    /**
     * Setters accept any value, including null. They store it unchanged with no validation,
     * trimming or copying.
     */
    public void setWorkOrderId(String workOrderId) {
        this.workOrderId = workOrderId;
    }

    public void setPersonId(String personId) {
        this.personId = personId;
    }

    public void setPerson(String person) {
        this.person = person;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setDivisionId(String divisionId) {
        this.divisionId = divisionId;
    }

    public void setUnitId(String unitId) {
        this.unitId = unitId;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setAppointmentDate(String appointmentDate) {
        this.appointmentDate = appointmentDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setOrderTime(String orderTime) {
        this.orderTime = orderTime;
    }

    public void setHasElevator(Boolean hasElevator) {
        this.hasElevator = hasElevator;
    }

    /**
     * A null argument clears the floor. No range is checked, so any Integer is accepted.
     */
    public void setFloor(Integer floor) {
        this.floor = floor;
    }

    public void setPhotoIds(String photoIds) {
        this.photoIds = photoIds;
    }

    public void setOrderReceivingMethod(String orderReceivingMethod) {
        this.orderReceivingMethod = orderReceivingMethod;
    }

    public void setDriverId(String driverId) {
        this.driverId = driverId;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public void setDriverSignature(String driverSignature) {
        this.driverSignature = driverSignature;
    }

    public void setCustomerSignature(String customerSignature) {
        this.customerSignature = customerSignature;
    }

    public void setPaymentVoucher(String paymentVoucher) {
        this.paymentVoucher = paymentVoucher;
    }

    public void setRatingStars(Integer ratingStars) {
        this.ratingStars = ratingStars;
    }

    public void setCommentContent(String commentContent) {
        this.commentContent = commentContent;
    }

    public void setOrderStatus(String orderStatus) {
        this.orderStatus = orderStatus;
    }

    public void setDealTime(String dealTime) {
        this.dealTime = dealTime;
    }

    public void setHandleResult(String handleResult) {
        this.handleResult = handleResult;
    }

    public void setCollectDate(String collectDate) {
        this.collectDate = collectDate;
    }

    public void setCollectStartTime(String collectStartTime) {
        this.collectStartTime = collectStartTime;
    }

    public void setCollectEndTime(String collectEndTime) {
        this.collectEndTime = collectEndTime;
    }

    /**
     * Keeps the caller's list object. Later edits by the caller show through this record, and the
     * record's hash changes with them.
     */
    public void setOrderGarbageDTOList(List<OrderGarbageDTO> orderGarbageDTOList) {
        this.orderGarbageDTOList = orderGarbageDTOList;
    }

    /**
     * The scale is preserved exactly as passed in, and it matters for equals. Passing 5 and
     * passing 5.00 give records that are not equal.
     */
    public void setServiceFee(BigDecimal serviceFee) {
        this.serviceFee = serviceFee;
    }

    public void setBillingModel(String billingModel) {
        this.billingModel = billingModel;
    }

    public void setPayMethod(String payMethod) {
        this.payMethod = payMethod;
    }

    public void setOrderSourceType(String orderSourceType) {
        this.orderSourceType = orderSourceType;
    }

    public void setCollectPhotoIds(String collectPhotoIds) {
        this.collectPhotoIds = collectPhotoIds;
    }

    public void setAppointCarCode(String appointCarCode) {
        this.appointCarCode = appointCarCode;
    }

    public void setAppointCarClassId(String appointCarClassId) {
        this.appointCarClassId = appointCarClassId;
    }

    public void setAppointCarNums(Integer appointCarNums) {
        this.appointCarNums = appointCarNums;
    }

    public void setCollectCarCode(String collectCarCode) {
        this.collectCarCode = collectCarCode;
    }

    public void setCollectCarClassId(String collectCarClassId) {
        this.collectCarClassId = collectCarClassId;
    }

    public void setCollectCarNums(Integer collectCarNums) {
        this.collectCarNums = collectCarNums;
    }

    public void setOrderGeometryDTO(GeometryDTO orderGeometryDTO) {
        this.orderGeometryDTO = orderGeometryDTO;
    }

    public void setCollectGeometryDTO(GeometryDTO collectGeometryDTO) {
        this.collectGeometryDTO = collectGeometryDTO;
    }

    public void setThirdId(String thirdId) {
        this.thirdId = thirdId;
    }

    public void setRealCollectTime(String realCollectTime) {
        this.realCollectTime = realCollectTime;
    }

    /**
     * Stores the list reference as is. Passing null instead of an empty list changes both the
     * equality outcome and the hash contribution.
     */
    public void setOrderCollectDTOList(List<OrderCollectRecordDTO> orderCollectDTOList) {
        this.orderCollectDTOList = orderCollectDTOList;
    }

    /**
     * Builds the text by concatenating every getter in declaration order. Null fields print as
     * "null", lists print through their own toString and each element's toString, and BigDecimal
     * uses its own toString, which can give exponent form such as 1E+3. The output includes the
     * phone numbers and signature strings exactly as stored.
     */
    public String toString() {
        return "ThirdOrderRecordDTO(workOrderId=" + getWorkOrderId() + ", personId=" + getPersonId() + ", person=" + getPerson() + ", phone=" + getPhone() + ", divisionId=" + getDivisionId() + ", unitId=" + getUnitId() + ", address=" + getAddress() + ", appointmentDate=" + getAppointmentDate() + ", startTime=" + getStartTime() + ", endTime=" + getEndTime() + ", orderTime=" + getOrderTime() + ", hasElevator=" + getHasElevator() + ", floor=" + getFloor() + ", photoIds=" + getPhotoIds() + ", orderReceivingMethod=" + getOrderReceivingMethod() + ", driverId=" + getDriverId() + ", driverPhone=" + getDriverPhone() + ", driverSignature=" + getDriverSignature() + ", customerSignature=" + getCustomerSignature() + ", paymentVoucher=" + getPaymentVoucher() + ", ratingStars=" + getRatingStars() + ", commentContent=" + getCommentContent() + ", orderStatus=" + getOrderStatus() + ", dealTime=" + getDealTime() + ", handleResult=" + getHandleResult() + ", collectDate=" + getCollectDate() + ", collectStartTime=" + getCollectStartTime() + ", collectEndTime=" + getCollectEndTime() + ", orderGarbageDTOList=" + getOrderGarbageDTOList() + ", serviceFee=" + getServiceFee() + ", billingModel=" + getBillingModel() + ", payMethod=" + getPayMethod() + ", orderSourceType=" + getOrderSourceType() + ", collectPhotoIds=" + getCollectPhotoIds() + ", appointCarCode=" + getAppointCarCode() + ", appointCarClassId=" + getAppointCarClassId() + ", appointCarNums=" + getAppointCarNums() + ", collectCarCode=" + getCollectCarCode() + ", collectCarClassId=" + getCollectCarClassId() + ", collectCarNums=" + getCollectCarNums() + ", orderGeometryDTO=" + getOrderGeometryDTO() + ", collectGeometryDTO=" + getCollectGeometryDTO() + ", thirdId=" + getThirdId() + ", realCollectTime=" + getRealCollectTime() + ", orderCollectDTOList=" + getOrderCollectDTOList() + ")";
    }

    /**
     * Returns true only when the base class reports equality and all 45 fields match in
     * declaration order. Each field uses a null-safe comparison: both null counts as equal, one
     * null as unequal, and otherwise the field's own equals decides. The first mismatch returns
     * false at once, so the later fields are never read.
     */
    public boolean equals(Object o) {
        // Identity short-circuit: the same instance is equal to itself without reading any field.
        if (o == this)
            return true;
        // instanceof is false for null, so a null argument returns false here without throwing.
        if (!(o instanceof ThirdOrderRecordDTO))
            return false;
        ThirdOrderRecordDTO other = (ThirdOrderRecordDTO)o;
        // Asking the other object whether it accepts this one keeps equality symmetric. A subclass
        // whose canEqual rejects this class makes both a.equals(b) and b.equals(a) false.
        if (!other.canEqual(this))
            return false;
        // Base-class state is compared before any field of this class. If the tenant part differs,
        // the method returns false without reading these fields.
        if (!super.equals(o))
            return false;
        // Null-safe pattern used for every field: if this side is null, the fields match only when
        // the other side is also null. Otherwise the result comes from this value's equals.
        Object this$workOrderId = getWorkOrderId(), other$workOrderId = other.getWorkOrderId();
        if ((this$workOrderId == null) ? (other$workOrderId != null) : !this$workOrderId.equals(other$workOrderId))
            return false;
        Object this$personId = getPersonId(), other$personId = other.getPersonId();
        if ((this$personId == null) ? (other$personId != null) : !this$personId.equals(other$personId))
            return false;
        Object this$person = getPerson(), other$person = other.getPerson();
        if ((this$person == null) ? (other$person != null) : !this$person.equals(other$person))
            return false;
        Object this$phone = getPhone(), other$phone = other.getPhone();
        if ((this$phone == null) ? (other$phone != null) : !this$phone.equals(other$phone))
            return false;
        Object this$divisionId = getDivisionId(), other$divisionId = other.getDivisionId();
        if ((this$divisionId == null) ? (other$divisionId != null) : !this$divisionId.equals(other$divisionId))
            return false;
        Object this$unitId = getUnitId(), other$unitId = other.getUnitId();
        if ((this$unitId == null) ? (other$unitId != null) : !this$unitId.equals(other$unitId))
            return false;
        Object this$address = getAddress(), other$address = other.getAddress();
        if ((this$address == null) ? (other$address != null) : !this$address.equals(other$address))
            return false;
        Object this$appointmentDate = getAppointmentDate(), other$appointmentDate = other.getAppointmentDate();
        if ((this$appointmentDate == null) ? (other$appointmentDate != null) : !this$appointmentDate.equals(other$appointmentDate))
            return false;
        Object this$startTime = getStartTime(), other$startTime = other.getStartTime();
        if ((this$startTime == null) ? (other$startTime != null) : !this$startTime.equals(other$startTime))
            return false;
        Object this$endTime = getEndTime(), other$endTime = other.getEndTime();
        if ((this$endTime == null) ? (other$endTime != null) : !this$endTime.equals(other$endTime))
            return false;
        Object this$orderTime = getOrderTime(), other$orderTime = other.getOrderTime();
        if ((this$orderTime == null) ? (other$orderTime != null) : !this$orderTime.equals(other$orderTime))
            return false;
        // A null hasElevator and Boolean.FALSE are unequal here, so an unset flag and an explicit
        // false give different records.
        Object this$hasElevator = getHasElevator(), other$hasElevator = other.getHasElevator();
        if ((this$hasElevator == null) ? (other$hasElevator != null) : !this$hasElevator.equals(other$hasElevator))
            return false;
        Object this$floor = getFloor(), other$floor = other.getFloor();
        if ((this$floor == null) ? (other$floor != null) : !this$floor.equals(other$floor))
            return false;
        Object this$photoIds = getPhotoIds(), other$photoIds = other.getPhotoIds();
        if ((this$photoIds == null) ? (other$photoIds != null) : !this$photoIds.equals(other$photoIds))
            return false;
        Object this$orderReceivingMethod = getOrderReceivingMethod(), other$orderReceivingMethod = other.getOrderReceivingMethod();
        if ((this$orderReceivingMethod == null) ? (other$orderReceivingMethod != null) : !this$orderReceivingMethod.equals(other$orderReceivingMethod))
            return false;
        Object this$driverId = getDriverId(), other$driverId = other.getDriverId();
        if ((this$driverId == null) ? (other$driverId != null) : !this$driverId.equals(other$driverId))
            return false;
        Object this$driverPhone = getDriverPhone(), other$driverPhone = other.getDriverPhone();
        if ((this$driverPhone == null) ? (other$driverPhone != null) : !this$driverPhone.equals(other$driverPhone))
            return false;
        Object this$driverSignature = getDriverSignature(), other$driverSignature = other.getDriverSignature();
        if ((this$driverSignature == null) ? (other$driverSignature != null) : !this$driverSignature.equals(other$driverSignature))
            return false;
        Object this$customerSignature = getCustomerSignature(), other$customerSignature = other.getCustomerSignature();
        if ((this$customerSignature == null) ? (other$customerSignature != null) : !this$customerSignature.equals(other$customerSignature))
            return false;
        Object this$paymentVoucher = getPaymentVoucher(), other$paymentVoucher = other.getPaymentVoucher();
        if ((this$paymentVoucher == null) ? (other$paymentVoucher != null) : !this$paymentVoucher.equals(other$paymentVoucher))
            return false;
        Object this$ratingStars = getRatingStars(), other$ratingStars = other.getRatingStars();
        if ((this$ratingStars == null) ? (other$ratingStars != null) : !this$ratingStars.equals(other$ratingStars))
            return false;
        Object this$commentContent = getCommentContent(), other$commentContent = other.getCommentContent();
        if ((this$commentContent == null) ? (other$commentContent != null) : !this$commentContent.equals(other$commentContent))
            return false;
        Object this$orderStatus = getOrderStatus(), other$orderStatus = other.getOrderStatus();
        if ((this$orderStatus == null) ? (other$orderStatus != null) : !this$orderStatus.equals(other$orderStatus))
            return false;
        Object this$dealTime = getDealTime(), other$dealTime = other.getDealTime();
        if ((this$dealTime == null) ? (other$dealTime != null) : !this$dealTime.equals(other$dealTime))
            return false;
        Object this$handleResult = getHandleResult(), other$handleResult = other.getHandleResult();
        if ((this$handleResult == null) ? (other$handleResult != null) : !this$handleResult.equals(other$handleResult))
            return false;
        Object this$collectDate = getCollectDate(), other$collectDate = other.getCollectDate();
        if ((this$collectDate == null) ? (other$collectDate != null) : !this$collectDate.equals(other$collectDate))
            return false;
        Object this$collectStartTime = getCollectStartTime(), other$collectStartTime = other.getCollectStartTime();
        if ((this$collectStartTime == null) ? (other$collectStartTime != null) : !this$collectStartTime.equals(other$collectStartTime))
            return false;
        Object this$collectEndTime = getCollectEndTime(), other$collectEndTime = other.getCollectEndTime();
        if ((this$collectEndTime == null) ? (other$collectEndTime != null) : !this$collectEndTime.equals(other$collectEndTime))
            return false;
        // List.equals compares sizes, then elements in order, through OrderGarbageDTO's equals.
        Object this$orderGarbageDTOList = getOrderGarbageDTOList(), other$orderGarbageDTOList = other.getOrderGarbageDTOList();
        if ((this$orderGarbageDTOList == null) ? (other$orderGarbageDTOList != null) : !this$orderGarbageDTOList.equals(other$orderGarbageDTOList))
            return false;
        // Scale-sensitive: BigDecimal 1.0 and 1.00 are not equal here, even though compareTo would
        // report them equal.
        Object this$serviceFee = getServiceFee(), other$serviceFee = other.getServiceFee();
        if ((this$serviceFee == null) ? (other$serviceFee != null) : !this$serviceFee.equals(other$serviceFee))
            return false;
        Object this$billingModel = getBillingModel(), other$billingModel = other.getBillingModel();
        if ((this$billingModel == null) ? (other$billingModel != null) : !this$billingModel.equals(other$billingModel))
            return false;
        Object this$payMethod = getPayMethod(), other$payMethod = other.getPayMethod();
        if ((this$payMethod == null) ? (other$payMethod != null) : !this$payMethod.equals(other$payMethod))
            return false;
        Object this$orderSourceType = getOrderSourceType(), other$orderSourceType = other.getOrderSourceType();
        if ((this$orderSourceType == null) ? (other$orderSourceType != null) : !this$orderSourceType.equals(other$orderSourceType))
            return false;
        Object this$collectPhotoIds = getCollectPhotoIds(), other$collectPhotoIds = other.getCollectPhotoIds();
        if ((this$collectPhotoIds == null) ? (other$collectPhotoIds != null) : !this$collectPhotoIds.equals(other$collectPhotoIds))
            return false;
        Object this$appointCarCode = getAppointCarCode(), other$appointCarCode = other.getAppointCarCode();
        if ((this$appointCarCode == null) ? (other$appointCarCode != null) : !this$appointCarCode.equals(other$appointCarCode))
            return false;
        Object this$appointCarClassId = getAppointCarClassId(), other$appointCarClassId = other.getAppointCarClassId();
        if ((this$appointCarClassId == null) ? (other$appointCarClassId != null) : !this$appointCarClassId.equals(other$appointCarClassId))
            return false;
        Object this$appointCarNums = getAppointCarNums(), other$appointCarNums = other.getAppointCarNums();
        if ((this$appointCarNums == null) ? (other$appointCarNums != null) : !this$appointCarNums.equals(other$appointCarNums))
            return false;
        Object this$collectCarCode = getCollectCarCode(), other$collectCarCode = other.getCollectCarCode();
        if ((this$collectCarCode == null) ? (other$collectCarCode != null) : !this$collectCarCode.equals(other$collectCarCode))
            return false;
        Object this$collectCarClassId = getCollectCarClassId(), other$collectCarClassId = other.getCollectCarClassId();
        if ((this$collectCarClassId == null) ? (other$collectCarClassId != null) : !this$collectCarClassId.equals(other$collectCarClassId))
            return false;
        Object this$collectCarNums = getCollectCarNums(), other$collectCarNums = other.getCollectCarNums();
        if ((this$collectCarNums == null) ? (other$collectCarNums != null) : !this$collectCarNums.equals(other$collectCarNums))
            return false;
        // Delegates to GeometryDTO.equals for both geometries. A null geometry matches only
        // another null geometry.
        Object this$orderGeometryDTO = getOrderGeometryDTO(), other$orderGeometryDTO = other.getOrderGeometryDTO();
        if ((this$orderGeometryDTO == null) ? (other$orderGeometryDTO != null) : !this$orderGeometryDTO.equals(other$orderGeometryDTO))
            return false;
        Object this$collectGeometryDTO = getCollectGeometryDTO(), other$collectGeometryDTO = other.getCollectGeometryDTO();
        if ((this$collectGeometryDTO == null) ? (other$collectGeometryDTO != null) : !this$collectGeometryDTO.equals(other$collectGeometryDTO))
            return false;
        Object this$thirdId = getThirdId(), other$thirdId = other.getThirdId();
        if ((this$thirdId == null) ? (other$thirdId != null) : !this$thirdId.equals(other$thirdId))
            return false;
        Object this$realCollectTime = getRealCollectTime(), other$realCollectTime = other.getRealCollectTime();
        if ((this$realCollectTime == null) ? (other$realCollectTime != null) : !this$realCollectTime.equals(other$realCollectTime))
            return false;
        // The last field's null-safe comparison is returned directly. The double negation turns
        // the mismatch test into the equality result.
        Object this$orderCollectDTOList = getOrderCollectDTOList(), other$orderCollectDTOList = other.getOrderCollectDTOList();
        return !((this$orderCollectDTOList == null) ? (other$orderCollectDTOList != null) : !this$orderCollectDTOList.equals(other$orderCollectDTOList));
    }

    /**
     * Lets a subclass that adds fields override this to reject plain ThirdOrderRecordDTO
     * instances. Such a subclass should override equals and hashCode as well, to stay consistent.
     */
    protected boolean canEqual(Object other) {
        return other instanceof ThirdOrderRecordDTO;
    }

    /**
     * Uses the same fields, in the same order, as equals, so equal objects produce equal hashes as
     * long as the base class's equals and hashCode also agree. Each step multiplies the running
     * value by 59 and adds the field's hash, or 43 for null.
     */
    public int hashCode() {
        int PRIME = 59;
        // The seed is the base-class hash, so tenant state shifts every later term.
        int result = super.hashCode();
        Object $workOrderId = getWorkOrderId();
        // Worked example: if the base hash is 1 and workOrderId is null, result becomes 1*59+43 =
        // 102. A null personId then gives 102*59+43 = 6061.
        result = result * 59 + (($workOrderId == null) ? 43 : $workOrderId.hashCode());
        Object $personId = getPersonId();
        result = result * 59 + (($personId == null) ? 43 : $personId.hashCode());
        Object $person = getPerson();
        result = result * 59 + (($person == null) ? 43 : $person.hashCode());
        Object $phone = getPhone();
        result = result * 59 + (($phone == null) ? 43 : $phone.hashCode());
        Object $divisionId = getDivisionId();
        result = result * 59 + (($divisionId == null) ? 43 : $divisionId.hashCode());
        Object $unitId = getUnitId();
        result = result * 59 + (($unitId == null) ? 43 : $unitId.hashCode());
        Object $address = getAddress();
        result = result * 59 + (($address == null) ? 43 : $address.hashCode());
        Object $appointmentDate = getAppointmentDate();
        result = result * 59 + (($appointmentDate == null) ? 43 : $appointmentDate.hashCode());
        Object $startTime = getStartTime();
        result = result * 59 + (($startTime == null) ? 43 : $startTime.hashCode());
        Object $endTime = getEndTime();
        result = result * 59 + (($endTime == null) ? 43 : $endTime.hashCode());
        Object $orderTime = getOrderTime();
        result = result * 59 + (($orderTime == null) ? 43 : $orderTime.hashCode());
        Object $hasElevator = getHasElevator();
        // Boolean.hashCode is 1231 for true and 1237 for false, and null contributes 43, so all
        // three states mix in differently.
        result = result * 59 + (($hasElevator == null) ? 43 : $hasElevator.hashCode());
        Object $floor = getFloor();
        result = result * 59 + (($floor == null) ? 43 : $floor.hashCode());
        Object $photoIds = getPhotoIds();
        result = result * 59 + (($photoIds == null) ? 43 : $photoIds.hashCode());
        Object $orderReceivingMethod = getOrderReceivingMethod();
        result = result * 59 + (($orderReceivingMethod == null) ? 43 : $orderReceivingMethod.hashCode());
        Object $driverId = getDriverId();
        result = result * 59 + (($driverId == null) ? 43 : $driverId.hashCode());
        Object $driverPhone = getDriverPhone();
        result = result * 59 + (($driverPhone == null) ? 43 : $driverPhone.hashCode());
        Object $driverSignature = getDriverSignature();
        result = result * 59 + (($driverSignature == null) ? 43 : $driverSignature.hashCode());
        Object $customerSignature = getCustomerSignature();
        result = result * 59 + (($customerSignature == null) ? 43 : $customerSignature.hashCode());
        Object $paymentVoucher = getPaymentVoucher();
        result = result * 59 + (($paymentVoucher == null) ? 43 : $paymentVoucher.hashCode());
        Object $ratingStars = getRatingStars();
        result = result * 59 + (($ratingStars == null) ? 43 : $ratingStars.hashCode());
        Object $commentContent = getCommentContent();
        result = result * 59 + (($commentContent == null) ? 43 : $commentContent.hashCode());
        Object $orderStatus = getOrderStatus();
        result = result * 59 + (($orderStatus == null) ? 43 : $orderStatus.hashCode());
        Object $dealTime = getDealTime();
        result = result * 59 + (($dealTime == null) ? 43 : $dealTime.hashCode());
        Object $handleResult = getHandleResult();
        result = result * 59 + (($handleResult == null) ? 43 : $handleResult.hashCode());
        Object $collectDate = getCollectDate();
        result = result * 59 + (($collectDate == null) ? 43 : $collectDate.hashCode());
        Object $collectStartTime = getCollectStartTime();
        result = result * 59 + (($collectStartTime == null) ? 43 : $collectStartTime.hashCode());
        Object $collectEndTime = getCollectEndTime();
        result = result * 59 + (($collectEndTime == null) ? 43 : $collectEndTime.hashCode());
        Object $orderGarbageDTOList = getOrderGarbageDTOList();
        // A null list adds 43, while an empty list adds 1, so the two cases hash apart, consistent
        // with equals treating them as different.
        result = result * 59 + (($orderGarbageDTOList == null) ? 43 : $orderGarbageDTOList.hashCode());
        Object $serviceFee = getServiceFee();
        // BigDecimal.hashCode depends on scale, matching the scale-sensitive equals above.
        result = result * 59 + (($serviceFee == null) ? 43 : $serviceFee.hashCode());
        Object $billingModel = getBillingModel();
        result = result * 59 + (($billingModel == null) ? 43 : $billingModel.hashCode());
        Object $payMethod = getPayMethod();
        result = result * 59 + (($payMethod == null) ? 43 : $payMethod.hashCode());
        Object $orderSourceType = getOrderSourceType();
        result = result * 59 + (($orderSourceType == null) ? 43 : $orderSourceType.hashCode());
        Object $collectPhotoIds = getCollectPhotoIds();
        result = result * 59 + (($collectPhotoIds == null) ? 43 : $collectPhotoIds.hashCode());
        Object $appointCarCode = getAppointCarCode();
        result = result * 59 + (($appointCarCode == null) ? 43 : $appointCarCode.hashCode());
        Object $appointCarClassId = getAppointCarClassId();
        result = result * 59 + (($appointCarClassId == null) ? 43 : $appointCarClassId.hashCode());
        Object $appointCarNums = getAppointCarNums();
        result = result * 59 + (($appointCarNums == null) ? 43 : $appointCarNums.hashCode());
        Object $collectCarCode = getCollectCarCode();
        result = result * 59 + (($collectCarCode == null) ? 43 : $collectCarCode.hashCode());
        Object $collectCarClassId = getCollectCarClassId();
        result = result * 59 + (($collectCarClassId == null) ? 43 : $collectCarClassId.hashCode());
        Object $collectCarNums = getCollectCarNums();
        result = result * 59 + (($collectCarNums == null) ? 43 : $collectCarNums.hashCode());
        Object $orderGeometryDTO = getOrderGeometryDTO();
        // Delegates to GeometryDTO.hashCode. A mutable geometry shared with other code can change
        // this record's hash without any setter being called here.
        result = result * 59 + (($orderGeometryDTO == null) ? 43 : $orderGeometryDTO.hashCode());
        Object $collectGeometryDTO = getCollectGeometryDTO();
        result = result * 59 + (($collectGeometryDTO == null) ? 43 : $collectGeometryDTO.hashCode());
        Object $thirdId = getThirdId();
        result = result * 59 + (($thirdId == null) ? 43 : $thirdId.hashCode());
        Object $realCollectTime = getRealCollectTime();
        result = result * 59 + (($realCollectTime == null) ? 43 : $realCollectTime.hashCode());
        Object $orderCollectDTOList = getOrderCollectDTOList();
        result = result * 59 + (($orderCollectDTOList == null) ? 43 : $orderCollectDTOList.hashCode());
        // The int arithmetic wraps silently on overflow, so the result can be negative. Any setter
        // call, or any change to a shared list or geometry, changes it. A record stored in a
        // HashSet or used as a HashMap key must not be mutated while it is there.
        return result;
    }
}
