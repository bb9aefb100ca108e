/*
 * Assembles the outgoing body for a service request. It carries the same request context strings
 * as the registration request, plus a login code and one nested Service object holding the request
 * details. The caller sets the fields, including the Service, and Gson turns the whole object
 * graph into JSON with each field under its serialized key. Fields left unset stay null and are
 * dropped under Gson's default settings.
 */
package in.cyvanor.epassbook.api.model.client.pushrequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ServiceRequest {

    @SerializedName("OrgCode")
    @Expose
    private String orgCode;
    @SerializedName("LoggedInUserId")
    @Expose
    private String loggedInUserId;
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
    /**
     * Unlike the registration request, this body also carries a LoginCode string.
     */
    @SerializedName("LoginCode")
    @Expose
    private String loginCode;
    /**
     * The key is a lowercase service while the other keys start with a capital. Gson matches keys
     * exactly, so this spelling must be kept for the nested object to be written under that name.
     */
    @SerializedName("service")
    @Expose
    private Service service;
    @SerializedName("Status")
    @Expose
    private String status;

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

    /**
     * Returns the same Service instance that was set, so changes made to it before serialization
     * are included.
     */
    public Service getService() {
        return service;
    }

    public void setService(Service service) {
        this.service = service;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
