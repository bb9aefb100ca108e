/*
 * Holds one element of the CustomerList array in a customer search reply, filled by Gson from the
 * JSON keys named in @SerializedName. Seven fields are Strings and the other eleven are Object, so
 * their Java type depends on what the server sends. There is no logic here. Fields are only stored
 * and returned, and nothing ties one field to another.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class CustomerList {

    /**
     * Typed Object, so Gson stores whatever JSON value arrives: a String, a Double for any number,
     * a Boolean, a map for an object, a list for an array, or null. For example, 1001 comes back
     * as the Double 1001.0, and String.valueOf then gives "1001.0", so callers must check the
     * runtime type before casting or formatting.
     */
    @SerializedName("CustomerCode")
    @Expose
    private Object customerCode;
    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    @SerializedName("BranchName")
    @Expose
    private String branchName;
    @SerializedName("CustomerName")
    @Expose
    private String customerName;
    @SerializedName("CustomerMobileNo")
    @Expose
    private String customerMobileNo;
    /**
     * CustomerOTP and OPTExpiry stay as raw Strings. Nothing here parses or compares the expiry,
     * so its format is exactly what the server sent.
     */
    @SerializedName("CustomerOTP")
    @Expose
    private String customerOTP;
    @SerializedName("OPTExpiry")
    @Expose
    private String oPTExpiry;
    /**
     * Password and MPIN are Object like the other untyped fields, so a JSON number such as 1234
     * reads back as the Double 1234.0, not the String "1234".
     */
    @SerializedName("Password")
    @Expose
    private Object password;
    @SerializedName("MPIN")
    @Expose
    private Object mPIN;
    /**
     * UserType is a String, so Gson turns a JSON number or boolean here into its text. A JSON
     * object or array under this key would make parsing fail instead.
     */
    @SerializedName("UserType")
    @Expose
    private String userType;
    @SerializedName("Email")
    @Expose
    private Object email;
    @SerializedName("MobileNo")
    @Expose
    private Object mobileNo;
    @SerializedName("LoanAc")
    @Expose
    private Object loanAc;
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
     * Gson sets and reads the fields directly by reflection and never calls these accessors. Logic
     * added to them does not change what is parsed or written.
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

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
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

    public Object getMPIN() {
        return mPIN;
    }

    public void setMPIN(Object mPIN) {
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

    public Object getMobileNo() {
        return mobileNo;
    }

    public void setMobileNo(Object mobileNo) {
        this.mobileNo = mobileNo;
    }

    public Object getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(Object loanAc) {
        this.loanAc = loanAc;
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

    public Object getStatus() {
        return status;
    }

    public void setStatus(Object status) {
        this.status = status;
    }

}
