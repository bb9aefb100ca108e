/*
 * Holds one customer record that Gson maps to and from JSON, with each field bound to a
 * capitalized key through @SerializedName. It is the nested Customer object of
 * CustomerRegisterRequest and also each element of the Customer list in CustomerRegisterResponse.
 * Fields typed String take JSON text. Fields typed Object accept whatever JSON value arrives,
 * which Gson turns into a String, Double, Boolean, list, map or null. The accessors only read and
 * write the fields with no checks, so each value is kept exactly as it was set or parsed.
 */
package in.cyvanor.epassbook.api.model.client.login.CustomerDetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class Customer {

    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("CustomerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("CustomerOTP")
    @Expose
    private String customerOTP;
    /**
     * The key is spelled OPTExpiry and the field oPTExpiry. The serialized name, not the field
     * name, decides what Gson reads and writes, so renaming only the field changes nothing in the
     * JSON.
     */
    @SerializedName("OPTExpiry")
    @Expose
    private String oPTExpiry;
    @SerializedName("UserType")
    @Expose
    private String userType;
    /**
     * Most fields from here on are Object, so a JSON number such as 42 comes back as the Double
     * 42.0 and a nested object comes back as a map. Callers must check the runtime type before
     * casting.
     */
    @SerializedName("CustomerCode")
    @Expose
    private Object customerCode;
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("MPIN")
    @Expose
    private String mPIN;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("LoanAc")
    @Expose
    private Object loanAc;
    @SerializedName("PasswordFlag")
    @Expose
    private Object passwordFlag;
    @SerializedName("Remarks")
    @Expose
    private Object remarks;
    @SerializedName("Createdby")
    @Expose
    private Object createdby;
    @SerializedName("Modifiedby")
    @Expose
    private Object modifiedby;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    @SerializedName("Status")
    @Expose
    private Object status;

    /**
     * Returns whatever Gson placed in the Object field, or null when the key was absent or null in
     * the JSON.
     */
    public Object getCustomerCode() {
        return customerCode;
    }

    public void setCustomerCode(Object customerCode) {
        this.customerCode = customerCode;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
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

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getCustomerOTP() {
        return customerOTP;
    }

    public void setCustomerOTP(String customerOTP) {
        this.customerOTP = customerOTP;
    }

    /**
     * Reads the value bound to the OPTExpiry key; the text is kept as received and is not parsed
     * into a time.
     */
    public String getOPTExpiry() {
        return oPTExpiry;
    }

    public void setOPTExpiry(String oPTExpiry) {
        this.oPTExpiry = oPTExpiry;
    }

    public Object getPassword() {
        return password;
    }

    public void setPassword(Object password) {
        this.password = password;
    }

    /**
     * MPIN is a String among Object neighbours, so a caller gets text here without a cast.
     */
    public String getMPIN() {
        return mPIN;
    }

    public void setMPIN(String mPIN) {
        this.mPIN = mPIN;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public Object getEmail() {
        return email;
    }

    public void setEmail(Object email) {
        this.email = email;
    }

    public Object getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(Object loanAc) {
        this.loanAc = loanAc;
    }

    public Object getPasswordFlag() {
        return passwordFlag;
    }

    public void setPasswordFlag(Object passwordFlag) {
        this.passwordFlag = passwordFlag;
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
     * Status is read into an Object here, whereas CustomerRegisterRequest writes its own top-level
     * Status as a String.
     */
    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }
}
