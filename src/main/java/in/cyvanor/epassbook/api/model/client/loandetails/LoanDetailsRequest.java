/*
 * Gathers values that the caller sets through the setters, for Gson to write as a JSON object
 * under the keys named by @SerializedName. Every field is a String and starts as null. With Gson's
 * default settings, null fields are left out of the output, so only the values that were set
 * appear in the JSON. Status and PaymentOption share their keys with LoanDetailsResponse, which
 * reads back the same names.
 */
package in.cyvanor.epassbook.api.model.client.loandetails;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class LoanDetailsRequest {

    @SerializedName("Lang")
    @Expose
    private String lang;
    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    /**
     * The Java names differ from the keys only in case, but Gson writes the key string given here,
     * so "LoggedInUserId" is what appears in the JSON.
     */
    @SerializedName("LoggedInUserId")
    @Expose
    private String loggedInUserId;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("RequestIp")
    @Expose
    private String requestIp;
    /**
     * Each Request* field is an independent String with no format check. A value left unset is
     * null and, under default Gson settings, is left out of the output rather than sent as an
     * empty string.
     */
    @SerializedName("RequestIMEI")
    @Expose
    private String requestIMEI;
    @SerializedName("RequestMac")
    @Expose
    private String requestMac;
    @SerializedName("RequestProfile")
    @Expose
    private String requestProfile;
    @SerializedName("RequestBrowser")
    @Expose
    private String requestBrowser;
    @SerializedName("RequestDevice")
    @Expose
    private String requestDevice;
    @SerializedName("LoginCode")
    @Expose
    private String loginCode;
    @SerializedName("CustomerCIF")
    @Expose
    private String customerCIF;
    @SerializedName("CustomerMobileNo")
    @Expose
    private String customerMobileNo;
    @SerializedName("LoanAc")
    @Expose
    private String loanAc;
    @SerializedName("Status")
    @Expose
    private String status;
    /**
     * Unlike the other fields, this field name starts with a capital letter, but the key sets the
     * JSON name, so the output key is "PaymentOption" either way.
     */
    @SerializedName("PaymentOption")
    @Expose
    private String PaymentOption;

    public String getLang() {
        return lang;
    }

    public void setLang(String lang) {
        this.lang = lang;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(String loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRequestIp() {
        return requestIp;
    }

    public void setRequestIp(String requestIp) {
        this.requestIp = requestIp;
    }

    public String getRequestIMEI() {
        return requestIMEI;
    }

    public void setRequestIMEI(String requestIMEI) {
        this.requestIMEI = requestIMEI;
    }

    public String getRequestMac() {
        return requestMac;
    }

    public void setRequestMac(String requestMac) {
        this.requestMac = requestMac;
    }

    public String getRequestProfile() {
        return requestProfile;
    }

    public void setRequestProfile(String requestProfile) {
        this.requestProfile = requestProfile;
    }

    public String getRequestBrowser() {
        return requestBrowser;
    }

    public void setRequestBrowser(String requestBrowser) {
        this.requestBrowser = requestBrowser;
    }

    public String getRequestDevice() {
        return requestDevice;
    }

    public void setRequestDevice(String requestDevice) {
        this.requestDevice = requestDevice;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getCustomerCIF() {
        return customerCIF;
    }

    public void setCustomerCIF(String customerCIF) {
        this.customerCIF = customerCIF;
    }

    public String getCustomerMobileNo() {
        return customerMobileNo;
    }

    public void setCustomerMobileNo(String customerMobileNo) {
        this.customerMobileNo = customerMobileNo;
    }

    public String getLoanAc() {
        return loanAc;
    }

    public void setLoanAc(String loanAc) {
        this.loanAc = loanAc;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getPaymentOption() {
        return PaymentOption;
    }

    /**
     * Assigns without this because the parameter name differs from the field only in the case of
     * its first letter, so the two never clash.
     */
    public void setPaymentOption(String paymentOption) {
        PaymentOption = paymentOption;
    }

}
