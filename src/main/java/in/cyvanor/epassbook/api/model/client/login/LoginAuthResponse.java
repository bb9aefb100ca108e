/*
 * Receives the JSON reply to login authentication. Gson fills String fields for the login code,
 * token, org code, validation status, APK install flag, APK install URL and payment option. It
 * builds a list of Customerlogin entries from the Customerlogin array, and the remaining keys land
 * in untyped Object fields. Callers read the results through the getters once parsing ends.
 */
package in.cyvanor.epassbook.api.model.client.login;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LoginAuthResponse {

    @SerializedName("LoginCode")
    @Expose
    private String loginCode;
    /**
     * LoggedInUserId, ValidationMessages, TranStatus and Status are Object. A numeric value
     * therefore arrives as a Double, for example 5 becomes 5.0, and callers must check its type
     * before use.
     */
    @SerializedName("LoggedInUserId")
    @Expose
    private Object loggedInUserId;
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    /**
     * Unlike in the search response, ValidationStatus is a String here. Gson gives a JSON number
     * such as 1 as the text "1", but a JSON object under this key makes parsing throw.
     */
    @SerializedName("ValidationStatus")
    @Expose
    private String validationStatus;
    @SerializedName("ValidationMessages")
    @Expose
    private Object validationMessages;
    @SerializedName("ApkInstallFlag")
    @Expose
    private String ApkInstallFlag;
    @SerializedName("ApkInstallURL")
    @Expose
    private String ApkInstallURL;
    @SerializedName("PaymentOption")
    @Expose
    private String PaymentOption;
    @SerializedName("TranStatus")
    @Expose
    private Object tranStatus;
    @SerializedName("Status")
    @Expose
    private Object status;
    /**
     * Stays null when the Customerlogin key is absent or null, so check it before iterating. Note
     * the key is spelled Customerlogin, and a differently cased JSON key would not match.
     */
    @SerializedName("Customerlogin")
    @Expose
    private List<Customerlogin> customerlogin = null;

    /**
     * Returns the list Gson created, not a copy, so changes to it are visible to every holder of
     * this response.
     */
    public List<Customerlogin> getCustomerlogin() {
        return customerlogin;
    }

    public void setCustomerlogin(List<Customerlogin> customerlogin) {
        this.customerlogin = customerlogin;
    }

    public Object getLoggedInUserId() {
        return loggedInUserId;
    }

    public void setLoggedInUserId(Object loggedInUserId) {
        this.loggedInUserId = loggedInUserId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getLoginCode() {
        return loginCode;
    }

    public void setLoginCode(String loginCode) {
        this.loginCode = loginCode;
    }

    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    public String getValidationStatus() {
        return validationStatus;
    }

    public void setValidationStatus(String validationStatus) {
        this.validationStatus = validationStatus;
    }

    public Object getValidationMessages() {
        return validationMessages;
    }

    public void setValidationMessages(Object validationMessages) {
        this.validationMessages = validationMessages;
    }

    public String getApkInstallFlag() {
        return ApkInstallFlag;
    }

    /**
     * Assigns the capitalised field directly. If the parameter were renamed to ApkInstallFlag, the
     * line would assign the parameter to itself and the field would never change.
     */
    public void setApkInstallFlag(String apkInstallFlag) {
        ApkInstallFlag = apkInstallFlag;
    }

    public String getApkInstallURL() {
        return ApkInstallURL;
    }

    public void setApkInstallURL(String apkInstallURL) {
        ApkInstallURL = apkInstallURL;
    }

    public String getPaymentOption() {
        return PaymentOption;
    }

    public void setPaymentOption(String paymentOption) {
        PaymentOption = paymentOption;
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
