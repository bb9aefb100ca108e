/*
 * Holds one element of the "ListLoanDetail" JSON array that LoanDetailsResponse maps into a list,
 * and Gson fills it through the @SerializedName keys rather than through the setters. Amounts are
 * boxed Double, so a key that is absent or null leaves null, and unboxing that value into a double
 * throws NullPointerException. Dates stay as the raw strings that were sent, with no parsing or
 * format check. Fields typed Object take whatever JSON type arrives, so callers must check the
 * runtime type before casting. The getters and setters only read and write the fields, with no
 * validation or copying.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ListLoanDetail {

    /**
     * Gson matches the serialized key, not the Java field name. Renaming a field keeps the
     * mapping, but changing a key string stops that value from being read. A JSON 2500 arrives
     * here as 2500.0.
     */
    @SerializedName("AdvanceAmount")
    @Expose
    private Double advanceAmount;
    @SerializedName("ApplicationDate")
    @Expose
    private String applicationDate;
    @SerializedName("ApplicationNo")
    @Expose
    private String applicationNo;
    /**
     * Declared as Object, so Gson's default handling picks the Java type from the JSON. A string
     * stays a String, a number becomes a Double (7 reads as 7.0), an object becomes a Map, an
     * array becomes a List, and null stays null. The same holds for every Object field below.
     */
    @SerializedName("Branch")
    @Expose
    private Object branch;
    @SerializedName("Createdby")
    @Expose
    private Object createdby;
    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    /**
     * Object here but String in ListLoanPassBook and ListPayments, so the same key can give
     * different Java types. A numeric code 1001 reads here as the Double 1001.0.
     */
    @SerializedName("CustomerCode")
    @Expose
    private Object customerCode;
    @SerializedName("CustomerEMail")
    @Expose
    private String customerEMail;
    @SerializedName("CustomerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("DisbursementAmount")
    @Expose
    private Double disbursementAmount;
    /**
     * Kept as text exactly as received, so any comparison or sorting of these dates needs parsing
     * by the caller. String order matches date order only for some formats.
     */
    @SerializedName("DisbursementDate")
    @Expose
    private String disbursementDate;
    @SerializedName("DueAmount")
    @Expose
    private Double dueAmount;
    @SerializedName("FeesAmount")
    @Expose
    private Double feesAmount;
    @SerializedName("LoanAc")
    @Expose
    private String loanAc;
    @SerializedName("MaturityDate")
    @Expose
    private String maturityDate;
    @SerializedName("Modifiedby")
    @Expose
    private Object modifiedby;
    /**
     * Gson reads this value through the field and its key, so the getOSAmount and setOSAmount
     * accessor names have no effect on the mapping.
     */
    @SerializedName("OSAmount")
    @Expose
    private Double oSAmount;
    /**
     * A separate key from OSAmount and DueAmount. No code here relates the three, so each holds
     * whatever the server sent and none is computed from the others.
     */
    @SerializedName("OSDueAmount")
    @Expose
    private Double oSDueAmount;
    @SerializedName("ProductDesc")
    @Expose
    private String productDesc;
    @SerializedName("ProductName")
    @Expose
    private String productName;
    @SerializedName("ReceiptAmount")
    @Expose
    private Double receiptAmount;
    @SerializedName("ReceiptDate")
    @Expose
    private String receiptDate;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("RenewalFlag")
    @Expose
    private Object renewalFlag;
    @SerializedName("SanctionAmount")
    @Expose
    private Double sanctionAmount;
    @SerializedName("SanctionDate")
    @Expose
    private String sanctionDate;
    @SerializedName("Status")
    @Expose
    private Object status;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;

    /**
     * Returns the raw Object without conversion, so comparing it to a String with equals fails
     * when the value arrived as a number.
     */
    public Object getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(Object customerCode) {
        this.customerCode = customerCode;
    }

    public String getCustomerCIF() {
        return customerCIF;
    }

    public void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public String getCustomerName() {
        return customerName;
    }

    public void setCustomerName(String customerName) {
        this.customerName = customerName;
    }

    public Object getBranch() {
        return branch;
    }

    public void setBranch(Object branch) {
        this.branch = branch;
    }

    public String getCustomerEMail() {
        return customerEMail;
    }

    public void setCustomerEMail(String customerEMail) {
        this.customerEMail = customerEMail;
    }

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getApplicationNo() {
        return applicationNo;
    }

    public void setApplicationNo(String applicationNo) {
        this.applicationNo = applicationNo;
    }

    public String getApplicationDate() {
        return applicationDate;
    }

    public void setApplicationDate(String applicationDate) {
        this.applicationDate = applicationDate;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getProductDesc() {
        return productDesc;
    }

    public void setProductDesc(String productDesc) {
        this.productDesc = productDesc;
    }

    public String getSanctionDate() {
        return sanctionDate;
    }

    public void setSanctionDate(String sanctionDate) {
        this.sanctionDate = sanctionDate;
    }

    public Double getSanctionAmount() {
        return sanctionAmount;
    }

    public void setSanctionAmount(Double sanctionAmount) {
        this.sanctionAmount = sanctionAmount;
    }

    public String getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(String loanAc) {
        this.loanAc = loanAc;
    }

    public String getDisbursementDate() {
        return disbursementDate;
    }

    public void setDisbursementDate(String disbursementDate) {
        this.disbursementDate = disbursementDate;
    }

    public Double getDisbursementAmount() {
        return disbursementAmount;
    }

    public void setDisbursementAmount(Double disbursementAmount) {
        this.disbursementAmount = disbursementAmount;
    }

    public Double getFeesAmount() {
        return feesAmount;
    }

    public void setFeesAmount(Double feesAmount) {
        this.feesAmount = feesAmount;
    }

    public Double getOSAmount() {
        return oSAmount;
    }

    public void setOSAmount(Double oSAmount) {
        this.oSAmount = oSAmount;
    }

    public Double getOSDueAmount() {
        return oSDueAmount;
    }

    public void setOSDueAmount(Double oSDueAmount) {
        this.oSDueAmount = oSDueAmount;
    }

    public Double getDueAmount() {
        return dueAmount;
    }

    public void setDueAmount(Double dueAmount) {
        this.dueAmount = dueAmount;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public Double getReceiptAmount() {
        return receiptAmount;
    }

    public void setReceiptAmount(Double receiptAmount) {
        this.receiptAmount = receiptAmount;
    }

    public Double getAdvanceAmount() {
        return advanceAmount;
    }

    public void setAdvanceAmount(Double advanceAmount) {
        this.advanceAmount = advanceAmount;
    }

    public String getMaturityDate() {
        return maturityDate;
    }

    public void setMaturityDate(String maturityDate) {
        this.maturityDate = maturityDate;
    }

    public Object getRenewalFlag() {
        return renewalFlag;
    }

    public void setRenewalFlag(Object renewalFlag) {
        this.renewalFlag = renewalFlag;
    }

    public Object getRemarks() {
        return remarks;
    }

    public void setRemarks(Object remarks) {
        this.remarks = remarks;
    }

    public Object getCreatedby() {
        return createdby;
    }

    public void setCreatedby(Object createdby) {
        this.createdby = createdby;
    }

    public Object getModifiedby() {
        return modifiedby;
    }

    public void setModifiedby(Object modifiedby) {
        this.modifiedby = modifiedby;
    }

    public Object getTranStatus() {
        return tranStatus;
    }

    public void setTranStatus(Object tranStatus) {
        this.tranStatus = tranStatus;
    }

    /**
     * Status is an Object here but a String in LoanDetailsRequest, so a value read from this
     * getter may need conversion before it is put into a request.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

}
