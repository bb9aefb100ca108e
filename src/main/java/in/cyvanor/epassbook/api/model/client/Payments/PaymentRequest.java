/*
 * Builds the JSON body a client sends for a payment call: a nested Payments record plus session
 * and device details, each mapped by Gson to the key in its @SerializedName. The caller fills the
 * fields with setters and then serializes the object. Nothing here validates input or fills
 * defaults, so any field left unset stays null, and Gson by default leaves such fields out of the
 * output.
 */
package in.cyvanor.epassbook.api.model.client.Payments;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PaymentRequest {

    /**
     * The field shares its name with its type. Inside this class the bare name Payments in
     * setPayments therefore refers to this field, which is why that setter assigns to it without
     * this.
     */
    @SerializedName("Payments")
    @Expose
    private Payments Payments;

    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    public String getOrgCode() {
        return orgCode;
    }

    public void setOrgCode(String orgCode) {
        this.orgCode = orgCode;
    }

    @SerializedName("LoggedInUserId")
    @Expose
    private String loggedInUserId;

    /**
     * Travels in the same body as the user id and device details. This class stores and returns it
     * as given, with no encoding.
     */
    @SerializedName("Token")
    @Expose
    private String token;
    @SerializedName("RequestIp")
    @Expose
    private String requestIp;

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

    public Payments getPayments() {
        return Payments;
    }

    public void setPayments(Payments payments) {
        Payments = payments;
    }

    /**
     * This key is lowercase "status" while the other keys here start with a capital letter. Gson
     * matches keys by exact case by default, so incoming JSON must use this spelling for the field
     * to be filled.
     */
    @SerializedName("status")
    @Expose
    private String status;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
